/*
 * Carries a user's profile: follower counts, avatar, playlists, follow and subscription state, and
 * headline.
 */
package com.telnotia.telnotia.data.models.commons

/**
 * Only id and isConsumedFreeStreamingAsPremiumTrial are non-null, and every property is var.
 */
data class UserModel(
    var id: Int,
    var userName: String?,
    var countFollowers: Long?,
    var avatar: String?,
    var countFollowing: Long?,
    var isMyProfile: Boolean?,
    var playlists: List<PlaylistModel>?,
    var following: Boolean?,
    var isArtist: Boolean?,
    var isActive: Boolean?,
    var suscription: Int?,
    var isConsumedFreeStreamingAsPremiumTrial: Boolean,
    var headLine: String?
)
