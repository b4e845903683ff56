/*
 * Describes one media item with four optional image variants; only id, type and artistId are
 * non-null, and aspectRatio is kept as text.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResMediaModel(
    val id: Int,
    val image: String?,
    val imageMasonry: String?,
    val imageWide: String?,
    val imageHistory: String?,
    val type: Int,
    val artistId: Int,
    val artistName: String?,
    val title: String?,
    val position: Int?,
    val aspectRatio: String?
)
