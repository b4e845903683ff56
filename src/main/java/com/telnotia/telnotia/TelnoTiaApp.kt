/*
 * Starts app-wide services when the process is created: it initializes the API manager, publishes
 * itself as the shared instance, turns network changes into broadcasts and uploads the messaging
 * push token for a logged-in user. Connection changes go out as CONNECTION_CHANGE broadcasts with
 * a noConnectivity extra. The token is sent only while preferences say it has not reached the
 * backend yet, and a successful upload sets that flag so later launches skip the upload.
 */
package com.telnotia.telnotia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
open class TelnoTiaApp : Hilt_TelnoTiaApp() {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    var lastError: Int = 0

    override fun onCreate() {
        super.onCreate()
        ApiManager.init(this)
        // The companion instance, which the context property returns, becomes valid only from this
        // line, so ApiManager.init above runs before it is set.
        instance = this
        registerConnectionMonitor()
        checkPushToken()
        AppEventsLogger.activateApp(this)
    }

    private fun checkPushToken() {
        // Failures are ignored, both of the token task and of the upload, so the flag stays false
        // and the upload is tried again on the next onCreate.
        if (preferencesManager.isUserLoggedIn() && !preferencesManager.isPushTokenSendToBE) {
            Firebase.messaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { token ->
                        ApiAuthenticationManager.instance
                            .updatePushToken(token, object : CallbackEmpty {
                                override fun onSuccess() {
                                    preferencesManager.isPushTokenSendToBE = true
                                }

                                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {}

                                override fun onSuspended(message: String?) {}
                            })
                    }
                }
            }
        }
    }

    private fun registerConnectionMonitor() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()

        // The request is built with the builder's defaults and adds no filters of its own.
        cm.registerNetworkCallback(
            builder.build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    sendBroadcast(getNoConnectionIntent(false))
                }

                // This fires once per lost network, so losing one network broadcasts true even
                // while another stays available.
                override fun onLost(network: Network) {
                    sendBroadcast(getNoConnectionIntent(true))
                }
            }
        )
    }


    /**
     * The intent carries only an action and the noConnectivity extra, with no package or
     * component, so receivers match it by the CONNECTION_CHANGE action alone.
     */
    private fun getNoConnectionIntent(noConnection: Boolean): Intent {
        val intent = Intent()
        intent.action = CONNECTION_CHANGE_ACTION
        intent.putExtra("noConnectivity", noConnection)
        return intent
    }


    /**
     * Reading this before onCreate has assigned the lateinit instance throws
     * UninitializedPropertyAccessException.
     */
    val context: Context
        get() = instance

    companion object {

        lateinit var instance: TelnoTiaApp
        const val CONNECTION_CHANGE_ACTION = "CONNECTION_CHANGE"
    }
}
