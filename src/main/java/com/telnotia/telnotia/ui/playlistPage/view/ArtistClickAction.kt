/*
 * Adapts the fragment's artist handler into a plain function, passing each artist to
 * onArtistClicked unchanged.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import com.telnotia.telnotia.data.models.commons.ArtistModel

class ArtistClickAction(private val fragment: PlaylistFragment) : Function1<ArtistModel, Unit> {
    override fun invoke(artist: ArtistModel) {
        fragment.onArtistClicked(artist)
    }
}
