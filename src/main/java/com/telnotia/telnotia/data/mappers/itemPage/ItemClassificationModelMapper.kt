/*
 * Copies the id and name of a classification response into an ItemClassificationModel.
 */
package com.telnotia.telnotia.data.mappers.itemPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.itemPage.ItemClassificationModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResItemClassificationModel

object ItemClassificationModelMapper :
    Mapper<ResItemClassificationModel, ItemClassificationModel>() {
    override fun map(unmapped: ResItemClassificationModel): ItemClassificationModel {
        // The item page section mapper calls this for its classification, and only when that field
        // is non-null.
        return ItemClassificationModel(
            id = unmapped.id,
            name = unmapped.name
        )
    }
}
