/*
 * Converts one ResMediaQueueModel into a MediaQueueModel by passing title, artist name, artist id,
 * image, position and id through by name. PlayingOpenedModelMapper uses it for an opened player's
 * queue field.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.nowPlaying.MediaQueueModel
import com.telnotia.telnotia.data.remote.response.player.ResMediaQueueModel

object MediaQueueModelMapper : Mapper<ResMediaQueueModel, MediaQueueModel>() {

    override fun map(unmapped: ResMediaQueueModel): MediaQueueModel {
        return with(unmapped) {
            MediaQueueModel(
                artistName = artistName,
                id = id,
                image = image,
                position = position,
                title = title,
                artistId = artistId
            )
        }
    }
}
