/*
 * Converts a ResContentFromModel response into a ContentFromModel by copying its id and publicName
 * unchanged; the object holds no state, so its single instance can serve every call.
 */
package com.telnotia.telnotia.data.mappers.PlaylistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.playlistPage.ContentFromModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResContentFromModel

object ContentFromModelMapper :
    Mapper<ResContentFromModel, ContentFromModel>() {
    override fun map(unmapped: ResContentFromModel): ContentFromModel {

        val id = unmapped.id
        val publicName = unmapped.publicName
        return ContentFromModel(id = id,publicName=publicName )
    }
}
