/*
 * Builds the ContentFromModel that PlaylistDetailsMapper stores as a playlist's contentFrom,
 * copying only id and publicName from the response's first-artists entry into it.
 */
package com.telnotia.telnotia.data.mappers.playlistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.playlistPage.ContentFromModel
import com.telnotia.telnotia.data.remote.response.playlistPage.FirstArtisModel

object FirstArtisModelMapper : Mapper<FirstArtisModel, ContentFromModel>() {
    override fun map(unmapped: FirstArtisModel): ContentFromModel {
        return ContentFromModel(
            id = unmapped.id,
            publicName = unmapped.publicName
        )
    }
}
