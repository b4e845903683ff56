/*
 * Tests of email sign-up. signUp fills name, email and password, taps the email button and returns
 * the activity. A new email must create the server account, store its id and start Main; an email
 * already in use must show the error dialog, whose negative button starts Login.
 */
package com.telnotia.telnotia.ui.signup

import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.login.NEGATIVE
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.open
import com.telnotia.telnotia.ui.login.shownAlert
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.title
import com.telnotia.telnotia.ui.login.type
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.signup.view.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignupTest {

    private fun signUp(name: String, email: String) = open<SignupActivity>().apply {
        type(R.id.signup_edittext_name, name)
        type(R.id.signup_edittext_email, email)
        type(R.id.signup_edittext_password, "secret123")
        tap(R.id.button_email)
    }

    @Test
    fun emailSignUpMakesTheAccountAndOpensMain() {
        val next = signUp("Nora", "nora@example.com").nextStarted()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val user = Backend.server.user("nora@example.com")!!
        assertEquals("Nora", user["firstName"])
        // The id stored in preferences must be the one the server gave the new account.
        assertEquals(user["id"], Backend.preferences.userId)
    }

    @Test
    fun anExistingEmailShowsTheDialogThatLeadsToLogIn() {
        val signup = signUp("Ana", "ana@example.com")
        // shownAlert returns the alert that sign-up showed for the address already in use.
        val alert = shownAlert()
        assertEquals(signup.getString(R.string.signup_error_dialog_title), alert.title)
        // The negative button is the one that leads to Login here.
        alert.tap(NEGATIVE)
        assertEquals(LoginActivity::class.java.name, signup.nextStarted()!!.component!!.className)
    }
}
