/*
 * Carries one collection from a remote response, with its artist, counts, three extra images and
 * an optional required subscription plan.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Titles, image links and counts may be null, while ids and image types are plain non-null Ints.
 */
data class ResCollectionModel(
    val id: Int,
    val title: String?,
    val image: String?,
    val type: Int,
    val artistId: Int,
    val artistName: String?,
    val countItems: Long?,
    val image1: String?,
    val image1Type: Int,
    val image2: String?,
    val image2Type: Int,
    val image3: String?,
    val image3Type: Int,
    val countFollowers: Long?,
    val requiredSubscription: SubscriptionPlan?,
)
