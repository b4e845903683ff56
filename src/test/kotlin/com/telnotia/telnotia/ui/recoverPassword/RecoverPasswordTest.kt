/*
 * Tests the forgot-password flow: the login link opens the recovery screen, submitting an email
 * shows the sent confirmation, and the server's count of recovery emails for that user rises by
 * one.
 */
package com.telnotia.telnotia.ui.recoverPassword

import android.view.View
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.open
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.type
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.recoverPassword.view.RecoverPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        // The counter is read before the flow, so the check is relative and holds whatever earlier
        // runs sent.
        val sent = Backend.server.user("marc@example.com")!!["recoveryEmails"] as Int
        val login = open<LoginActivity>()
        login.tap(R.id.login_button_forgot)
        val recover = open<RecoverPasswordActivity>(login.nextStarted())
        recover.type(R.id.forgot_edittext_email, "marc@example.com")
        recover.tap(R.id.forgot_button_login)
        val confirmation = recover.findViewById<View>(R.id.forgot_frame_sent)
        StartApp.settle { confirmation.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, confirmation.visibility)
        assertEquals(sent + 1, Backend.server.user("marc@example.com")!!["recoveryEmails"])
    }
}
