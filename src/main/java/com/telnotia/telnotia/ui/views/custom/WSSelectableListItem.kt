/*
 * A RelativeLayout that inflates its selectable list-item layout into itself when it is created.
 * It uses the same chained-constructor pattern and single-inflation guard as the plain list item.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.telnotia.telnotia.databinding.WsSelectableListItemBinding

class WSSelectableListItem : RelativeLayout {

    private lateinit var binding: WsSelectableListItemBinding

    constructor(context: Context) : this(context, null) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        // Every constructor body calls this method, and the three-argument body runs first.
        // Returning once the binding is set keeps the later two calls from inflating and attaching
        // the layout again.
        if (::binding.isInitialized) return
        // Passing this as the parent with attach set to true makes the inflated views children of
        // this layout.
        binding = WsSelectableListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        val TAG: String = "WSListItem"
    }
}
