package com.telnotia.telnotia.data.models.itemPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel

/**
 * More like this items
 * Can be artist, collection or playlist
 * Null check before using
 */
data class MoreLikeThisModel(
    val artist: ArtistModel?,
    val collection: CollectionModel?,
    val playlist: PlaylistModel?
)
