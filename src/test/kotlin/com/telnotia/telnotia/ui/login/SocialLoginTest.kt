/*
 * Runs Google and Facebook sign-in on LoginActivity under Robolectric. Each test catches the
 * activity the library started and answers it with a result built by googleSignIn or
 * facebookLogin. A Google account the server does not know is sent to SignupTermsActivity, whose
 * result is passed back to the login by hand with receiveResult. Accepting the terms leads on to
 * MainActivity, and refusing them leaves no account. The checks read the server's user record and
 * the social type and tokens kept in Backend.preferences.
 */
package com.telnotia.telnotia.ui.login

import android.app.Activity
import android.content.Intent
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.signup.view.SignupTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google and Facebook sign-in through their real libraries, Firebase Auth's stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    /**
     * Taps Google and answers the sign-in activity the library started with a new account: the
     * server asks for the terms (403), so the app opens the terms screen; gives its Intent.
     */
    private fun LoginActivity.googleLoginToTheTerms(email: String, name: String): Intent {
        tap(R.id.button_google)
        // The intent the Google library started for its sign-in screen. It is answered at once
        // with the built account.
        val signIn = shadowOf(this).nextStartedActivity
        shadowOf(this).receiveResult(signIn, Activity.RESULT_OK, googleSignIn(email, name))
        // The next start must be the terms screen, and its intent is returned so the caller can
        // build that screen from it.
        return nextStarted()!!.also { assertEquals(SignupTermsActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun googleLoginOfANewAccountAsksForTheTermsThenOpensMain() {
        val login = open<LoginActivity>()
        val termsIntent = login.googleLoginToTheTerms("gina@example.com", "Gina")
        // Built from the exact intent the login started, so the terms screen gets whatever the
        // login put into it.
        val terms = open<SignupTermsActivity>(termsIntent)
        terms.tap(R.id.chkTerm)
        terms.tap(R.id.button_create)
        // Hands the terms screen's result code back to the login as the answer to its request,
        // with no data.
        shadowOf(login).receiveResult(termsIntent, shadowOf(terms).resultCode, null)
        assertEquals(MainActivity::class.java.name, login.nextStarted()!!.component!!.className)
        // The stored Firebase uid is the one googleSignIn put in the token: g- followed by the
        // email.
        assertEquals("g-gina@example.com", Backend.server.user("gina@example.com")!!["firebaseUid"])
        assertEquals(SocialMedia.GOOGLE.code, Backend.preferences.rrssType)
    }

    @Test
    fun refusingTheTermsMakesNoAccount() {
        val login = open<LoginActivity>()
        val termsIntent = login.googleLoginToTheTerms("tom@example.com", "Tom")
        val terms = open<SignupTermsActivity>(termsIntent)
        // Create without ticking the checkbox does not finish the screen. Only cancel below does.
        terms.tap(R.id.button_create)
        assertFalse(terms.isFinishing)
        terms.tap(R.id.buttonCancelToolbar)
        assertTrue(terms.isFinishing)
        shadowOf(login).receiveResult(termsIntent, shadowOf(terms).resultCode, null)
        // Waits a second so that any late start would be recorded before the check that none
        // happened.
        StartApp.settle(seconds = 1)
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(Backend.server.user("tom@example.com"))
    }

    @Test
    fun facebookLoginOnTheNewApiMakesTheAccountAndOpensMain() {
        // Set before the activity opens, so this login takes the new-API path.
        Backend.preferences.useNewApi = true
        val login = open<LoginActivity>()
        login.tap(R.id.button_facebook)
        val facebook = shadowOf(login).nextStartedActivity
        // facebookLogin reads the request from the started intent, so the token carries that
        // request's application id and permissions.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, facebookLogin(facebook, "fede@example.com", "Fede"))
        assertEquals(MainActivity::class.java.name, login.nextStarted()!!.component!!.className)
        assertEquals("fb-fede@example.com", Backend.server.user("fede@example.com")!!["firebaseUid"])
        // A refresh token is stored as well as the session.
        assertFalse(Backend.preferences.refreshToken.isNullOrEmpty())
    }
}
