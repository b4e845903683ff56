/*
 * Row models for the now-playing list: Header carries the current media with playback flags and
 * timing, and Body wraps one queued media. toHeader builds a Header from a Body using fixed values
 * wherever a queue entry has no data: all three flags true, zero timing and empty or null fields.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter

import com.telnotia.telnotia.data.models.nowPlaying.CurrentMediaInfoModel
import com.telnotia.telnotia.data.models.nowPlaying.MediaQueueModel

sealed class NowPlayingWrapperUI {
    data class Header(
        val active: Boolean,
        val currentMedia: CurrentMediaInfoModel,
        val repeated: Boolean,
        val shuffled: Boolean,
        val paused: Boolean,
        val lastPlayDate: String?,
        val secondsPlayedBeforeLastPause: Int,
        val itemPlayback: Int,
        val artworkChangeFrequency: Int?
    ) : NowPlayingWrapperUI()

    data class Body(val media: MediaQueueModel) : NowPlayingWrapperUI()

    companion object {
        @Suppress("unused")
        inline fun Body.toHeader(): Header {
            // Only artistId, title and id come from the queued media; every other argument is a
            // fixed value.
            return Header(
                active = true,
                currentMedia = CurrentMediaInfoModel(
                    media.artistId,
                    true,
                    media.title,
                    0,
                    null,
                    media.id,
                    "",
                    true,
                    "",
                    0,
                    null
                ),
                repeated = true,
                shuffled = true,
                paused = true,
                lastPlayDate = null,
                secondsPlayedBeforeLastPause = 0,
                itemPlayback = 0,
                artworkChangeFrequency = null
            )
        }
    }
}
