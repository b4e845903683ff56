/*
 * Wraps a list of ResPlaylistModel items in a nested Data object, passing status and message to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.artistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

class ResArtistPagePlaylists(
    val data: Data,
    status: Int,
    message: String?
) : ResBase(status, message) {
    data class Data(
        val playlists :List<ResPlaylistModel>,
    )
}
