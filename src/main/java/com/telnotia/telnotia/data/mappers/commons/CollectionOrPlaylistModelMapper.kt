/*
 * Builds the shared CollectionModel from a response that carries its own isCollection flag, so one
 * model type can hold either kind of entry.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionOrPlayListModel

object CollectionOrPlaylistModelMapper : Mapper<ResCollectionOrPlayListModel, CollectionModel>() {

    /**
     * Matches CollectionModelMapper in every field except isCollection, which is copied from the
     * response. For example, a response with isCollection false yields a model that is not marked
     * as a collection, and consumers can branch on that flag.
     */
    override fun map(unmapped: ResCollectionOrPlayListModel): CollectionModel {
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
            isCollection = unmapped.isCollection,
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
