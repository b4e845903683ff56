/*
 * Supplies OkHttp with new credentials after an authentication challenge. It returns either a copy
 * of the failed request carrying a Bearer Authorization header, or null, which tells OkHttp to
 * give up. Tokens are kept in PreferencesManager. Calls without both tokens, or calls to the
 * refresh endpoint, are skipped. Under a lock, the method then either reuses tokens that another
 * caller already refreshed, or runs a blocking refresh and stores or clears the result.
 */
package com.telnotia.telnotia.data.remote.manager

import android.util.Log

import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackRefresh
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.data.remote.response.authentication.RefreshResponseV3

import kotlinx.coroutines.runBlocking

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * A challenge from the refresh endpoint itself is not answered, so a rejected refresh cannot
 * trigger another refresh of its own.
 */
private val IGNORED_PATHS = listOf(
    "/api/v3/auth/refresh",
)

class TokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        // Only the new API uses this token scheme; with the flag off, every challenge is left
        // unanswered.
        if (!preferencesManager.useNewApi) return null

        val authPreferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        val accessToken = authPreferencesManager.accessToken
        val refreshToken = authPreferencesManager.refreshToken

        // Check if both tokens are available and the path is not ignored
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty() ||
            IGNORED_PATHS.contains(response.request.url.encodedPath)
        ) {
            Log.d(
                TAG,
                "No access token or refresh token available, or request path is ignored: ${response.request.url.encodedPath}"
            )
            return null
        }
        // Serializes refreshes on this authenticator instance, so concurrent challenges do not
        // each start a refresh.
        synchronized(this) {
            // The tokens were read before taking the lock. If they differ now, another caller
            // refreshed while this one waited, so the request is retried with the stored access
            // token, or dropped if that token has since been cleared.
            if (accessToken != authPreferencesManager.accessToken || refreshToken != authPreferencesManager.refreshToken) {
                Log.d(
                    TAG,
                    "Tokens have been updated, skipping refresh"
                )
                return if (authPreferencesManager.accessToken != null) response.request.newBuilder()
                    .header(
                        "Authorization",
                        "Bearer " + authPreferencesManager.accessToken
                    )
                    .build() else null
            }

            // authenticate must return synchronously, so runBlocking with suspendCoroutine waits
            // for the callback; each branch resumes once, with null for an error or a suspension.
            val newAccessToken = runBlocking {
                suspendCoroutine<RefreshResponseV3?> { continuation ->
                    ApiAuthenticationManager.instance.refresh(refreshToken,
                        object : CallbackRefresh {
                            override fun onSuccess(refreshResponseV3: RefreshResponseV3) {
                                continuation.resume(refreshResponseV3)
                            }

                            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                                Log.e(TAG, "Error refreshing token: $errorCode, $message")
                                continuation.resume(null)
                            }

                            override fun onSuspended(message: String?) {
                                Log.e(TAG, "Token refresh suspended: $message")
                                continuation.resume(null)
                            }

                        })
                }
            }
            return if (newAccessToken != null) {
                authPreferencesManager.accessToken = newAccessToken.accessToken
                authPreferencesManager.refreshToken = newAccessToken.refreshToken
                Log.e(TAG, "Token refreshed successfully")
                response.request.newBuilder()
                    .header("Authorization", "Bearer " + newAccessToken.accessToken)
                    .build()
            } else {
                // Clearing both tokens makes later challenges take the early return above instead
                // of retrying a refresh that failed.
                authPreferencesManager.accessToken = null
                authPreferencesManager.refreshToken = null
                Log.e(TAG, "Failed to refresh token")
                null
            }
        }
    }
}

private const val TAG = "TokenAuthenticator"
