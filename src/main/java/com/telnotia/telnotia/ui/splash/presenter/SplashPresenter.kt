/*
 * Runs the splash startup checks as a chain of callbacks, where each success starts the next step.
 * A passed minimum-version check leads to a constants fetch, whose success tells the view the
 * version is fine. The view then asks for the subscription, which goes through /me when a token is
 * stored and then through the legacy subscription call. Preferences are read and written through
 * PreferencesManager instances built from the passed context.
 */
package com.telnotia.telnotia.ui.splash.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.commons.MinVersionManager
import com.telnotia.telnotia.data.models.user.UserSuscriptionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.master.CallbackConstants
import com.telnotia.telnotia.data.remote.callback.user.CallbackMe
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserSuscription
import com.telnotia.telnotia.data.remote.manager.master.ApiMasterManager
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3
import com.telnotia.telnotia.ui.splash.SplashContract

private const val TAG = "SplashPresenter"

class SplashPresenter(private val view: SplashContract.View): SplashContract.Presenter {
    companion object {
        /**
         * Milliseconds; the activity uses it as the fade-out length when it finishes.
         */
        const val SPLASH_ANIM : Long = 2000
    }


    override fun checkMinVersion(context: Context) {
        Log.d(TAG,"ANTES DE MIN VERSION")
        MinVersionManager.checkMinVersion(object :
            MinVersionManager.OnMinVersionListener {
            override fun onVersionCorrect() {
                Log.d(TAG,"MIN VERSION OK")
                fetchConstants(context)
            }

            override fun onNeedUpdate(title: String?, message: String?) {
                // An outdated app passes the title and message to the view, so the splash ends in
                // the update dialog instead of continuing.
                view.onSplashFinished(title, message)
            }

            override fun onError() {
                // A failed check still ends the splash through the same dialog, only with null
                // title and message.
                view.onSplashFinished(null, null)
            }
        })
    }

    fun fetchConstants (context: Context) {
        Log.d(TAG,"Fetching constants")
        ApiMasterManager.INSTANCE.getConstants(
            object: CallbackConstants {
                override fun onSuccess(useNewApi: Boolean) {
                    // Enabling is sticky: a stored true stays true even if the server now says
                    // false (stored true with server false gives true). Only stored false with
                    // server false keeps it off.
                    val isNewApiEnabled = PreferencesManager(context).useNewApi || useNewApi
                    PreferencesManager(context).useNewApi = isNewApiEnabled
                    view.onMinVersionOK()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    // A constants failure skips the login and subscription checks and goes
                    // straight to the main screen.
                    view.goToMain()
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            }
        )
    }

    override fun getUserSuscription(context: Context) {
        Log.d(TAG,"ANTES DE SUSCRIPTION")

        val manager = PreferencesManager(context)
        val token = manager.accessToken
        // Use the /me API when an access token is stored
        if (token != null) {
            ApiUserManager.instance.me(
                token,
                object : CallbackMe {
                    override fun onSuccess(userInfo: UserInfoResponseV3) {
                        Log.d(TAG, "User info fetched successfully: ${userInfo.plan}")
                        // The legacy call below writes subscription again, so if it succeeds, its
                        // value replaces this one.
                        manager.userSubscriptionPlan = userInfo.plan
                        manager.subscription = userInfo.plan.legacyValue
                        getUserSuscriptionLegacy(context)
                    }

                    override fun onError(
                        errorCode: Int,
                        message: String,
                        hasFreeTrial: Boolean
                    ) {
                        Log.e(TAG, "Failed to fetch user info: $message")
                        // Fallback to the legacy API
                        getUserSuscriptionLegacy(context)
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                })
            // Without this return the legacy call would run twice, once below and once from the
            // /me callback.
            return
        }
        getUserSuscriptionLegacy(context)
    }

    private fun getUserSuscriptionLegacy(context: Context) {
        ApiUserManager.instance.getUserSuscription(
            object: CallbackUserSuscription {
                override fun onSuccess(user: UserSuscriptionModel) {
                    val suscription = user.suscription
                    val onHold = user.onHold
                    PreferencesManager(context).subscription = suscription
                    // The stored subscription is updated first, and then an on-hold user is sent
                    // to the hold screen instead of main.
                    if(onHold){
                        view.goUserOnHold()
                    } else {
                        Log.d(TAG,"DESPUES DE SUSCRIPTION")
                        view.goToMain()
                    }
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    // No error is shown; the user reaches main with whatever subscription was
                    // already stored.
                    view.goToMain()
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            }
        )
    }
}
