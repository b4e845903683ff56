/*
 * Payload of ResGetPlaylistFollowers, a non-null list of ResUserModel followers.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

data class ResPlaylistFollowers(
        val followers:List<ResUserModel>
)
