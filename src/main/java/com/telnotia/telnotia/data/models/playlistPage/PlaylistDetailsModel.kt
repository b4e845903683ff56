/*
 * Gathers one playlist's details: counts, flags, media, related playlists and tags, owner and
 * required subscription plan.
 */
package com.telnotia.telnotia.data.models.playlistPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Most fields are nullable, so readers must handle missing values. Only isOwn, user and
 * countArtist are non-null, and countArtist is a String while the other counts are Long.
 */
data class PlaylistDetailsModel (
    var contentFrom : List<ContentFromModel>?,
    var countFollowers : Long?,
    var countItems : Long?,
    var countPlays : Long?,
    var following : Boolean?,
    var id : Long?,
    var imageBackground : String?,
    var isOwn : Boolean,
    var isPrivate : Boolean?,
    var medias : List<MediaModel>?,
    var relatedPlaylists : List<PlaylistModel>?,
    var relatedTags : List<RelatedTagsModel>?,
    var title : String?,
    var user : UserModel,
    var countArtist: String,
    var requiredSubscription: SubscriptionPlan?
)
