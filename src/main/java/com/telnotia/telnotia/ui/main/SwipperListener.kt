/*
 * Declares a single callback, disableSwipper, which takes no arguments and returns nothing.
 */
package com.telnotia.telnotia.ui.main

interface SwipperListener {
    fun disableSwipper()
}
