/*
 * Delivers PlaylistModel items via onSuccess; failures and suspensions arrive through the
 * inherited CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.addToPlaylists

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackGetUserPlaylists : CallbackBase {
    fun onSuccess(playlistsResultsModel: List<PlaylistModel>)
}
