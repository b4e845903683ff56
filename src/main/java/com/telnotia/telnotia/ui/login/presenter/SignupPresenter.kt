/*
 * Drives the signup screen for email and social accounts. Both signup paths show progress, save
 * credentials on the view with the returned tokens and device id, and then fetch the current user;
 * only that fetch's success navigates to the main screen, passing the tokens and the user id.
 * Progress stays visible from the signup request until the user fetch ends, and errors hide it
 * along the way.
 */
package com.telnotia.telnotia.ui.login.presenter

import android.content.Context

import com.telnotia.telnotia.commons.firebase.analytics.analytics
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.models.authentication.UserSignupModel
import com.telnotia.telnotia.data.models.user.CurrentUserModel
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackSignup
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackCurrentUserData
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.manager.userRegistration.ApiUserRegistrationManager
import com.telnotia.telnotia.ui.login.SignupContract

import java.io.File

/**
 * The view is the only state; each signup passes its tokens to getUserData as arguments instead of
 * storing them.
 */
class SignupPresenter(private val view: SignupContract.View) : SignupContract.Presenter {

    /* -----------------------------------------------------------------------------------------
	PUBLIC
	----------------------------------------------------------------------------------------- */

    override fun checkSignup(context: Context, name: String, email: String, password: String) {
        this.view.showProgress()
        ApiUserRegistrationManager.instance.signUp(email, name, password, object : CallbackSignup {
            override fun onSuccess(userLogged: UserSignupModel) {
                this@SignupPresenter.view.saveCredentials(email, password, userLogged.accessToken, userLogged.refreshToken, userLogged.deviceId)
                // Navigation waits for the user id, so the main screen is opened from getUserData
                // rather than here.
                this@SignupPresenter.getUserData(context, userLogged.accessToken, userLogged.refreshToken, userLogged.deviceId)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@SignupPresenter.view.hideProgress()
                this@SignupPresenter.view.doError(errorCode, message)
            }

            // A suspension during email signup only hides progress; the view is not told why.
            override fun onSuspended(message: String?) {
                this@SignupPresenter.view.hideProgress()
            }
        })
    }

    override fun checkSignupRRSS(context: Context, email: String, name: String, fbToken: String, sourceUserId: String?, sourceId: SocialMedia, profilePicture: File?) {
        this.view.showProgress()
        // The terms flag is always passed as true, so social signup does not go through a separate
        // terms prompt like the social login does.
        ApiAuthenticationManager.instance.loginRRSSDeailed(email, name, fbToken, sourceUserId, sourceId, true, profilePicture, object : CallbackLogin {
            override fun onSuccess(userLogged: UserLoggedModel) {
                this@SignupPresenter.view.saveCredentialsRRSS(email, fbToken, sourceUserId, name, sourceId, userLogged.accessToken, userLogged.refreshToken, userLogged.deviceId)
                this@SignupPresenter.getUserData(context, userLogged.accessToken, userLogged.refreshToken, userLogged.deviceId)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@SignupPresenter.view.hideProgress()
                this@SignupPresenter.view.doError(errorCode, message)
            }

            override fun onSuspended(message: String?) {
                this@SignupPresenter.view.hideProgress()
            }
        })
    }

    /**
     * Sends the tokens and device id from the signup response through to goToMain together with
     * the fetched user's id.
     */
    fun getUserData(context: Context, accessToken: String,
                    refreshToken: String,
                    deviceId: String) {
        ApiUserManager.instance.getCurrentUserData(object : CallbackCurrentUserData {
            override fun onSuccess(user: CurrentUserModel) {
                // Navigation runs before analytics and hiding progress, so the view sees goToMain
                // while progress is still showing.
                this@SignupPresenter.view.goToMain(accessToken, refreshToken, deviceId, user.id)
                user.analytics()
                this@SignupPresenter.view.hideProgress()
            }

            // A failed user fetch leaves the user on the signup screen with no message, even
            // though credentials were already saved.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@SignupPresenter.view.hideProgress()
            }

            override fun onSuspended(message: String?) {
                this@SignupPresenter.view.hideProgress()
                this@SignupPresenter.view.onSuspended(message)
            }
        })
    }

}
