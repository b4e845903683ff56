/*
 * Delivers four lists in one onSuccess call: collections, latest-addition artists, playlists and
 * recently added media. Their element types all differ, so mixing up the order fails to compile.
 */
package com.telnotia.telnotia.data.remote.callback.seeMore

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackLatest : CallbackBase {
    fun onSuccess(
        collections: List<CollectionModel>,
        latestAdditions: List<ArtistModel>,
        playlists: List<PlaylistModel>,
        recentlyAddedContent: List<MediaModel>
    )

}
