/*
 * Defines the signup screen's Presenter and View. The Presenter takes either a name, email and
 * password, or a social-media identity with a token and an optional profile picture; unlike the
 * login contract it has no terms flag. The View is told to go to the main screen with the access
 * and refresh tokens, device id and user id, to save plain or social credentials, to show errors
 * as text or as a code with text, and to log analytics.
 */
package com.telnotia.telnotia.ui.login

import android.content.Context
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import java.io.File

interface SignupContract {

    interface View : BaseView {
        fun goToMain(accessToken: String, refreshToken: String, deviceId: String, userId: Int)
        fun doError(error: String)
        fun doError(errorCode: Int, error: String)
        fun saveCredentials(
            email: String,
            password: String,
            accessToken: String,
            refreshToken: String,
            deviceId: String
        )

        fun saveCredentialsRRSS(
            email: String,
            fbToken: String,
            fbId: String?,
            fbName: String?,
            sourceId: SocialMedia,
            accessToken: String,
            refreshToken: String,
            deviceId: String
        )

        fun analytics(userLogged: UserLoggedModel)
    }

    interface Presenter : BasePresenter {
        fun checkSignup(context: Context, name: String, email: String, password: String)
        fun checkSignupRRSS(
            context: Context,
            email: String,
            name: String,
            fbToken: String,
            sourceUserId: String?,
            sourceId: SocialMedia,
            profilePicture: File?
        )
    }
}
