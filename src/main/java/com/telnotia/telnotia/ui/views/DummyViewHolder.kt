/*
 * Wraps an empty Space view in a RecyclerView holder, and create builds one from a context.
 */
package com.telnotia.telnotia.ui.views

import android.content.Context
import android.view.View
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

class DummyViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val TYPE = -1

        fun create(context: Context): DummyViewHolder {
            // Space draws nothing, so the row is blank.
            val v = Space(context)

            return DummyViewHolder(v)
        }
    }
}
