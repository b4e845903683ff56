/*
 * Holds an item's id, title, artist id and name, and an optional image.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class PlayingClosedModel(
    val artist: Int,
    val artistName: String,
    val id: Int,
    val image: String?,
    val title: String
)
