/*
 * Maps a collection response into the shared CollectionModel, copying its fields straight across.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel

object CollectionModelMapper : Mapper<ResCollectionModel, CollectionModel>() {

    /**
     * isCollection is set to true rather than read from the response, so every model built here is
     * marked as a collection. CollectionOrPlaylistModelMapper builds the same CollectionModel type
     * but takes the flag from its response. Keep both in step when CollectionModel gains fields.
     */
    override fun map(unmapped: ResCollectionModel): CollectionModel {
        return CollectionModel(
            id = unmapped.id,
            title = unmapped.title,
            image = unmapped.image,
            type = unmapped.type,
            artistId = unmapped.artistId,
            artistName = unmapped.artistName,
            countItems = unmapped.countItems,
            image1 = unmapped.image1,
            image1Type = unmapped.image1Type,
            image2 = unmapped.image2,
            image2Type = unmapped.image2Type,
            image3 = unmapped.image3,
            image3Type = unmapped.image3Type,
            countFollowers = unmapped.countFollowers,
            isCollection = true,
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
