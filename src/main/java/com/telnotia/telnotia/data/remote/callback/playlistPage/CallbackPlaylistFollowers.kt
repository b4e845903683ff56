/*
 * Delivers one PlaylistFollowersModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.playlistPage

import com.telnotia.telnotia.data.models.playlistPage.PlaylistFollowersModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlaylistFollowers : CallbackBase {
    fun onSuccess(data: PlaylistFollowersModel)
}
