/*
 * Robolectric tests of AppFirebaseMessagingService and of the notification permission prompt, with
 * a session stored before each test. service() builds a fresh, created service each time. tapPush
 * passes a bundle to RemoteMessage, delivers it, and looks up the notification posted under
 * PUSH_NOTIFICATION_ID on the shadow NotificationManager. It then fires that notification's
 * content intent and launches the activity it started. The tests cover token upload, deep-link
 * routing and the rationale dialog shown after a permission denial.
 */
package com.telnotia.telnotia.ui.push

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.firebase.notifications.AppFirebaseMessagingService
import com.telnotia.telnotia.ui.login.assertReadable
import com.telnotia.telnotia.ui.login.POSITIVE
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    /**
     * Runs before each test, so every test starts with a stored session.
     */
    @Before
    fun signIn() {
        Backend.signInV3("marc@example.com")
    }

    /**
     * A new service each call; create() runs its onCreate before the test calls into it.
     */
    private fun service() = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun aNewTokenReachesTheServerOnlyWhenSignedIn() {
        service().onNewToken("fcm-token-marc-1")
        StartApp.settle { Backend.preferences.isPushTokenSendToBE }
        assertEquals("fcm-token-marc-1", Backend.server.user("marc@example.com")!!["pushToken"])

        // The access token is emptied rather than set to null; in this test an empty token counts
        // as signed out.
        Backend.preferences.accessToken = ""
        Backend.preferences.isPushTokenSendToBE = false
        service().onNewToken("fcm-token-marc-2")
        StartApp.settle(2)
        assertEquals("fcm-token-marc-1", Backend.server.user("marc@example.com")!!["pushToken"])
        assertFalse(Backend.preferences.isPushTokenSendToBE)
    }

    /** Delivers a push as FCM does, taps its notification and gives the screen it opens. */
    private fun tapPush(deepLink: String?): MainActivity? {
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New collection")
            putString("gcm.n.body", "Have a look")
            // The deepLink key is added only when one is given, so passing null tests a push
            // without a link.
            deepLink?.let { putString("deepLink", it) }
        }
        service().onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(AppFirebaseMessagingService.PUSH_NOTIFICATION_ID) ?: return null
        // Sending the content intent records the started activity on the application shadow, where
        // the next line reads it.
        notification.contentIntent.send()
        return StartApp.launch(shadowOf(app).nextStartedActivity) as MainActivity
    }

    @Test
    fun tappingAPushOpensItsLink() {
        // A collection link must arrive as ACTION_VIEW and end on the collection page.
        val main = tapPush("https://share.artlinks.example/collection?id=202")!!
        assertEquals(android.content.Intent.ACTION_VIEW, main.intent.action)
        assertEquals(R.id.collectionPageFragment, main.destination())
    }

    @Test
    fun aPushWithAnUnknownLinkOpensHomeAndOneWithoutALinkShowsNothing() {
        // A link with an unknown path falls back to the home destination.
        assertEquals(R.id.homeFragment, tapPush("https://share.artlinks.example/gallery?id=9")!!.destination())
        // Clears the first notification, because the lookup by id would otherwise find it and the
        // null case would never be tested.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        assertNull(tapPush(null))
    }

    @Test
    fun afterADenialTheAppExplainsAndAsksAgain() {
        // Denying the permission while the rationale flag is true makes launching Main show the
        // explanation dialog instead of asking at once.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        // Takes the last AppCompat dialog shown, because other dialogs may have been shown earlier
        // during launch.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertTrue(dialog.isShowing)
        dialog.assertReadable("notification-rationale")
        assertEquals(main.getString(R.string.notify_permission_title),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.tap(POSITIVE)
        StartApp.settle(1)
        // The positive button must lead to a new system request for POST_NOTIFICATIONS.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
