/*
 * Builds the signup model from either the older signup response or the V3 login response, filling
 * each field the chosen source lacks with an empty string.
 */
package com.telnotia.telnotia.data.mappers.authentication

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.authentication.UserSignupModel
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResUserSignedModel

object UserSignupModelMapper : Mapper<ResUserSignedModel, UserSignupModel>() {

    /**
     * The older response supplies a login token and email but no refresh token or device id.
     */
    override fun map(unmapped: ResUserSignedModel): UserSignupModel =
        UserSignupModel(
            accessToken = unmapped.loginToken,
            refreshToken = "",
            deviceId = "",
            email = unmapped.email,
        )

    /**
     * The V3 response supplies access and refresh tokens and a device id but no email, so email is
     * left empty.
     */
    fun mapV3(unmapped: LoginResponseV3): UserSignupModel =
        UserSignupModel(
            accessToken = unmapped.accessToken,
            refreshToken = unmapped.refreshToken,
            deviceId = unmapped.deviceId,
            email = "",
        )
}
