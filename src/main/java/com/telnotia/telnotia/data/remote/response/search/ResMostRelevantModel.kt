/*
 * Describes one most-relevant search hit as five optional slots, one for each kind of result.
 */
package com.telnotia.telnotia.data.remote.response.search

import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

/**
 * Every slot is nullable and nothing here requires exactly one to be set, so readers must check
 * each for null.
 */
data class ResMostRelevantModel(
    val artist: ResArtistModel?,
    val collection: ResCollectionModel?,
    val media: ResMediaModel?,
    val playlist: ResPlaylistModel?,
    val user: ResUserModel?
)
