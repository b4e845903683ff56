/*
 * One immutable play-queue entry with its position and artist id; image may be null.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class MediaQueueModel(
    val artistName: String,
    val id: Int,
    val image: String?,
    val position: Int,
    val title: String,
    val artistId: Int
)
