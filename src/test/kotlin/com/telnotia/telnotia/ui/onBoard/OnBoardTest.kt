/*
 * Starts the app from its launcher entry with no sign-in and checks that it ends on onboarding.
 * The test swipes the slide pager twice, checks that the third slide is the one on screen, then
 * checks that the two buttons start the sign-up and log-in screens. swipeLeft fakes a drag on the
 * ViewPager and then runs the pager's settling scroll frame by frame, since the test clock only
 * moves when idled.
 */
package com.telnotia.telnotia.ui.onBoard

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity
import com.telnotia.telnotia.ui.onBoard.view.OnBoardFragment
import com.telnotia.telnotia.ui.signup.view.SignupActivity
import com.telnotia.telnotia.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardTest {

    /** A finger dragged right to left across most of the pager in a tenth of a second, then lifted. */
    private fun ViewPager.swipeLeft() {
        beginFakeDrag()
        // Ten steps of width/12 each, 10 ms apart, drag about 10/12 of the pager in 100 ms. On a
        // 1080 px pager that is 90 px per step and 900 px in all, fast and far enough for the
        // release to move to the next page.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            fakeDragBy(-width / 12f)
        }
        // On release the pager picks its target page from the drag distance and speed, then starts
        // scrolling there.
        endFakeDrag()
        // Robolectric draws no frames: the settling scroll is run as each frame would run it
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            computeScroll()
        }
    }

    @Test
    fun launchedLoggedOutTheSlidesLeadToSignUpAndLogIn() {
        // An explicit ACTION_MAIN to the splash screen with no user signed in. The cast fails if
        // the app does not end on onboarding.
        val launcher = Intent(Intent.ACTION_MAIN).setClass(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        val onBoard = StartApp.launch(launcher) as OnBoardActivity
        val pager = onBoard.findViewById<ViewPager>(R.id.onboard_viewpager)
        // Two swipes from page 0 land on page 2, the third slide.
        repeat(2) { pager.swipeLeft() }
        assertEquals(2, pager.currentItem)
        // ViewPager sets menu visibility only on the current page's fragment. single fails if zero
        // or several slides report it.
        val shown = onBoard.supportFragmentManager.fragments.filterIsInstance<OnBoardFragment>().single { it.isMenuVisible }
        assertEquals(onBoard.getString(R.string.on_board_03_title), shown.requireView().findViewById<TextView>(R.id.onboard_textview_title).text)
        // Onboarding stays the activity under test after this tap, so the log-in button can still
        // be tapped next.
        onBoard.tap(R.id.onboard_button_signup)
        assertEquals(SignupActivity::class.java.name, onBoard.nextStarted()!!.component!!.className)
        onBoard.tap(R.id.onboard_button_login)
        assertEquals(LoginActivity::class.java.name, onBoard.nextStarted()!!.component!!.className)
    }
}
