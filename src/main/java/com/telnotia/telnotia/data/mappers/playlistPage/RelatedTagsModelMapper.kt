/*
 * Copies the id and name of a related-tag response into RelatedTagsModel. PlaylistDetailsMapper
 * applies it to a playlist's relatedTags only when that field is present.
 */
package com.telnotia.telnotia.data.mappers.playlistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResRelatedTagsModel

object RelatedTagsModelMapper : Mapper<ResRelatedTagsModel, RelatedTagsModel>() {
    override fun map(unmapped: ResRelatedTagsModel): RelatedTagsModel {
        return RelatedTagsModel(
            id = unmapped.id,
            name = unmapped.name
        )
    }
}
