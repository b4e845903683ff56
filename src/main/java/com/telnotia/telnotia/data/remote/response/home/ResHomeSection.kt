/*
 * Holds three nullable slots, artist, playlist and collection; nothing in the class limits how
 * many are filled, so readers must check each one for null.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

data class ResHomeSection(
    val artist: ResArtistModel?,
    val playlist: ResPlaylistModel?,
    val collection: ResCollectionModel?
)
