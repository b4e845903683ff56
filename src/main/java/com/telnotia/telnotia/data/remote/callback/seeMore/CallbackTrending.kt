/*
 * Delivers artists, collections, playlists and top trending media in one onSuccess call; the order
 * differs from CallbackLatest, though distinct element types stop swapped arguments from
 * compiling.
 */
package com.telnotia.telnotia.data.remote.callback.seeMore

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackTrending : CallbackBase {
    fun onSuccess(
        artists: List<ArtistModel>,
        collections: List<CollectionModel>,
        playlists: List<PlaylistModel>,
        topTrending: List<MediaModel>
    )

}
