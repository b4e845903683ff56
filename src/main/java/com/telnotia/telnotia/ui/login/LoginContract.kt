/*
 * Defines the two sides of the login screen: a Presenter that takes email/password or social-media
 * credentials and can request a validation email, and a View it reports back to. The View's
 * callbacks cover storing the logged-in user and credentials, going to the main screen, the
 * on-hold and terms steps, errors given as text or as a code with text, and analytics.
 */
package com.telnotia.telnotia.ui.login

import android.content.Context
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import java.io.File

interface LoginContract {
    interface View : BaseView {
        fun saveUser(userLogged: UserLoggedModel)
        fun goToMain()
        fun doError(error: String)
        fun goUserOnHold()
        fun acceprtTerms()
        fun doError(errorCode: Int, error: String)
        fun saveCredentials(email: String, password: String, subscription: Int)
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
        fun checkLogin(context: Context, email: String, password: String)
        fun checkLoginRRSS(
            context: Context,
            email: String,
            name: String,
            fbToken: String,
            sourceUserId: String?,
            sourceId: SocialMedia,
            terms: Boolean, profilePicture: File?
        )

        fun sendValidationEmail(email: String)
    }
}
