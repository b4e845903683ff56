/*
 * Delivers an ArtistListModel, a single object rather than a list, through onSuccess.
 */
package com.telnotia.telnotia.data.remote.callback.playlistPage

import com.telnotia.telnotia.data.models.playlistPage.ArtistListModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackContentFrom : CallbackBase {
    fun onSuccess(artists: ArtistListModel)
}
