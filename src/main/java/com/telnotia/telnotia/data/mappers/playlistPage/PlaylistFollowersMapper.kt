/*
 * Wraps a playlist followers response into PlaylistFollowersModel by sending its followers value
 * through the shared UserModelMapper, the same mapper PlaylistDetailsMapper uses for a playlist's
 * owner.
 */
package com.telnotia.telnotia.data.mappers.playlistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.models.playlistPage.PlaylistFollowersModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResPlaylistFollowers

object PlaylistFollowersMapper : Mapper<ResPlaylistFollowers, PlaylistFollowersModel>() {
    override fun map(unmapped: ResPlaylistFollowers): PlaylistFollowersModel {
        return PlaylistFollowersModel(
            followers = UserModelMapper.map(unmapped.followers)
        )
    }
}
