/*
 * Carries a user profile from a remote response: follower counts, follow state, embedded playlists
 * and subscription details, all nullable except id.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResUserModel(
    val id: Int,
    val userName: String?,
    val countFollowers: Long?,
    val avatar: String?,
    val following: Boolean?,
    val countFollowing: Long?,
    val isMyProfile: Boolean?,
    val playlists: List<ResPlaylistModel>?,
    val isArtist: Boolean?,
    val isActive: Boolean?,
    val subscriptionId: Int?,
    val isConsumedFreeStreamingAsPremiumTrial: Boolean?,
    val headLine: String?
)
