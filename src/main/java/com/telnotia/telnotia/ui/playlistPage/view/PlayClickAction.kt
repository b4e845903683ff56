/*
 * Exposes the fragment's play handler as a no-argument function for callers.
 */
package com.telnotia.telnotia.ui.playlistPage.view

class PlayClickAction(private val fragment: PlaylistFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onPlayClicked()
    }
}
