/*
 * Lets a media item click be passed as a plain function, forwarding it to onMediaClicked.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import com.telnotia.telnotia.data.models.commons.MediaModel

class MediaClickAction(private val fragment: PlaylistFragment) : Function1<MediaModel, Unit> {
    override fun invoke(media: MediaModel) {
        fragment.onMediaClicked(media)
    }
}
