/*
 * Carries one playlist from a remote response, with four image slots each paired with an integer
 * type.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Only id, userId and the four image types are non-null; the counts, position and subscription may
 * be absent.
 */
data class ResPlaylistModel(
    val id: Int,
    val title: String?,
    val userId: Int,
    val userName: String?,
    val image1: String?,
    val image1Type: Int,
    val image2: String?,
    val image2Type: Int,
    val image3: String?,
    val image3Type: Int,
    val image4: String?,
    val image4Type: Int,
    val countFollowers: Long?,
    val countItems: Long?,
    val position: Int?,
    val requiredSubscription: SubscriptionPlan?
)
