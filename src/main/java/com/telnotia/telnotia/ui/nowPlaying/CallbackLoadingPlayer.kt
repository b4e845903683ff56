/*
 * Declares two callbacks for showing and hiding a progress indicator.
 */
package com.telnotia.telnotia.ui.nowPlaying

interface CallbackLoadingPlayer {

    fun showProgressIndicator()

    fun hideProgressIndicator()
}
