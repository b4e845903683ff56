/*
 * Maps Retrofit responses for the newer API onto onSuccess, or onError with string error codes.
 * Any 2xx passes its body to onSuccess. A 401 ends the session through logout, which clears stored
 * preferences and opens LoginActivity. Other statuses have their body parsed as ErrorResponseV3 to
 * supply the code and message. There is no token renewal or retry.
 */
package com.telnotia.telnotia.data.remote.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.ErrorResponseV3
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServiceCallbackV3<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers every code from 200 to 299, so a 204 with no body gives
        // onSuccess(null).
        if (response.isSuccessful) {
            Log.i(TAG, "WS execution OK: $response")
            onSuccess(response.body())
        }
        else {
            if (response.code() == HTTP_RESULT_UNAUTHORIZED) {
                // No subclass callback runs for a 401; it shows only through lastError and the
                // login screen.
                logout()
                TelnoTiaApp.instance.lastError = HTTP_RESULT_UNAUTHORIZED
            } else {
                val responseError = try {
                    // use closes the stream after parsing. A missing or empty body gives null,
                    // which leads to the default error below.
                    response.errorBody()?.charStream()?.use {
                        Gson().fromJson(it, ErrorResponseV3::class.java)
                    }
                } catch (e: JsonParseException) {
                    Log.e(TAG, "WS error body not parsed: " + e.localizedMessage)
                    null
                }

                if(responseError != null) {
                    onError(responseError.errorCode, responseError.errorMessage)
                } else {
                    onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault)
                }
            }
        }
    }

    /**
     * Same sequence as in ServiceCallback: an analytics event, Firebase sign-out, all preferences
     * cleared, events disconnected, and the login screen started in a new task.
     */
    private fun logout() {
        val analytics = AnalyticsManager()
        analytics.logEvent("logout")
        val context = TelnoTiaApp.instance.context

        FirebaseUtils.signOut()

        val preference = PreferencesManager(context)

        val settings: SharedPreferences = preference.prefs

        settings.edit().apply {
            clear()
            apply()
        }
        EventsManager.disconnectAll()

        val intent = Intent(context, LoginActivity::class.java)

        val act = getActivity(context)
        when (act) {
            is MainActivity -> act.finish()
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Returns the first Activity found along the baseContext chain, or null when there is none.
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

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "WS Execution KO: " + t.localizedMessage)
        // Transport and conversion failures use the same string code as an unparseable error body.
        onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault)
    }

    abstract fun onSuccess(response: T?)
    abstract fun onError(code: String, message: String)
    abstract fun onSuspended(message: String?)

    companion object {
        val TAG: String = ServiceCallbackV3::class.java.simpleName
        const val UNCONTROLLED_ERROR = "UNCONTROLLED_ERROR"
        const val HTTP_RESULT_UNAUTHORIZED = 401

    }
}
