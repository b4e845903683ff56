/*
 * Holds a playlist's followers as one read-only list of users.
 */
package com.telnotia.telnotia.data.models.playlistPage

import com.telnotia.telnotia.data.models.commons.UserModel

class PlaylistFollowersModel (
    val followers: List<UserModel>
)
