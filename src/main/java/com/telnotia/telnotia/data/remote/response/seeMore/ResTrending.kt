/*
 * Holds a trending response with four optional lists under data: artists, collections, playlists
 * and media items. ResBase takes status and message.
 */
package com.telnotia.telnotia.data.remote.response.seeMore

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

class ResTrending : ResBase {
    /**
     * data is var, so it can be swapped after construction, and the secondary constructor is the
     * only way to build an instance.
     */
    var data: Data

    constructor(data: Data, status: Int, message: String) : super(status, message) {
        this.data = data
    }

    data class Data(
        var artists: List<ResArtistModel>?,
        var collections: List<ResCollectionModel>?,
        var playlists: List<ResPlaylistModel>?,
        var topTrending: List<ResMediaModel>?
    )
}
