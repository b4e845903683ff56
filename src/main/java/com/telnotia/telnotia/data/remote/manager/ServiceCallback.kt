/*
 * Turns Retrofit responses into one of three outcomes for subclasses: onSuccess with the body,
 * onError with a code, a message and a free-trial flag, or onSuspended. onResponse picks the
 * outcome from the status code, and for 401 and 403 also from whether the request URL contains
 * "login" or "users". Error bodies are parsed with Gson into ResSkipError or ResBase. A 401
 * outside login goes to processInvalidToken, which either logs in again through doLogin and
 * re-enqueues a clone of the call with this same callback, or clears the session through logout.
 * The per-instance tokenRetried flag limits that renewal to one attempt.
 */
package com.telnotia.telnotia.data.remote.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.google.gson.GsonBuilder
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.commons.socialauth.socialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResSkipError
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServiceCallback<T> : Callback<T> {
    /**
     * Set just before the clone is enqueued and never reset, so one callback object allows only
     * one renewal in its lifetime.
     */
    private var tokenRetried = false

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The 403 and 401 branches test this URL for substrings.
        val url = response.raw().request.url.toString()
        // 409 is also the value of HTTP_TV_ALREADY_ADDED and HTTP_OPERATION_TEMPORARLY_BLOCKED, so
        // a 409 from any endpoint takes this branch.
        if(response.code() == HTTP_SIGNUP_ALREADY_EXISTS){
            // errorBody().string() consumes the body, so it is read once into this string before
            // parsing.
            val responseJSONObj = response.errorBody()?.string()
            val gson = GsonBuilder().create()
            try {
                val res = gson.fromJson(responseJSONObj, ResSkipError::class.java)
                // A missing data object or flag counts as a trial being available, so a body with
                // no data gives true; only an explicit false gives false.
                val freeTrialAvailable = res?.data?.hasTrialAvailable?:true
                onError(response.code(), response.message(), freeTrialAvailable)
            } catch(ex: Exception) {
                onError(response.code(), response.message(), true)
            }
        } else if ( response.code() == HTTP_NOT_AUTHORIZED) {
            val responseJSONObj = response.errorBody()?.string()
            val gson = GsonBuilder().create()
            // An unparseable body leaves res null, so the message passed on below is null.
            val res = try { gson.fromJson(responseJSONObj, ResBase::class.java) } catch (ex: Exception) { null }
            // A 403 counts as a suspension except on URLs containing "login" or "users", where it
            // is an ordinary error; for example, a 403 from a path with "users" calls onError(403,
            // message, true).
            if(!url.contains("login") && !url.contains("users")){
                onSuspended(res?.message)
            }else{
                onError(response.code(), res?.message, true)
            }
        } else {
            // 200, 201 and 202 all count as success, and the body is passed on even when it is
            // null.
            if (response.code() == HTTP_RESULT_OK || response.code() == HTTP_RESULT_ALSO_OK || response.code() == HTTP_STOP_USER) {
                Log.i(TAG, "WS execution OK: $response")
                onSuccess(response.body())
            } else if (response.code() == HTTP_RESULT_UNAUTHORIZED
                && !url.contains("login")
            ) {
                // A 401 whose URL contains "login" skips renewal and falls into the generic error
                // branch below.
                processInvalidToken(call, response)
                TelnoTiaApp.instance.lastError = HTTP_RESULT_UNAUTHORIZED
            } else {
                // The HTTP status message takes priority: when it is non-empty, the body is never
                // parsed.
                if (!TextUtils.isEmpty(response.message())) {
                    Log.e(TAG, "WS error. Response: " + response.message())
                    onError(response.code(), response.message(), true)
                } else if (response.errorBody() != null) {
                    val responseJSONObj = response.errorBody()?.string()
                    Log.e(TAG, "WS error body: $responseJSONObj")
                    // A body that fails to parse, or parses to null so that res.message throws,
                    // ends in the catch and is reported as UNCONTROLLED_ERROR.
                    try {
                        val gson = GsonBuilder().create()
                        val res = gson.fromJson(responseJSONObj, ResBase::class.java)
                        if (!TextUtils.isEmpty(res.message)) {
                            // Here the code comes from the body's status field, not from the HTTP
                            // response.
                            onError(res.status, res.message, true)
                        } else {
                            onError(res.status, ApiManager.errorMessageDefault, true)
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "ErrorBody to ResBase error: " + ex.localizedMessage)
                        onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault, true)
                    }
                } else {
                    Log.e(TAG, "WS unknown error. Error code: " + response.code())
                    onError(response.code(), ApiManager.errorMessageDefault, true)
                }
            }
        }
    }

    /**
     * Ends the session locally: logs an analytics event, signs out of Firebase, erases every key
     * in the PreferencesManager preferences, disconnects EventsManager and opens LoginActivity.
     */
    private fun logout() {
        val analytics = AnalyticsManager()
        analytics.logEvent("logout")
        val context = TelnoTiaApp.instance.context

        FirebaseUtils.signOut()

        val preference = PreferencesManager(context)

        val settings: SharedPreferences = preference.prefs

        // Inside the scope block, apply() resolves to the editor's own method, which saves the
        // cleared state asynchronously.
        settings.edit().apply {
            clear()
            apply()
        }
        EventsManager.disconnectAll()

        val intent = Intent(context, LoginActivity::class.java)

        // An activity is finished only when the app context unwraps to a MainActivity; otherwise
        // the login screen opens on top of whatever is showing.
        val act = getActivity(context)
        when (act) {
            is MainActivity -> act.finish()
        }
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Follows the baseContext chain and returns the first Activity it meets. Returns null for a
     * null context, or when the chain reaches a context that is not a ContextWrapper.
     */
    private fun getActivity(context: Context?): Activity? {
        var tempContext: Context? = context
        while (tempContext is ContextWrapper) {
            if (tempContext is Activity) {
                return tempContext
            }
            tempContext = tempContext.baseContext
        }
        return null
    }

    /**
     * Gets a new access token from stored credentials: email and password when no fbTokenNew is
     * stored, otherwise the stored social-login fields. On success it saves the token, sets
     * isPushTokenSendToBE and calls callback.onSuccess. Errors and suspensions both call
     * callback.onError and pass none of their details on.
     */
    private fun doLogin(callback: OnTokenRefreshed) {
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)

        if(preferencesManager.fbTokenNew.isEmpty()){
            val email = preferencesManager.email
            val password = preferencesManager.password
            Log.d(TAG,"login desede refresh token")
            ApiAuthenticationManager.instance.login(email, password,
                object : CallbackLogin {
                    override fun onSuccess(userLogged: UserLoggedModel) {
                        preferencesManager.accessToken = userLogged.accessToken
                        preferencesManager.isPushTokenSendToBE = true
                        Log.e("LOGIN", "SUCCESS")
                        callback.onSuccess()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.i(errorCode.toString(), message)
                        Log.e("LOGIN", "ERROR")
                        callback.onError()
                    }

                    override fun onSuspended(message: String?){
                        callback.onError()
                    }
                })
        }else{
            ApiAuthenticationManager.instance.loginRRSSDeailed(preferencesManager.email,
                preferencesManager.fbName, preferencesManager.fbTokenNew,
                preferencesManager.fbId,
                socialMedia(preferencesManager.rrssType), true, null, object :
                    CallbackLogin
                {
                    override fun onSuccess(userLogged: UserLoggedModel) {
                        preferencesManager.accessToken = userLogged.accessToken
                        preferencesManager.isPushTokenSendToBE = true
                        Log.e("LOGIN", "SUCCESS")
                        callback.onSuccess()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.i(errorCode.toString(), message)
                        Log.e("LOGIN", "ERROR")
                        callback.onError()

                    }

                    override fun onSuspended(message: String?){
                        callback.onError()
                    }
                })
        }
    }

    // The old API renews the session by logging in again and retrying the call; the new API logs out
    private fun processInvalidToken(call: Call<T>, response: Response<T>) {
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        // A second 401 on the cloned call arrives here with the flag set and is reported as an
        // error with that 401's code and message.
        if(tokenRetried){
            onError(response.code(), response.message(), true)
        } else if(!preferencesManager.useNewApi){
            doLogin(object : OnTokenRefreshed {
                override fun onSuccess() {
                    // A Call runs only once, so a clone is retried. It reuses this callback, so
                    // another 401 is reported as an error instead of starting another renewal.
                    tokenRetried = true
                    call.clone().enqueue(this@ServiceCallback)
                }

                override fun onError() {
                    // Reports the original 401 response, not the details of the failed login.
                    this@ServiceCallback.onError(response.code(), response.message(), true)
                }
            })
        }else{
            logout()
        }
    }

    /**
     * Transport failures and Retrofit conversion errors arrive here, and all of them map to
     * UNCONTROLLED_ERROR (-1) with the default message.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "WS Execution KO: " + t.localizedMessage)
        onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault, true)
    }

    abstract fun onSuccess(response: T?)
    /**
     * hasFreeTrial is true on every path except a parsed 409 body whose hasTrialAvailable is
     * false.
     */
    abstract fun onError(error: Int, message: String?, hasFreeTrial: Boolean)
    abstract fun onSuspended(message: String?)

    /**
     * doLogin reports only whether renewal worked; processInvalidToken decides what each outcome
     * means for the pending call.
     */
    interface OnTokenRefreshed {
        fun onSuccess()
        fun onError()
    }

    /**
     * Several names share a value (403, 406 and 201 appear twice, 409 three times), so a status
     * cannot be told apart by constant. onResponse checks only 200, 201, 202, 401, 403 and 409.
     */
    companion object {
        val TAG: String = ServiceCallback::class.java.simpleName
        const val UNCONTROLLED_ERROR = -1
        const val HTTP_RESULT_OK = 200
        const val HTTP_RESULT_ALSO_OK = 201
        const val HTTP_STOP_USER = 202
        const val HTTP_RESULT_UNAUTHORIZED = 401
        const val HTTP_NOT_AUTHORIZED = 403
        const val HTTP_TERMS_NOT_ACCEPTED = 403
        const val HTTP_START_FREE = 201
        const val HTTP_TV_NOT_EXISTE = 404
        const val HTTP_TV_ALREADY_ADDED = 409
        const val HTTP_LOGIN_NOT_AUTORIZED = 406
        const val HTTP_SIGNUP_ALREADY_EXISTS = 409
        const val HTTP_MAXIMUM_DEVICES_REACHED = 406
        const val HTTP_OPERATION_TEMPORARLY_BLOCKED = 409
    }
}
