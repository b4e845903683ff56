/*
 * Tests the suspended-account screen for a V2 session, with the shared email and a reinstatement
 * after each test. A like sent while the account is suspended reaches onSuspended, which the
 * screen turns into the suspended activity. Refreshing while still suspended shows a toast and
 * keeps the screen open; refreshing once reinstated finishes it. Logging out starts Login and
 * removes the token.
 */
package com.telnotia.telnotia.ui.userSuspended

import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.open
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserSuspendedTest {

    private val email = "hold@example.com"

    @After
    fun reinstate() = Backend.server.setUserSuspended(email, false)

    @Test
    fun aSuspendedAccountIsHeldOnTheSuspendedScreenUntilRefreshedOrLoggedOut() {
        Backend.signInV2(email)
        Backend.server.setUserSuspended(email, true)
        // A signed-in screen; its next call on a non-user URL (here a like) answers 403
        val screen = open<UserOnHoldActivity>()
        ApiItemPageManager.INSTANCE.likeItem(1, 101, object : CallbackLikeStatus {
            override fun onSuccess(data: Boolean) {}
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {}
            // Only the suspension outcome is forwarded; success and error are ignored.
            override fun onSuspended(message: String?) = screen.onSuspended(message)
        })
        val suspendedIntent = screen.nextStarted()!!
        assertEquals(UserSuspendedActivity::class.java.name, suspendedIntent.component!!.className)

        val suspended = open<UserSuspendedActivity>(suspendedIntent)
        suspended.tap(R.id.btnSuspendedRefresh)
        // The toast shows that the refresh answered while the account was still suspended.
        StartApp.settle { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(suspended.isFinishing)
        Backend.server.setUserSuspended(email, false)
        suspended.tap(R.id.btnSuspendedRefresh)
        StartApp.settle { suspended.isFinishing }
        assertTrue(suspended.isFinishing)

        // A new instance from the same intent is needed, because the first one has already
        // finished.
        val again = open<UserSuspendedActivity>(suspendedIntent)
        again.tap(R.id.btnSuspendedLogout)
        assertEquals(LoginActivity::class.java.name, again.nextStarted()!!.component!!.className)
        assertTrue(again.isFinishing)
        assertNull(Backend.preferences.accessToken)
    }
}
