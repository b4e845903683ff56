/*
 * Carries the player's playback state, including the current media and the queued items.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResPlayingOpenedModel (
    val active: Boolean,
    val itemPlayback: Int,
    val lastPlayDate: String?,
    val paused: Boolean,
    val currentMedia : ResCurrentMediaInfoModel?,
    val queue: List<ResMediaQueueModel>?,
    val repeated: Boolean,
    val shuffled: Boolean,
    val secondsPlayedBeforeLastPause: Int,
    val artworkChangeFrequency: Int?
)
