/*
 * Uploads a newly issued Firebase Cloud Messaging token for a logged-in user and turns incoming
 * messages into tap-able system notifications. A new token goes to the authentication manager only
 * when preferences report a logged-in user, and a preference flag is set once the upload succeeds.
 * An incoming message needs both a notification payload and a "deepLink" data entry. That link
 * becomes the URI of a view intent for MainActivity, wrapped in a PendingIntent and posted on a
 * high-importance channel. Messages missing either part are only logged. Hilt must fill both
 * injected managers before either callback runs.
 */
package com.telnotia.telnotia.commons.firebase.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.ui.main.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TAG = "AppFirebaseMessagingSer"

/**
 * Naming the base class explicitly makes this class extend the generated
 * Hilt_AppFirebaseMessagingService, which injects the lateinit fields before the messaging
 * callbacks use them.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class AppFirebaseMessagingService : Hilt_AppFirebaseMessagingService() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiAuthenticationManager: ApiAuthenticationManager

    companion object {
        const val CHANNEL_ID = "com.telnotia.telnotia.channelPush"
        const val CHANNEL_NAME = "Push Notifications"
        /**
         * A single fixed id means each posted notification replaces the one shown before instead
         * of stacking.
         */
        const val PUSH_NOTIFICATION_ID = 1
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // only send it to BE if is logged in
        if (preferencesManager.isUserLoggedIn()) {
            apiAuthenticationManager.updatePushToken(token, object: CallbackEmpty {
                override fun onSuccess() {
                    // keep track the push token has been sent to BE
                    preferencesManager.isPushTokenSendToBE = true
                }

                // Both failure paths only log, so the sent flag is not set by this attempt.
                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e("FMS", "Impossible to update push token")
                }

                override fun onSuspended(message: String?) {
                    Log.e("FMS", "Impossible to update push token")
                }
            })
        }
    }

    /**
     * Under standard FCM behaviour, a message with a notification payload reaches this method only
     * while the app is in the foreground. In the background the system tray displays it directly.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let { notification ->
            val deepLink = remoteMessage.data["deepLink"]
            if (deepLink != null) {
                Log.d(TAG, "onMessageReceived: Received notification: title=${notification.title}, body=${notification.body}, deepLink=$deepLink")
                val intent = Intent(this, MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(deepLink)
                    // CLEAR_TOP plus SINGLE_TOP clears any activities above an existing
                    // MainActivity and delivers this intent to that instance rather than creating
                    // a new one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                showNotification(notification.title, notification.body, intent)
            } else {
                Log.d(TAG, "onMessageReceived: Deep link is null")
            }
        } ?: run {
            Log.d(TAG, "onMessageReceived: Notification is null")
        }
    }


    private fun showNotification(title: String?, body: String?, intent: Intent) {
        val notificationManager = this.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from API 26. Re-creating a channel with an existing id does
            // not duplicate it, so doing this for every message is harmless.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        // From API 31 a PendingIntent must declare its mutability. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent whose intent matches on action and
        // URI.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(PUSH_NOTIFICATION_ID, notification)
    }

}
