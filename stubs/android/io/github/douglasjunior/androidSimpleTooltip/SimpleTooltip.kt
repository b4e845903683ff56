// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip, not served
// here). Not the library: own code with only the builder calls this app makes. The tooltip is a
// PopupWindow holding the given layout, its text view showing the text, placed above or below the
// anchor, dismissed by a touch outside when asked.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class SimpleTooltip private constructor(private val builder: Builder) {

    private val popup = PopupWindow(builder.context)

    fun show() {
        val anchor = builder.anchor ?: return
        val content = LayoutInflater.from(builder.context).inflate(builder.layout, null)
        content.findViewById<TextView>(builder.textViewId)?.setText(builder.text)
        builder.backgroundColor?.let { content.setBackgroundColor(it) }
        popup.contentView = content
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isFocusable = builder.focusable
        popup.isOutsideTouchable = builder.dismissOnOutsideTouch
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.setOnDismissListener { builder.onDismiss?.invoke(this) }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOffset = if (builder.gravity == Gravity.TOP) -(anchor.height + content.measuredHeight) else 0
        popup.showAsDropDown(anchor, 0, yOffset)
    }

    fun dismiss() = popup.dismiss()

    fun isShowing() = popup.isShowing

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var text: Int = 0
        internal var gravity: Int = Gravity.BOTTOM
        internal var focusable = false
        internal var dismissOnOutsideTouch = true
        internal var backgroundColor: Int? = null
        internal var layout: Int = 0
        internal var textViewId: Int = 0
        internal var onDismiss: ((SimpleTooltip) -> Unit)? = null

        fun anchorView(view: View) = apply { anchor = view }
        fun text(textRes: Int) = apply { text = textRes }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun transparentOverlay(transparent: Boolean) = this
        fun ignoreOverlay(ignore: Boolean) = this
        fun overlayMatchParent(matchParent: Boolean) = this
        fun modal(modal: Boolean) = this
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }
        fun focusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun arrowColor(color: Int) = this
        fun contentView(layout: Int, textViewId: Int) = apply { this.layout = layout; this.textViewId = textViewId }
        fun onDismissListener(listener: (SimpleTooltip) -> Unit) = apply { onDismiss = listener }
        fun build() = SimpleTooltip(this)
    }
}
