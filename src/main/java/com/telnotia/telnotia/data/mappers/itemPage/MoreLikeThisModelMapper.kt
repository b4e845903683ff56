/*
 * Maps a more-like-this response to a MoreLikeThisModel by sending its artist, collection and
 * playlist through the shared mappers.
 */
package com.telnotia.telnotia.data.mappers.itemPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.models.itemPage.MoreLikeThisModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResMoreLikeThisModel

object MoreLikeThisModelMapper : Mapper<ResMoreLikeThisModel, MoreLikeThisModel>() {
    override fun map(unmapped: ResMoreLikeThisModel): MoreLikeThisModel {
        // Each part is mapped only when non-null and is left null otherwise, so any subset may be
        // set. The item page section mapper calls this only when moreLikeThis itself is present.
        return MoreLikeThisModel(
            artist = unmapped.artist?.let { ArtistModelMapper.map(it) },
            collection = unmapped.collection?.let { CollectionModelMapper.map(it) },
            playlist = unmapped.playlist?.let { PlaylistModelMapper.map(it) }
        )
    }
}
