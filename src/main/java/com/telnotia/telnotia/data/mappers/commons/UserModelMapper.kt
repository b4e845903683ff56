/*
 * Maps a user response into UserModel, copying most fields directly and filling defaults for the
 * nested playlists and the trial flag.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

object UserModelMapper : Mapper<ResUserModel, UserModel>() {

    /**
     * The response's subscriptionId lands in the field named suscription. Null playlists become an
     * empty list, so the model never holds null there. A null
     * isConsumedFreeStreamingAsPremiumTrial becomes true, so an unknown value is treated the same
     * as true.
     */
    override fun map(unmapped: ResUserModel): UserModel {
        return UserModel(
            avatar = unmapped.avatar,
            countFollowers = unmapped.countFollowers,
            countFollowing = unmapped.countFollowing,
            following = unmapped.following,
            id = unmapped.id,
            isArtist = unmapped.isArtist,
            isMyProfile = unmapped.isMyProfile,
            isActive = unmapped.isActive,
            suscription = unmapped.subscriptionId,
            playlists = unmapped.playlists?.let { PlaylistModelMapper.map(it) } ?: listOf(),
            userName = unmapped.userName,
            isConsumedFreeStreamingAsPremiumTrial = unmapped.isConsumedFreeStreamingAsPremiumTrial ?: true,
            headLine = unmapped.headLine
        )
    }
}
