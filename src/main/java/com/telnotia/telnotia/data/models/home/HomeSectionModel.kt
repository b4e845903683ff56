/*
 * Holds one home section item that refers to an artist, a playlist or a collection.
 */
package com.telnotia.telnotia.data.models.home

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel

/**
 * Nothing stops all three references from being null at once.
 */
data class HomeSectionModel(
    val artist: ArtistModel?,
    val playlist: PlaylistModel?,
    val collection: CollectionModel?
)
