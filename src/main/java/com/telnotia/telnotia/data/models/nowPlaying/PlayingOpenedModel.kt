/*
 * Holds playback state: current media, queue, repeat, shuffle and pause flags, and timing values.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class PlayingOpenedModel(
    val active: Boolean,
    val currentMedia: CurrentMediaInfoModel?,
    val queue: List<MediaQueueModel>?,
    val repeated: Boolean,
    val shuffled: Boolean,
    val itemPlayback: Int,
    val lastPlayDate: String?,
    var paused: Boolean,
    val secondsPlayedBeforeLastPause: Int,
    val artworkChangeFrequency: Int?
)
