/*
 * Receives PlaylistModel items through onSuccess; error and suspension come from CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtistPagePlaylists : CallbackBase {
    fun onSuccess(playlists: List<PlaylistModel>)
}
