/*
 * Holds one followed library item; artist, collection, playlist and user are each nullable, so
 * callers must check which of them are set.
 */
package com.telnotia.telnotia.data.models.myLibrary

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel

data class MyLibraryFollowingModel(
    val artist: ArtistModel?,
    val collection: CollectionModel?,
    val playlist: PlaylistModel?,
    val user: UserModel?
)
