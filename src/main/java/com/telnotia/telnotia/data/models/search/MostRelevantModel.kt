/*
 * Holds at most one search hit of each kind and can flatten the hits that are present into one
 * untyped list.
 */
package com.telnotia.telnotia.data.models.search

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel

data class MostRelevantModel(
	val artist: ArtistModel?,
	val collection: CollectionModel?,
	val media: MediaModel?,
	val playlist: PlaylistModel?,
	val user: UserModel?,
) {
    /**
     * The order is fixed: artist, collection, media, playlist, user. If all five are null, the
     * list is empty.
     */
    fun notNullAsList(): List<Any> = ArrayList<Any>().apply {
        artist?.let { add(it) }
        collection?.let { add(it) }
        media?.let { add(it) }
        playlist?.let { add(it) }
        user?.let { add(it) }
    }
}
