/*
 * Describes the media item now playing; artist and collection are ids beside their display names,
 * and liked is the only field that can change.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class CurrentMediaInfoModel(
    val artist: Int,
    val artistFollowing: Boolean,
    val artistName: String,
    val collection: Int?,
    val collectionTitle: String?,
    val id: Int,
    val image: String,
    var liked: Boolean,
    val title: String,
    val type: Int?,
    val urlPreview: String?
)
