package com.telnotia.telnotia.ui.playlistPage

import java.io.Serializable

/**
 * Callback to update the following status of a playlist
 */
interface FollowPlaylistStatusCallback : Serializable {
    /**
     * Serializable for the same reason as DeletePlaylistCallback.
     */
    fun updateFollowStatus(isFollowing: Boolean)
}
