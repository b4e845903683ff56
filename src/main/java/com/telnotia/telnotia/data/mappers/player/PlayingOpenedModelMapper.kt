/*
 * Converts a ResPlayingOpenedModel into a PlayingOpenedModel. Playback state such as pause,
 * shuffle, repeat, last play date and seconds played is passed through. Current media and queue
 * are delegated to their own mappers.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.remote.response.player.ResPlayingOpenedModel

object PlayingOpenedModelMapper : Mapper<ResPlayingOpenedModel, PlayingOpenedModel>() {

    override fun map(unmapped: ResPlayingOpenedModel): PlayingOpenedModel {
        return with(unmapped) {
            // currentMedia and queue may be null. ?.let keeps null as null and calls the nested
            // mapper only when a value is present.
            PlayingOpenedModel(
                active = active,
                currentMedia = currentMedia?.let { CurrentMediaModelMapper.map(it) },
                queue = queue?.let { MediaQueueModelMapper.map(it) },
                repeated = repeated,
                shuffled = shuffled,
                itemPlayback = itemPlayback,
                lastPlayDate = lastPlayDate,
                paused = paused,
                secondsPlayedBeforeLastPause = secondsPlayedBeforeLastPause,
                artworkChangeFrequency = artworkChangeFrequency,
            )
        }
    }
}
