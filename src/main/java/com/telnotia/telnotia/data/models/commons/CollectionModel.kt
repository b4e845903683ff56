/*
 * Carries what a collection entry shows: artist, counts, a main image, three preview images and an
 * optional required subscription plan.
 */
package com.telnotia.telnotia.data.models.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class CollectionModel(
    val id: Int,
    val title: String?,
    val image: String?,
    val type: Int, // 2 - video
    val artistId: Int,
    val artistName: String?,
    val countItems: Long?,
    val image1: String?,
    val image1Type: Int, // 2 - video
    val image2: String?,
    val image2Type: Int, // 2 - video
    val image3: String?,
    val image3Type: Int, // 2 - video
    val countFollowers: Long?,
    val isCollection: Boolean,
    val requiredSubscription: SubscriptionPlan?,
) {
    /**
     * Each check compares only its own type code with 2, so any other code, including 0, reads as
     * not a video.
     */
    fun isImageVideo(): Boolean =
        type == 2

    fun isImage1Video(): Boolean =
        image1Type == 2

    fun isImage2Video(): Boolean =
        image2Type == 2

    fun isImage3Video(): Boolean =
        image3Type == 2
}
