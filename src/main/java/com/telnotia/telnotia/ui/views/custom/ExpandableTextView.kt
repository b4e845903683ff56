package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that starts collapsed to a few lines and can be expanded to show the whole text. The
 * collapsed line count is the layout's maxLines, or COLLAPSED_MAX_LINES when none is set. The
 * expand-state listener is called on every expand and collapse.
 */
class ExpandableTextView : AppCompatTextView {

    private var collapsedMaxLines = COLLAPSED_MAX_LINES
    private var expanded = false
    private var onExpandStateChangeListener: ((textView: TextView, expanded: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (maxLines != Int.MAX_VALUE && maxLines > 0) {
            collapsedMaxLines = maxLines
        }
        maxLines = collapsedMaxLines
    }

    fun setOnExpandStateChangeListener(listener: (textView: TextView, expanded: Boolean) -> Unit) {
        onExpandStateChangeListener = listener
    }

    fun expand() {
        expanded = true
        maxLines = Int.MAX_VALUE
        onExpandStateChangeListener?.invoke(this, expanded)
    }

    fun collapse() {
        expanded = false
        maxLines = collapsedMaxLines
        onExpandStateChangeListener?.invoke(this, expanded)
    }

    companion object {
        const val COLLAPSED_MAX_LINES = 3
    }
}
