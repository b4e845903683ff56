/*
 * Wraps an optional Data payload of four lists (playlists, likes, following and recently played)
 * and passes status and message to ResBase, as the other response classes do.
 */
package com.telnotia.telnotia.data.remote.response.myLibrary

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

class ResMyLibrary(
    var data: Data?,
    status: Int,
    message: String?,

) : ResBase(status, message) {

    data class Data(
        var myPlaylists: List<ResPlaylistModel>,
        var likes: List<ResMediaModel>,
        var following: List<ResFollowing>,
        var recentlyPlayed: List<ResMediaModel>
    )

    /**
     * All four references are nullable, and nothing here limits how many of them an entry fills.
     */
    data class ResFollowing(
        val artist: ResArtistModel?,
        val collection: ResCollectionModel?,
        val playlist: ResPlaylistModel?,
        val user: ResUserModel?
    )

}
