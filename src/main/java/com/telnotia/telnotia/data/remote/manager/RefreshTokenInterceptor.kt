/*
 * OkHttp interceptor that, on the old API only, renews an expired access token before the request
 * goes out. intercept reads the JWT expiry from the request's Authorization header. When that
 * expiry has passed, doLogin repeats the stored email or social login through
 * ApiAuthenticationManager, and the calling thread blocks on a CountDownLatch until a login
 * callback counts it down. The callbacks save the new token, from which intercept rebuilds the
 * header; a 403 from either login instead clears the preferences and opens LoginActivity. With
 * useNewApi on, requests pass through untouched.
 */
package com.telnotia.telnotia.data.remote.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import com.auth0.android.jwt.JWT
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.commons.socialauth.socialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import java.util.Date
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response

class RefreshTokenInterceptor : Interceptor {

    /**
     * Replaced before each login so that login's callback releases its single count; the callbacks
     * read this field when they fire, not a captured copy.
     */
    var latch = CountDownLatch(COUNTDOWN_VALUE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        var request = chain.request()

        if(preferencesManager.useNewApi.not()) {
            var token = preferencesManager.accessToken
            // A missing header is checked as an empty string, which counts as not expired.
            // The login itself carries the stored token too (AuthInterceptor): it must not wait
            // for another login.
            val tokenExpired = !request.url.encodedPath.contains("login") &&
                checkToken(request.header("Authorization") ?: "")

            if (tokenExpired) {
                // Expired-token requests take the lock one at a time, so only one login runs and
                // the latch is not replaced while another thread waits on it. await has no
                // timeout: it returns only when a login callback counts down.
                synchronized(this) {
                    latch = CountDownLatch(COUNTDOWN_VALUE)
                    doLogin()
                    latch.await()
                }
                // The header is rebuilt from whatever is stored after the login; if the login
                // failed without a 403, the previous token is sent again.
                token = preferencesManager.accessToken
                request = request.newBuilder()
                    .header("Authorization", "$BEARER $token")
                    .build()
            }

            // A 401 recorded in lastError is consumed once: the first request to see it resets the
            // value and is sent with the currently stored token, whether or not it triggered a
            // login.
            if (TelnoTiaApp.instance.lastError == 401) {//UNAUTHORIZED
                TelnoTiaApp.instance.lastError = 0
                token = preferencesManager.accessToken
                request = request.newBuilder()
                    .header("Authorization", "$BEARER $token")
                    .build()
            }
        }
        return chain.proceed(request)
    }

    private fun doLogin(){
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        val socialToken = preferencesManager.fbTokenNew
        // An empty fbTokenNew marks an email account, which logs in again with the stored
        // password; otherwise the stored social fields rebuild the social login.
        if(socialToken.isEmpty()){
            doLoginEmail(preferencesManager.email, preferencesManager.password)
        } else {
            goLoginSocial(preferencesManager.email, preferencesManager.fbName,
                socialToken, preferencesManager.fbId,
                socialMedia(preferencesManager.rrssType))
        }
    }

    private fun goLoginSocial(
        email: String, socialName: String, socialToken: String, fbSocialId: String,
        socialPlatform: SocialMedia
    ) {
        ApiAuthenticationManager.instance.loginRRSSDeailed(email, socialName, socialToken, fbSocialId, socialPlatform, true, null,
            object : CallbackLogin {
                override fun onSuccess(userLogged: UserLoggedModel) {
                    saveTokens(userLogged.accessToken, socialToken)
                    Log.d("LOGIN_RRSS","SUCCESS")
                    latch.countDown()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.i(errorCode.toString(), message)
                    Log.e("LOGIN_RRSS","ERROR: $errorCode")
                    // Only a 403 signs the user out; any other error, or a suspension, just
                    // releases the waiting request.
                    if (errorCode == 403) {
                        Log.d("LOGIN_RRSS","ha llegado 403")
                        logout()
                    }
                    latch.countDown()
                }

                override fun onSuspended(message: String?) {
                    latch.countDown()
                }
            })
    }

    /**
     * Walks down ContextWrapper.baseContext until it finds an Activity; a context that is not a
     * ContextWrapper ends the search with null.
     */
    fun getActivity(context: Context): Activity? {
        return when (context) {
            is ContextWrapper -> {
                (if (context is Activity) {
                    context
                } else getActivity(
                    context.baseContext
                )) as? Activity
            }
            else -> null
        }
    }

    private fun logout(){
        AnalyticsManager().logEvent("logout")
        TelnoTiaApp.instance.context?.let {
            FirebaseUtils.signOut()
            val preferencesManager = PreferencesManager(it)
            val preferences = preferencesManager.prefs
            val editor = preferences.edit()
            // clear() removes every key in these preferences, including the access token and the
            // credentials that doLogin reads.
            editor.clear()
            editor.apply()
            //Reset events socket
            EventsManager.disconnectAll()
            val intent = Intent(it, LoginActivity::class.java)
            val activity = getActivity(it)
            if (activity is MainActivity){
                activity.finish()
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, and the stored app context may not be an Activity.
            it.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun doLoginEmail(user: String, pass: String) {
        ApiAuthenticationManager.instance.login(user, pass, object : CallbackLogin {
            override fun onSuccess(userLogged: UserLoggedModel) {
                saveTokens(userLogged.accessToken)
                Log.d("LOGIN","SUCCESS")
                latch.countDown()
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.i(errorCode.toString(), message)
                Log.e("LOGIN","ERROR: $errorCode")
                if (errorCode == 403) {
                    Log.w("LOGIN_RRSS","ha llegado HTTP_NOT_AUTHORIZED")
                    logout()
                }
                latch.countDown()
            }

            override fun onSuspended(message: String?) {
                latch.countDown()
            }
        })
    }

    private fun saveTokens(token: String, tokenSocial: String? = null) {
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        preferencesManager.accessToken = token
        if(tokenSocial != null){
            // The social token is saved under fbToken, while doLogin reads fbTokenNew.
            preferencesManager.fbToken = tokenSocial
        }
        preferencesManager.isPushTokenSendToBE = true
    }



    /**
     * Returns true only when the JWT carries an expiry earlier than now. substring(7) drops
     * "Bearer " (six letters and a space), so "Bearer abc.def.ghi" yields "abc.def.ghi". A header
     * of eight characters or fewer, or a token with no exp claim, counts as not expired.
     */
    private fun checkToken(token: String): Boolean {
        val jwt = if (token.length > 8) JWT(token.substring(7)) else return false
        val expiresAt: Date? = jwt.expiresAt
        val now = Date()
        expiresAt?.let { return it.before(now) }
        return false
    }

    companion object{
        const val BEARER = "Bearer"
        const val COUNTDOWN_VALUE = 1
    }

}
