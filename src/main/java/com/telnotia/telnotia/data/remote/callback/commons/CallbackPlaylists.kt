/*
 * Delivers PlaylistModel items on success; failures use onError or onSuspended from CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlaylists : CallbackBase {
    fun onSuccess(playlists: List<PlaylistModel>)
}
