/*
 * Single-method callback for code that reacts to a double click.
 */
package com.telnotia.telnotia.commons

interface DoubleClickGesture {
    fun onDoubleClick()
}
