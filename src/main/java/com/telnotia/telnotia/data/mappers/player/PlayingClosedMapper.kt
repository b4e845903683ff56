/*
 * Converts a ResPlayingClosedModel into a PlayingClosedModel by passing its artist, artist name,
 * id, image and title through by name, with no defaults or conversion.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.nowPlaying.PlayingClosedModel
import com.telnotia.telnotia.data.remote.response.player.ResPlayingClosedModel

object PlayingClosedMapper : Mapper<ResPlayingClosedModel, PlayingClosedModel>() {

    override fun map(unmapped: ResPlayingClosedModel): PlayingClosedModel {
        // with resolves each value against the response being mapped.
        return with(unmapped) {
            PlayingClosedModel(
                artist = artist,
                artistName = artistName,
                id = id,
                image = image,
                title = title
            )
        }
    }
}
