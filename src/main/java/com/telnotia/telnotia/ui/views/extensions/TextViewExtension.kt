/*
 * Adds TextView helpers that shorten text with an ellipsis, debounce typing, render HTML and turn
 * substrings into clickable links. Truncation by line count waits for a global layout, because
 * line positions exist only after the text is laid out. The debounce keeps one Timer per watcher
 * and hands the result back through a Handler. Both link helpers put ClickableSpans on a
 * SpannableString and set LinkMovementMethod so that taps reach the spans.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.telnotia.telnotia.ui.search.view.SearchFragment
import java.util.Timer
import java.util.TimerTask

fun TextView.ellipseToEndPerLines(visibleLines: Int) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            if (this@ellipseToEndPerLines.lineCount > visibleLines) {
                val lineVisibleEnd = this@ellipseToEndPerLines.layout.getLineVisibleEnd(visibleLines - 1)
                this@ellipseToEndPerLines.text = String.format("%s…", this@ellipseToEndPerLines.text.subSequence(0, (lineVisibleEnd - 6).coerceAtLeast(0)))
            }
            // The listener removes itself after one pass, so this runs once whether or not any
            // text was cut.
            this@ellipseToEndPerLines.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

    })
}

fun TextView.ellipseToEndPerStringLength(stringLength: Int) {
    if (this.text.length > stringLength) {
        // Keeps exactly stringLength characters before the '…'.
        this.text = String.format("%s…", this.text.subSequence(0, stringLength))
    }
}

// Debounces text changes: the block runs on the main thread once typing has paused for a second.
fun TextView.onTextChangeDelayed(block: (String) -> Unit, view: SearchFragment) {
    val delayMillis = 1000L
    this.addTextChangedListener(object: TextWatcher{
        var timer: Timer = Timer()
        val handler: Handler = Handler()


        override fun afterTextChanged(s: Editable) {
            // Cancelling the previous timer discards its pending task, so only the last edit
            // before a one-second pause fires.
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask(){
                override fun run() {
                    // The task runs on the timer's thread, and the Handler posts block back to the
                    // thread that created the watcher.
                    handler.post{ block.invoke(s.toString())}
                }
            }, delayMillis)
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    })
}

fun TextView.setTextHTML(str : String){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY))
    } else {
        text = Html.fromHtml(str)
    }
}


fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {

    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clears the selection so the tapped link does not stay highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        try {
            // A substring that is not found gives index -1, setSpan throws, and the catch skips
            // only that link.
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (t: IndexOutOfBoundsException) {
        }
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    // SPANNABLE storage keeps the text a Spannable, which the cast in onClick depends on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
private fun setLink(string: SpannableString, content: String, link: String, callback: View.OnClickListener, color: Int?): SpannableString{
    val span = object : ClickableSpan() {
        override fun onClick(v: View) {
            callback.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link styling and replaces only the colour when one is given.
            color?.let { ds.color = it }
        }
    }
    val start = content.indexOf(link)
    string.setSpan(span, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return string
}


fun TextView.setMessageWithClickableLink(content: String, link: String, color: Int? = null, callback: View.OnClickListener) {
    this.text = setLink(SpannableString(content), content, link, callback, color)
    this.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background flash when the link is pressed.
    this.highlightColor = Color.TRANSPARENT
}
