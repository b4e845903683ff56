/*
 * Tests of Splash routing and of session renewal in the API layer. next() starts Splash with a
 * MAIN intent and polls until it starts another activity, then returns that intent. devices()
 * calls getUserDevices and turns whichever callback fires into a string, so the tests can compare
 * plain values. The @After method puts back the server settings the tests change.
 */
package com.telnotia.telnotia.ui.splash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity
import com.telnotia.telnotia.ui.splash.view.SplashActivity
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    @After
    fun reset() {
        // Resets the minimum version to 3005 and turns the new-API flag off, so changes made by a
        // test do not carry into the next one.
        Backend.server.setMinVersionCode(3005)
        Backend.server.setUseNewApi(false)
    }

    /** Splash as the launcher starts it, run until it starts the next screen. */
    private fun next(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the result is kept in next as soon
        // as the predicate sees it.
        StartApp.settle { next = shadowOf(splash).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun loggedOutGoesToOnBoarding() {
        assertEquals(OnBoardActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun aMinimumVersionAboveThisBuildBlocksWithTheUpdateDialog() {
        // With the minimum raised to 4000, Splash must show a dialog rather than move on.
        Backend.server.setMinVersionCode(4000)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        StartApp.settle { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theConstantsSwitchOnTheNewApi() {
        // The server's new-API flag must be copied into preferences during the Splash run.
        Backend.server.setUseNewApi(true)
        next()
        assertTrue(Backend.preferences.useNewApi)
    }

    @Test
    fun aStoredV3SessionGoesToMainOrOnHold() {
        // Each next() builds a new Splash, so the second sign-in is routed on its own and ends in
        // the on-hold screen.
        Backend.signInV3("ana@example.com")
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        Backend.signInV3("hold@example.com")
        assertEquals(UserOnHoldActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun anExpiredV2TokenLogsInAgainWithTheStoredCredentials() {
        // The token lifetime is 1 second only for this sign-in, then set back to 3600. After the
        // 2.1-second sleep the stored token has expired, so getUserDevices must log in again with
        // the stored credentials.
        Backend.server.setAccessTokenLifetimeSeconds(1)
        Backend.signInV2("ana@example.com")
        Backend.server.setAccessTokenLifetimeSeconds(3600)
        val old = Backend.preferences.accessToken
        Thread.sleep(2100)
        val answer = devices()
        // "2 devices" means onSuccess ran with two devices after renewal.
        assertEquals("2 devices", answer)
        assertNotEquals(old, Backend.preferences.accessToken)
    }

    @Test
    fun aV3UnauthorizedIsRefreshedAndRetried() {
        Backend.signInV3("ana@example.com")
        val old = Backend.preferences.refreshToken
        // The tokens are invalidated on the server, so the first call is refused; a changed
        // refresh token shows that a refresh took place before the retry.
        Backend.server.expireTokensOf("ana@example.com")
        assertEquals("2 devices", devices())
        assertNotEquals(old, Backend.preferences.refreshToken)
    }

    /**
     * Each callback sets answer, and settle waits until one of them has run. The result reads "N
     * devices", "error code" or "suspended".
     */
    private fun devices(): String? {
        var answer: String? = null
        ApiDevicesManager.INSTANCE.getUserDevices(Backend.preferences.userId, object : CallbackDevices {
            override fun onSuccess(devices: List<com.telnotia.telnotia.data.models.commons.DeviceModel>, showAdPopUp: Boolean) {
                answer = "${devices.size} devices"
            }
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) { answer = "error $errorCode" }
            override fun onSuspended(message: String?) { answer = "suspended" }
        })
        StartApp.settle { answer != null }
        return answer
    }
}
