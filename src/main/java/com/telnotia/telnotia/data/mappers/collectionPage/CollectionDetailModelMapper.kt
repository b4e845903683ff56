/*
 * Converts a collection-detail response into CollectionDetailModel. Scalar fields such as the
 * counts, title, description, background image and following flag are copied unchanged. The nested
 * artist, medias, related collections and related tags are each handed to their own mapper object.
 * A change to one of those nested shapes therefore belongs in that mapper rather than here.
 */
package com.telnotia.telnotia.data.mappers.collectionPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.itemPage.RelatedTagsModelMapper
import com.telnotia.telnotia.data.models.collectionPage.CollectionDetailModel
import com.telnotia.telnotia.data.remote.response.collection.ResCollectionDetails

object CollectionDetailModelMapper : Mapper<ResCollectionDetails, CollectionDetailModel>() {

    /**
     * Builds a fresh model on every call and keeps no state, so it can be called from any thread
     * or in any order.
     */
    override fun map(unmapped: ResCollectionDetails): CollectionDetailModel {
        return CollectionDetailModel(
            artist = ArtistModelMapper.map(unmapped.artist),
            countFollowers = unmapped.countFollowers,
            countItems = unmapped.countItems,
            countPlays = unmapped.countPlays,
            description = unmapped.description,
            following = unmapped.following,
            id = unmapped.id,
            imageBackground = unmapped.imageBackground,
            medias = MediaModelMapper.map(unmapped.medias),
            relatedCollections = CollectionModelMapper.map(unmapped.relatedCollections),
            relatedTags = RelatedTagsModelMapper.map(unmapped.relatedTags),
            title = unmapped.title,
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
