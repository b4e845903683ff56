/*
 * Tests email sign-in on LoginActivity under Robolectric. A correct login stores the session and
 * starts MainActivity, and a wrong password shows the error alert and stores nothing. The login
 * button stays disabled while a field is empty, and an unconfirmed account can ask for the
 * validation mail again. logIn types into both fields and taps through this package's helpers, and
 * the checks read Backend.preferences and the server's user record.
 */
package com.telnotia.telnotia.ui.login

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {

    /**
     * open builds the activity through setup, so each call starts from a new screen with empty
     * fields.
     */
    private fun logIn(email: String, password: String) = open<LoginActivity>().apply {
        type(R.id.login_edittext_email, email)
        type(R.id.login_edittext_password, password)
        tap(R.id.button_login)
    }

    @Test
    fun emailLoginStoresTheSessionAndOpensMain() {
        // nextStarted lets the app run until it starts an activity, so the stored values below are
        // read only after that.
        val next = logIn("ana@example.com", "secret123").nextStarted()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, Backend.preferences.userId)
        assertEquals("ana@example.com", Backend.preferences.email)
        assertFalse(Backend.preferences.accessToken.isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheErrorDialog() {
        val login = logIn("ana@example.com", "wrong-password")
        assertEquals(login.getString(R.string.login_error_dialog_title), shownAlert().title)
        shownAlert().assertReadable("wrong-password")
        assertNull(shadowOf(login).nextStartedActivity)
        // A null token means the failed attempt left no session behind.
        assertNull(Backend.preferences.accessToken)
    }

    @Test
    fun logInStaysOffWhileAFieldIsEmpty() {
        val login = open<LoginActivity>()
        val button = login.findViewById<View>(R.id.button_login)
        assertFalse(button.isEnabled)
        login.type(R.id.login_edittext_email, "ana@example.com")
        assertFalse(button.isEnabled)
        login.type(R.id.login_edittext_password, "secret123")
        assertTrue(button.isEnabled)
        // The field's clear icon empties it
        val password = login.findViewById<EditText>(R.id.login_edittext_password)
        // One pixel inside the field's right edge, where the clear icon is expected to sit. The
        // down and up events hit the same point.
        val x = password.width - 1f
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        assertEquals("", password.text.toString())
        assertFalse(button.isEnabled)
    }

    @Test
    fun anUnconfirmedEmailCanHaveTheValidationEmailSentAgain() {
        // The server's counter is read before the login, so the resend can be checked as exactly
        // one more.
        val sent = Backend.server.user("pending@example.com")!!["validationEmails"] as Int
        logIn("pending@example.com", "secret123")
        val alert = shownAlert()
        assertEquals(alert.context.getString(R.string.send_email_alert_title), alert.title)
        alert.tap(POSITIVE)
        // Polls until the counter moves instead of asserting right after the tap.
        StartApp.settle { Backend.server.user("pending@example.com")!!["validationEmails"] == sent + 1 }
        assertEquals(sent + 1, Backend.server.user("pending@example.com")!!["validationEmails"])
    }
}
