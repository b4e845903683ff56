/*
 * Receives a list of PlaylistsResultsModel through onSuccess, or an error or suspension through
 * the inherited CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.addToPlaylists

import com.telnotia.telnotia.data.models.addToPlaylists.PlaylistsResultsModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackAddToPlaylists : CallbackBase {
    fun onSuccess(playlistsResultsModel: List<PlaylistsResultsModel>)
}
