/*
 * Listener for a successful library load. It receives the user's own playlists, liked media,
 * followed items and recently played media as four separate lists.
 */
package com.telnotia.telnotia.data.remote.callback.myLibrary

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.myLibrary.MyLibraryFollowingModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackMyLibrary : CallbackBase {
    /**
     * Receive when library data is retrieved successfully.
     */
    fun onSuccess(
        myPlaylists: List<PlaylistModel>,
        likes: List<MediaModel>,
        following: List<MyLibraryFollowingModel>,
        recentlyPlayed: List<MediaModel>,
    )
}
