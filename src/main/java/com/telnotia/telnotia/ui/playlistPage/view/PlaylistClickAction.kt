/*
 * Forwards a chosen playlist to onPlaylistClicked, letting the fragment serve as a one-argument
 * callback.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import com.telnotia.telnotia.data.models.commons.PlaylistModel

class PlaylistClickAction(private val fragment: PlaylistFragment) : Function1<PlaylistModel, Unit> {
    override fun invoke(playlist: PlaylistModel) {
        fragment.onPlaylistClicked(playlist)
    }
}
