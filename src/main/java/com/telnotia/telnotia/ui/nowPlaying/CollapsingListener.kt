/*
 * Declares two callbacks for showing and hiding the fake view.
 */
package com.telnotia.telnotia.ui.nowPlaying

interface CollapsingListener {

    fun showFakeView()

    fun hideFakeView()
}
