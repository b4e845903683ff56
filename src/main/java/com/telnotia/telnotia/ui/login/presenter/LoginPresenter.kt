/*
 * Drives the login screen: each method shows progress on the view, calls a remote manager with an
 * anonymous callback, and turns success, error or suspension into view calls. A successful email
 * or social login saves credentials and the user on the view, records analytics, and then starts
 * two requests at once: the current-user fetch, which only hides progress, and the subscription
 * check, which picks the next screen. The two callbacks may arrive in either order, so the
 * subscription check never touches the progress indicator itself.
 */
package com.telnotia.telnotia.ui.login.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.firebase.analytics.analytics
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.models.user.CurrentUserModel
import com.telnotia.telnotia.data.models.user.UserSuscriptionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.callback.user.CallbackSendEmail
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackCurrentUserData
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserSuscription
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.ui.login.Errors
import com.telnotia.telnotia.ui.login.LoginContract

import java.io.File

/**
 * Holds the view only; no request state is kept between calls, so overlapping calls each report
 * through their own callbacks.
 */
class LoginPresenter(internal val view: LoginContract.View) : LoginContract.Presenter {

    /* -----------------------------------------------------------------------------------------
	PUBLIC
	----------------------------------------------------------------------------------------- */

    override fun checkLogin(context: Context, email: String, password: String) {
        this.view.showProgress()
        ApiAuthenticationManager.instance.login(email, password, object : CallbackLogin {
            override fun onSuccess(userLogged: UserLoggedModel) {
                // Credentials are stored with the subscription value from the server, before the
                // user data and subscription requests run.
                this@LoginPresenter.view.saveCredentials(email, password, userLogged.subscription)
                this@LoginPresenter.view.saveUser(userLogged)
                userLogged.analytics()
                AnalyticsManager().logEvent("login")

                // Progress is left showing here; getUserData's callbacks are what hide it on this
                // path.
                this@LoginPresenter.getUserData(context)
                // Only a subscription value of exactly 1 triggers the remote check; any other
                // value, for example 0, goes straight to the main screen.
                if (userLogged.subscription == 1) {
                    this@LoginPresenter.chaeckUserSuscription(context)
                } else {
                    this@LoginPresenter.view.goToMain()
                }
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@LoginPresenter.view.hideProgress()
                this@LoginPresenter.view.doError(errorCode, message)
            }

            override fun onSuspended(message: String?) {
                // A suspended account still has its credentials saved, with subscription forced to
                // 0, and is reported through doError with the SUSPENDED code and an empty message
                // rather than through view.onSuspended.
                this@LoginPresenter.view.saveCredentials(email, password, 0)
                this@LoginPresenter.view.hideProgress()
                this@LoginPresenter.view.doError(Errors.Email.SUSPENDED.error, "")

            }
        })
    }

    override fun checkLoginRRSS(context: Context, email: String, name: String, fbToken: String, sourceUserId: String?, sourceId: SocialMedia, terms: Boolean, profilePicture: File?) {
        this.view.showProgress()
        // Logs only the picture path; a null picture logs "File:null".
        Log.d(LoginPresenter::class.java.simpleName, "File:${profilePicture?.absolutePath}")
        ApiAuthenticationManager.instance.loginRRSSDeailed(email, name, fbToken, sourceUserId, sourceId, terms, profilePicture, object : CallbackLogin {
            override fun onSuccess(userLogged: UserLoggedModel) {
                this@LoginPresenter.view.saveCredentialsRRSS(email, fbToken, sourceUserId, name, sourceId, userLogged.accessToken, userLogged.refreshToken, userLogged.deviceId)
                this@LoginPresenter.view.saveUser(userLogged)
                userLogged.analytics()
                AnalyticsManager().logEvent("login")

                // Uses the application context rather than the caller's context, while the
                // subscription check below gets the caller's.
                this@LoginPresenter.getUserData(TelnoTiaApp.instance.context)
                // Unlike the email login, the social path checks the subscription on every
                // success, whatever userLogged.subscription holds.
                this@LoginPresenter.chaeckUserSuscription(context)

            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@LoginPresenter.view.hideProgress()
                // A 403 from the social login is treated as terms not yet accepted and sends the
                // user to accept them instead of showing an error.
                if (errorCode == 403) {
                    this@LoginPresenter.view.acceprtTerms()
                } else {
                    this@LoginPresenter.view.doError(errorCode, message)
                }
            }

            override fun onSuspended(message: String?) {
                this@LoginPresenter.view.hideProgress()
                this@LoginPresenter.view.onSuspended(message)
            }
        })
    }

    /**
     * Never calls showProgress; it relies on the caller having shown it and only hides it once the
     * request finishes, whatever the outcome.
     */
    fun getUserData(context: Context) {
        ApiUserManager.instance.getCurrentUserData(object : CallbackCurrentUserData {
            override fun onSuccess(user: CurrentUserModel) {
                user.analytics()
                this@LoginPresenter.view.hideProgress()
            }

            // Failure is silent apart from hiding progress, so navigation is decided only by the
            // subscription check.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@LoginPresenter.view.hideProgress()

            }

            override fun onSuspended(message: String?) {
                this@LoginPresenter.view.hideProgress()
                this@LoginPresenter.view.onSuspended(message)
            }
        })
    }

    override fun sendValidationEmail(email: String) {
        this.view.showProgress()
        ApiUserManager.instance.sendValidationEmail(email, object : CallbackSendEmail {
            override fun onSuccess() {
                this@LoginPresenter.view.hideProgress()
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                this@LoginPresenter.view.hideProgress()
                // Uses the message-only doError, so the error code is not passed to the view.
                this@LoginPresenter.view.doError(message)
            }

            override fun onSuspended(message: String?) {
                this@LoginPresenter.view.hideProgress()
                this@LoginPresenter.view.onSuspended(message)
            }

        })
    }

    /**
     * Stores the fetched subscription in preferences and routes to the on-hold screen or the main
     * screen; it does not hide progress.
     */
    fun chaeckUserSuscription(context: Context) {
        ApiUserManager.instance.getUserSuscription(object : CallbackUserSuscription {
            override fun onSuccess(user: UserSuscriptionModel) {
                PreferencesManager(context).subscription = user.suscription
                if (user.onHold) {
                    this@LoginPresenter.view.goUserOnHold()
                } else {
                    this@LoginPresenter.view.goToMain()
                }
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                // Any failure still lets the user into the main screen, and preferences keep
                // whatever subscription value they held before.
                this@LoginPresenter.view.goToMain()
            }

            override fun onSuspended(message: String?) {
                this@LoginPresenter.view.onSuspended(message)
            }
        })
    }

}
