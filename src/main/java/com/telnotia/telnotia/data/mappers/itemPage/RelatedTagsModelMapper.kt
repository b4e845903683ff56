/*
 * Copies the id and name of a related-tags response into the shared RelatedTagsModel from the
 * commons models.
 */
package com.telnotia.telnotia.data.mappers.itemPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResRelatedTagsModel

object RelatedTagsModelMapper : Mapper<ResRelatedTagsModel , RelatedTagsModel>() {
    override fun map(unmapped: ResRelatedTagsModel): RelatedTagsModel {
        // The item page section mapper calls this only when relatedTags is non-null.
        return RelatedTagsModel(
            id = unmapped.id,
            name = unmapped.name
        )
    }
}
