/*
 * Wraps a list of ResArtistModel entries in a nested ArtistList and passes status and message on
 * to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel

class ResArtistListModel(data: ResArtistListModel.ArtistList, status: Int, message: String) :
    ResBase(status, message) {
    val data: ArtistList = data

    data class ArtistList(
        val artists: List<ResArtistModel>
    )
}
