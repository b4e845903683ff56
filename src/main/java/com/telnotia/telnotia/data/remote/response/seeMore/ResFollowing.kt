/*
 * Holds a response that groups five optional lists under data: new collections, new playlists,
 * recently active artists, top new media items and ResHomeSection entries. Status and message are
 * passed up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.seeMore

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel
import com.telnotia.telnotia.data.remote.response.home.ResHomeSection

class ResFollowing : ResBase {

    var data : Data

    /**
     * This secondary constructor is the class's only constructor, so data must be supplied with
     * status and message.
     */
    constructor(data: Data, status: Int, message: String) : super(status, message) {
        this.data = data
    }

    /**
     * Every list is nullable, so readers must handle null as well as empty lists.
     */
    data class Data(
    var newCollections : List<ResCollectionModel>?,
    var newPlaylists : List<ResPlaylistModel>?,
    var recentlyActive: List<ResArtistModel>?,
    var topNew : List<ResMediaModel>?,
    var updatedRecently : List<ResHomeSection>?

    )
}
