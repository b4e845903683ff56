/*
 * Forwards a double-clicked media item together with its view to the fragment's
 * onMediaDoubleClicked handler, unchanged.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import android.view.View
import com.telnotia.telnotia.data.models.commons.MediaModel

class MediaDoubleClickAction(private val fragment: PlaylistFragment) :
    Function2<MediaModel, View, Unit> {
    override fun invoke(media: MediaModel, view: View) {
        fragment.onMediaDoubleClicked(media, view)
    }
}
