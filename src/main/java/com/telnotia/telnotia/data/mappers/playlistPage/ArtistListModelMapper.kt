/*
 * Converts a playlist-page artist list response into ArtistListModel, whose only field is filled
 * by passing the response's artists value straight to the shared ArtistModelMapper without a null
 * check.
 */
package com.telnotia.telnotia.data.mappers.playlistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.models.playlistPage.ArtistListModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResArtistListModel

object ArtistListModelMapper : Mapper<ResArtistListModel.ArtistList, ArtistListModel>() {
    override fun map(unmapped: ResArtistListModel.ArtistList): ArtistListModel {
        return ArtistListModel(
            artists = ArtistModelMapper.map(unmapped.artists)
        )
    }
}
