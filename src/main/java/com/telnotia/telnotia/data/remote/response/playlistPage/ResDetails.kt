/*
 * Describes one playlist as the payload of ResPlaylistDetails. It holds counts, follow, ownership
 * and privacy flags, medias, related playlists and tags, the user, the first artists and a
 * required subscription plan.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Only isOwn and user are non-null, so every other field needs a null check. Unlike the Long
 * counts, countArtist is a String.
 */
data class ResDetails(
    val contentFrom: List<ResContentFromModel>?,
    val countFollowers: Long?,
    val countItems: Long?,
    val countPlays: Long?,
    val following: Boolean?,
    val id: Long?,
    val imageBackground: String?,
    val isOwn: Boolean,
    val isPrivate: Boolean?,
    val medias: List<ResMediaModel>?,
    val relatedPlaylists: List<ResPlaylistModel>?,
    val relatedTags: List<ResRelatedTagsModel>?,
    val title: String?,
    val user: ResUserModel,
    val countArtist: String?,
    val firsts5Artists: List<FirstArtisModel>?,
    val requiredSubscription: SubscriptionPlan?

)
