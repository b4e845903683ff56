/*
 * Copies a media response into MediaModel field by field, including its separate image variants,
 * type, position and aspectRatio.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

object MediaModelMapper : Mapper<ResMediaModel, MediaModel>() {

    /**
     * No defaults or checks are applied, so whatever value the response holds reaches MediaModel
     * as it is. CollectionDetailModelMapper relies on this mapper for a collection's medias.
     */
    override fun map(unmapped: ResMediaModel): MediaModel {
        return MediaModel(
            id = unmapped.id,
            image = unmapped.image,
            imageMasonry = unmapped.imageMasonry,
            imageWide = unmapped.imageWide,
            imageHistory = unmapped.imageHistory,
            type = unmapped.type,
            artistId = unmapped.artistId,
            artistName = unmapped.artistName,
            title = unmapped.title,
            position = unmapped.position,
            aspectRatio = unmapped.aspectRatio
        )
    }
}
