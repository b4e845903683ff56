/*
 * Builds the logged-in user model from either of two login flows. map takes one login response,
 * while mapV3 combines the V3 login response, which supplies tokens and device id, with a separate
 * user info response, which supplies identity, profile and plan.
 */
package com.telnotia.telnotia.data.mappers.authentication

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResUserLoggedModel
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3
import com.telnotia.telnotia.data.remote.response.user.UserType

object UserLoggedModelMapper : Mapper<ResUserLoggedModel, UserLoggedModel>() {

    /**
     * This response has no refresh token or device id, so both are set to empty strings, and
     * subscriptionPlan is omitted, so it takes the model's declared default.
     */
    override fun map(unmapped: ResUserLoggedModel): UserLoggedModel =
        UserLoggedModel(
            id = unmapped.id,
            accessToken = unmapped.token,
            refreshToken = "",
            deviceId = "",
            email = unmapped.email,
            urlAvatar = unmapped.urlAvatar,
            isArtist = unmapped.isArtist,
            isPublic = unmapped.isPublic,
            subscription = unmapped.subscription,
        )

    /**
     * The id is converted with toInt, isArtist is true only when the user type equals ARTIST,
     * subscription is filled from the plan's legacyValue, and subscriptionPlan keeps the plan
     * itself.
     */
    fun mapV3(unmappedLogin: LoginResponseV3, unmappedMe: UserInfoResponseV3): UserLoggedModel =
        UserLoggedModel(
            id = unmappedMe.id.toInt(),
            accessToken = unmappedLogin.accessToken,
            refreshToken = unmappedLogin.refreshToken,
            deviceId = unmappedLogin.deviceId,
            email = unmappedMe.email,
            urlAvatar = unmappedMe.avatar,
            isArtist = unmappedMe.type == UserType.ARTIST,
            isPublic = unmappedMe.isPublic,
            subscription = unmappedMe.plan.legacyValue,
            subscriptionPlan = unmappedMe.plan,
        )
}
