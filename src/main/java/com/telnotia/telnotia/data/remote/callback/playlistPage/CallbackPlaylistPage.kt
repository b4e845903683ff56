/*
 * Delivers one PlaylistDetailsModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.playlistPage

import com.telnotia.telnotia.data.models.playlistPage.PlaylistDetailsModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlaylistPage : CallbackBase {
    fun onSuccess(data: PlaylistDetailsModel)
}
