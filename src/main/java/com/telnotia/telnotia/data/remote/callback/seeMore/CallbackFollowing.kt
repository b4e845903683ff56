/*
 * Delivers five lists in one onSuccess call: new collections, new playlists, recently active
 * artists, top new media and updated sections.
 */
package com.telnotia.telnotia.data.remote.callback.seeMore

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackFollowing : CallbackBase {
    /**
     * Each list has its own element type, so passing them in the wrong order fails to compile.
     */
    fun onSuccess(
        newCollections: List<CollectionModel>,
        newPlaylists: List<PlaylistModel>,
        recentlyActive: List<ArtistModel>,
        topNew: List<MediaModel>,
        updatedRecently: List<HomeSectionModel>
    )
}
