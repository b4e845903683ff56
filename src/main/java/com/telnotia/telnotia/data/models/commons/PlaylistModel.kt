/*
 * Holds one playlist's display data with up to four image slots, each paired with an integer type
 * that the four check methods compare against 2.
 */
package com.telnotia.telnotia.data.models.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class PlaylistModel(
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
) {
    /**
     * Only an exact type of 2 returns true, and any other value, such as 0 or 1, returns false;
     * the image1 string itself is never checked, so it may be null.
     */
    fun isImage1Video(): Boolean {
        return image1Type == 2
    }

    fun isImage2Video(): Boolean {
        return image2Type == 2
    }

    fun isImage3Video(): Boolean {
        return image3Type == 2
    }

    fun isImage4Video(): Boolean {
        return image4Type == 2
    }
}
