/*
 * Tests that a user on hold logs in to the on-hold screen and can switch to free. The switch must
 * finish that screen and clear the server's onHold flag. Its result, passed back to Login, must
 * start Main. The @After method puts the account back on hold, because the test clears the flag.
 */
package com.telnotia.telnotia.ui.userOnHold

import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.open
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.type
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserOnHoldTest {

    @After
    fun putBackOnHold() = Backend.server.setOnHold("hold@example.com", true)

    @Test
    fun aFreeUserOnHoldLogsInToTheOnHoldScreenAndSwitchesToFree() {
        val login = open<LoginActivity>()
        login.type(R.id.login_edittext_email, "hold@example.com")
        login.type(R.id.login_edittext_password, "secret123")
        login.tap(R.id.button_login)
        val onHoldIntent = login.nextStarted()!!
        assertEquals(UserOnHoldActivity::class.java.name, onHoldIntent.component!!.className)
        val onHold = open<UserOnHoldActivity>(onHoldIntent)
        onHold.tap(R.id.txtSwitchToFree)
        StartApp.settle { onHold.isFinishing }
        assertTrue(onHold.isFinishing)
        assertEquals(false, Backend.server.user("hold@example.com")!!["onHold"])
        // receiveResult hands the on-hold screen's result code to Login, as the system would after
        // that screen finishes; Login then starts Main.
        shadowOf(login).receiveResult(onHoldIntent, shadowOf(onHold).resultCode, null)
        assertEquals(MainActivity::class.java.name, login.nextStarted()!!.component!!.className)
    }
}
