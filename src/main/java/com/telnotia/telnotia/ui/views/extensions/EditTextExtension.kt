/*
 * EditText helpers for text-change callbacks, a right-side clear button, and tap detection on the
 * right compound drawable. makeClearableEditText connects the other two helpers: it shows a clear
 * icon while the field has text, and it empties the field when that icon is tapped.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText

/**
 * These are indices into compoundDrawables, which is ordered left, top, right, bottom.
 */
private const val COMPOUND_DRAWABLE_LEFT_INDEX = 0
private const val COMPOUND_DRAWABLE_RIGHT_INDEX = 2

/**
 * Only afterTextChanged is forwarded, as a String. The other two TextWatcher hooks do nothing.
 */
fun EditText.afterTextChanged(afterTextChanged: (inputText: String) -> Unit){
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
        override fun onTextChanged(text: CharSequence?, start: Int, end: Int, before: Int) {}
    })
}

fun EditText.makeClearableEditText(
    onIsNotEmpty : (() -> Unit)?,
    onCanceled : (() -> Unit)?,
    clearDrawable : Drawable,
) {

    // This keeps the left drawable, drops the top and bottom drawables, and shows the clear icon
    // on the right only while the text is non-empty.
    val updateDrawable : () -> Unit = {
        this.setCompoundDrawables(
            this.compoundDrawables[COMPOUND_DRAWABLE_LEFT_INDEX],
            null,
            if(this.text.isNotEmpty()) clearDrawable else null,
            null
        )
    }

    updateDrawable()

    // onIsNotEmpty fires on every change that leaves text in the field. For example, typing "ab"
    // calls it twice.
    this.afterTextChanged {
        if(it.isNotEmpty())
            onIsNotEmpty?.invoke()
        updateDrawable()
    }

    // Clearing the text also fires the text watcher, which calls updateDrawable with empty text.
    // onCanceled runs after the field is emptied, and then focus returns to the field.
    this.onRightDrawableClicked {
        it.text.clear()
        it.setCompoundDrawables(
            it.compoundDrawables[COMPOUND_DRAWABLE_LEFT_INDEX],
            null,
            null,
            null
        )
        onCanceled?.invoke()
        it.requestFocus()
    }
}

fun EditText.makeClearableEditText(
    onIsNotEmpty : (() -> Unit)?,
    onCanceled : (() -> Unit)?,
) {
    // The clear icon is whatever right drawable the field already has. If there is none, nothing
    // is installed, which includes a later call on a field whose icon was already removed because
    // it was empty.
    this.compoundDrawables[COMPOUND_DRAWABLE_RIGHT_INDEX]?.let {
        this.makeClearableEditText(
            onIsNotEmpty = onIsNotEmpty,
            onCanceled = onCanceled,
            clearDrawable = it
        )
    }
}

fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    // This replaces any touch listener already set on the field.
    this.setOnTouchListener { view, event ->
        var hasConsumed = false
        if (view is EditText) {
            // Touches inside the right padding area hit the right compound drawable
            if (event.x >= view.width - view.totalPaddingRight) {
                // DOWN and MOVE events inside the zone are also consumed, so the field never
                // receives them. Only UP triggers the callback. For example, with a width of 300
                // and a total right padding of 60, a touch at x of 240 or more hits the drawable.
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        // Touches outside the right zone return false, so the EditText handles them as it normally
        // would.
        hasConsumed
    }
}
