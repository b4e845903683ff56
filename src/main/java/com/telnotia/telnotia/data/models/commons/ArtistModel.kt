/*
 * Describes an artist profile with four image slots, each paired with an Int type code; being
 * Serializable, any SubscriptionPlan set on it must also be serializable.
 */
package com.telnotia.telnotia.data.models.commons

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import java.io.Serializable

data class ArtistModel(
    var id: Int,
    var artistName: String?,
    var avatar: String?,
    var following: Boolean?,
    var countFollowers: Long?,
    var countItems: Long?,
    var image1: String?,
    var image1Type: Int,
    var image2: String?,
    var image2Type: Int,
    var image3: String?,
    var image3Type: Int,
    var image4: String?,
    var image4Type: Int,
    var shortBiography: String?,
    var countFollowing: Long?,
    var headLine: String?,
    var requiredSubscription: SubscriptionPlan?
) : Serializable {
    // Image type 2 marks a video
    fun isImage1Video(): Boolean {
        // Compares only the type code, so a slot whose image1 is null can still report true; any
        // other code, including 0, gives false.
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
