/*
 * Holds one artist's data from a remote response: name, avatar, follow state, counts, biography
 * text, four image slots and a required subscription plan.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Each imageN pairs with imageNType; the type codes and countFollowers are non-null, while most
 * other fields may be null.
 */
data class ResArtistModel(
    val id: Int,
    val artistName: String?,
    val avatar: String?,
    val following: Boolean?,
    val countFollowers: Long,
    val countItems: Long?,
    val image1: String?,
    val image1Type: Int,
    val image2: String?,
    val image2Type: Int,
    val image3: String?,
    val image3Type: Int,
    val image4: String?,
    val image4Type: Int,
    val countFollowing: Long?,
    val shortBiography: String?,
    val headLine: String?,
    val requiredSubscription: SubscriptionPlan?,
)
