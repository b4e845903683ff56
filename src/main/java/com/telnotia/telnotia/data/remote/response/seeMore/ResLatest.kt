/*
 * Holds a response that groups four optional lists under data: collections, playlists, media
 * items, and artist models in lastestAdditions. Status and message go to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.seeMore

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

class ResLatest : ResBase  {
   var data : Data

    constructor(data: Data, status: Int, message: String) : super(status, message) {
        this.data=data
    }

    /**
     * Any list may be null, and because the fields are var, they can be replaced after
     * construction.
     */
    data class Data(
        var collections : List<ResCollectionModel>?,
        var lastestAdditions : List<ResArtistModel>?,
        var playlists :List<ResPlaylistModel>?,
        var recentlyAddedContent : List<ResMediaModel>?
    )


}
