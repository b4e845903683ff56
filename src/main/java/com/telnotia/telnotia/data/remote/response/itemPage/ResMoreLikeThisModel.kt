/*
 * Holds one "more like this" entry with three optional slots: an artist, a collection and a
 * playlist.
 */
package com.telnotia.telnotia.data.remote.response.itemPage

import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

/**
 * The constructor requires none of the three, so any mix of them, including all null, can be
 * built.
 */
data class ResMoreLikeThisModel(
    val artist: ResArtistModel?,
    val collection: ResCollectionModel?,
    val playlist: ResPlaylistModel?
)
