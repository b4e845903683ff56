/*
 * Mirrors the collection model field for field and adds isCollection, which tells whether an entry
 * is a collection rather than a playlist; the subscription plan stays optional.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class ResCollectionOrPlayListModel(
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
    val isCollection: Boolean,
    val requiredSubscription: SubscriptionPlan?
)
