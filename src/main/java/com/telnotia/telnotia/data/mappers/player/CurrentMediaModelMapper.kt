/*
 * Converts the remote description of the current media into a CurrentMediaInfoModel by passing all
 * eleven fields through by name, without conversion. PlayingOpenedModelMapper calls it for an
 * opened player's current media.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.nowPlaying.CurrentMediaInfoModel
import com.telnotia.telnotia.data.remote.response.player.ResCurrentMediaInfoModel

object CurrentMediaModelMapper : Mapper<ResCurrentMediaInfoModel, CurrentMediaInfoModel>() {

    override fun map(unmapped: ResCurrentMediaInfoModel): CurrentMediaInfoModel {
        // Inside with, each right-hand name reads the response's property. If a field is renamed
        // on either side, the code stops compiling instead of mapping the wrong value.
        return with(unmapped) {
            CurrentMediaInfoModel(
                artist = artist,
                artistFollowing = artistFollowing,
                artistName = artistName,
                collection = collection,
                collectionTitle = collectionTitle,
                id = id,
                image = image,
                liked = liked,
                title = title,
                type = type,
                urlPreview = urlPreview
            )
        }
    }
}
