/*
 * Holds a logged-in user's tokens, profile and subscription fields, and derives membership and
 * member-type labels from them.
 */
package com.telnotia.telnotia.data.models.authentication

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class UserLoggedModel(
    var id: Int,
    var accessToken: String,
    var refreshToken: String,
    var deviceId: String,
    var email: String,
    var urlAvatar: String?,
    var isArtist:Boolean,
    var isPublic:Boolean?,
    var subscription: Int,
    var subscriptionPlan: SubscriptionPlan = SubscriptionPlan.MEMBER
){
    /**
     * Only subscription 1 gives "free"; any other value, such as 2, gives "premium".
     */
    fun getMemberShip():String{
        return if(subscription == 1)"free" else "premium"
    }
    /**
     * A null isPublic counts as non-public.
     */
    fun getMemebarType():String {
        return if(isArtist ){
            if(isPublic == true) "public_artist" else "non_public_artist"
        } else  "user"
    }

}
