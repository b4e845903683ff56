/*
 * Copies an artist response into ArtistModel field by field, with no conversion, defaults or null
 * handling of its own.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel

/**
 * Stateless singleton; CollectionDetailModelMapper also uses it for a collection's artist.
 */
object ArtistModelMapper : Mapper<ResArtistModel, ArtistModel>() {

    /**
     * The four image slots are each paired with a type field and passed through independently.
     * When slots are reordered or added, keep imageN matched with imageNType, or an image ends up
     * with the wrong type.
     */
    override fun map(unmapped: ResArtistModel): ArtistModel {
        return ArtistModel(
            id = unmapped.id,
            artistName = unmapped.artistName,
            avatar = unmapped.avatar,
            following = unmapped.following,
            countFollowers = unmapped.countFollowers,
            countItems = unmapped.countItems,
            image1 = unmapped.image1,
            image1Type = unmapped.image1Type,
            image2 = unmapped.image2,
            image2Type = unmapped.image2Type,
            image3 = unmapped.image3,
            image3Type = unmapped.image3Type,
            image4 = unmapped.image4,
            image4Type = unmapped.image4Type,
            countFollowing = unmapped.countFollowing,
            shortBiography = unmapped.shortBiography,
            headLine = unmapped.headLine,
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
