/*
 * Builds the search result's MostRelevantModel from a response whose five slots, artist,
 * collection, media, playlist and user, are each optional and each handled by the matching common
 * mapper.
 */
package com.telnotia.telnotia.data.mappers.search

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.models.search.MostRelevantModel
import com.telnotia.telnotia.data.remote.response.search.ResMostRelevantModel

/**
 * No slot is required. A response with all five null maps without error to a model with every
 * field null.
 */
object MostRelevantModelMapper : Mapper<ResMostRelevantModel, MostRelevantModel>() {
    override fun map(unmapped: ResMostRelevantModel): MostRelevantModel {
        // Each slot is checked on its own: a non-null one goes through its mapper and a null one
        // stays null. A response carrying only a playlist therefore yields a model whose other
        // four fields are null.
        return MostRelevantModel(
            artist = if (unmapped.artist != null) ArtistModelMapper.map(unmapped.artist) else null,
            collection = if (unmapped.collection != null) {
                CollectionModelMapper.map(unmapped.collection)
                                                          } else {
                                                              null
                                                          },
            media = if (unmapped.media != null) MediaModelMapper.map(unmapped.media) else null,
            playlist = if (unmapped.playlist != null) {
                PlaylistModelMapper.map(unmapped.playlist)
                                                      } else {
                                                          null
                                                      },
            user = if (unmapped.user != null) UserModelMapper.map(unmapped.user) else null
        )
    }
}
