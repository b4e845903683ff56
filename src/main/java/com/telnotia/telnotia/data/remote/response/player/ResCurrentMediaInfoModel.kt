/*
 * Describes the current media item; the collection id, its title and type may be null.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResCurrentMediaInfoModel(
    val artist: Int,
    val artistFollowing: Boolean,
    val artistName: String,
    val collection: Int?,
    val collectionTitle: String?,
    val id: Int,
    val image: String,
    val liked: Boolean,
    val title: String,
    val type: Int?,
    val urlPreview: String
)
