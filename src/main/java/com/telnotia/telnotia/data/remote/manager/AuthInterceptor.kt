/*
 * OkHttp interceptor that attaches the stored access token as a Bearer Authorization header. A
 * header already on the request wins, such as one built by ApiManager.getAuthorization. With no
 * stored token, the request goes out unchanged.
 */
package com.telnotia.telnotia.data.remote.manager

import android.util.Log
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.preferences.PreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Check if header already exists
        if (original.header("Authorization") != null) {
            Log.d("AuthInterceptor", "Authorization header already set")
            return chain.proceed(original)
        }

        // Get token from SharedPreferences
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        val token = preferencesManager.accessToken

        // A null token and an empty token both skip this branch and reach the warning below.
        if (!token.isNullOrEmpty()) {
            // Add Authorization header with Bearer token
            val request = original.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
            return chain.proceed(request)
        }

        Log.w("AuthInterceptor", "No access token found in preferences")
        return chain.proceed(original)
    }
}
