/*
 * Robolectric tests of the main screen against the test backend. Each test signs a user in through
 * Backend and opens Main, either through StartApp with an intent or through a Robolectric
 * controller. It then drives the UI with taps and navigation, waits with StartApp.settle until the
 * app or the server reaches the expected state, and asserts on views, the nav destination or the
 * server's records. When Main starts a screen for a result, resultOf runs the lifecycle steps and
 * hands the result back. Tests that link a TV find its id with tvOfCode and remove it in a finally
 * block, so later tests see the server's TVs as before.
 */
package com.telnotia.telnotia.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.freeUser.view.FreeUserActivity
import com.telnotia.telnotia.ui.login.scanTvCode
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.ui.home.view.HomeDataAdapter
import com.telnotia.telnotia.ui.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTest {

    /**
     * Typed as TelnoTiaApp. It supplies the launcher intent through its package manager and serves
     * as the context for the link intents.
     */
    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    @Before
    fun signIn() {
        // Runs before every test, so launch() finds a signed-in user. Tests that call mainAs or
        // signInV3 again sign a different user in over this one.
        Backend.signInV3("ana@example.com")
    }

    /**
     * The default is the package's launcher intent, as the home screen sends it. The result of
     * StartApp.launch is cast, so the test fails with ClassCastException if the flow ends on a
     * screen other than MainActivity.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) =
        StartApp.launch(intent) as MainActivity

    /**
     * Reads the id of the nav graph's current destination from the NavHostFragment in
     * R.id.mainFragment. The !! fails if the controller has no current destination yet.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    /** The scanner started with [intent] links the TV that shows [code]; gives it once it has answered. */
    private fun scanTv(intent: Intent, code: String): ScanActivity {
        // The code is registered on the server before the scanner reads it, so the scan finds a TV
        // waiting to be linked.
        Backend.server.showTvCode(code, "New TV", false)
        // Waits up to 5 s for the scanner to finish, which is when its result code and intent are
        // set for resultOf to pass back.
        return scanTvCode(intent, code).also { scan -> StartApp.settle(5) { scan.isFinishing } }
    }

    /** Main, with its lifecycle in hand: Android pauses it while a screen it started runs. */
    private fun mainAs(email: String): ActivityController<MainActivity> {
        // The sign-in has to come before the build, so Main loads this user's data when it is
        // created.
        Backend.signInV3(email)
        // setup() takes the activity through create, start and resume. settle(3) then lets 3 s of
        // its startup work run.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { StartApp.settle(3) }
    }

    /** Android's part while Main waits for a result: pauses it, runs [other] to its end, hands its result back, resumes it. */
    private fun ActivityController<MainActivity>.resultOf(other: (ShadowActivity.IntentForResult) -> Activity) {
        // Pops the request Main made, with its intent and request code. If Main started nothing
        // for a result this is null, and the .intent read below fails.
        val started = shadowOf(get()).nextStartedActivityForResult
        // Main is paused and stopped, as Android does when the started screen covers it, so its
        // onPause and onStop work runs before the other screen starts.
        pause().stop()
        // other receives the request and must return the finished activity whose result is
        // delivered.
        val done = other(started)
        // restart comes before receiveResult, matching Android's order: Main is started again,
        // then gets the result, then resumes.
        restart()
        // The result is keyed by the original intent, so Main's result handler sees the request
        // code it used, along with the other screen's resultCode and result intent.
        shadowOf(get()).receiveResult(started.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        resume()
        // Gives Main 3 s to act on the result, for example to pair the new TV or to continue a
        // play.
        StartApp.settle(3)
    }

    /**
     * Checks server TV ids 500 to 600 in order and returns the first whose "code" equals [code].
     * first throws NoSuchElementException when no TV matches, so a scan that linked nothing fails
     * the test here.
     */
    private fun tvOfCode(code: String) = (500..600).first { Backend.server.tv(it)?.get("code") == code }

    @Test
    fun aTvAddedFromHomeHidesTheAddButtonAndReachesThePlayer() {
        val lifecycle = mainAs("notv@example.com")
        val main = lifecycle.get()
        // The add button starts the scanner for a result. resultOf runs the scan with the code and
        // hands its result back to Main.
        main.tap(R.id.fabbAddTv)
        lifecycle.resultOf { scanTv(it.intent, "M16-HOME") }
        val tv = tvOfCode("M16-HOME")
        try {
            // main still refers to the same activity after resultOf, since the controller's
            // lifecycle calls keep one instance.
            assertFalse(main.findViewById<View>(R.id.fabbAddTv).isShown)
            assertTrue(main.isDevicesPaired())
            // The server counts event subscribers per TV. A count above zero means the player
            // opened a subscription to the new TV.
            StartApp.settle(5) { Backend.server.eventSubscribers(tv) > 0 }
            assertTrue("the player listens to the new TV", Backend.server.eventSubscribers(tv) > 0)
        } finally {
            // Runs even when an assertion fails, so the linked TV never stays on the server for
            // the next test.
            Backend.server.removeTv(tv)
        }
    }

    @Test
    fun aPlayAskedWithNoTvGoesOnOnceATvIsAdded() {
        val lifecycle = mainAs("notv@example.com")
        val main = lifecycle.get()
        // Called before navigating, as a Play button does, which is the same order pressPlay uses
        // in PlayerTest.
        main.onPLayListClicked()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
        // Opens the TV lookup sheet with the play request: collection 202 of artist 12 in PLAY
        // mode.
        nav.navigate(R.id.searchDevicesBottomSheetFragment,
            bundleOf("playMode" to PlayMode.PLAY, "playType" to PlayType.COLLECTION, "userArtistId" to 12, "elementId" to 202))
        // With no TV found, the sheet moves on to the no-devices dialog within 8 s.
        StartApp.settle(8) { nav.currentDestination!!.id == R.id.no_devices_found_dialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_Add_Devices).tap()
        // The dialog's add button starts the scanner for a result. Once the TV is linked, Main
        // carries on with the play it was asked for earlier.
        lifecycle.resultOf { scanTv(it.intent, "M16-PLAY") }
        val tv = tvOfCode("M16-PLAY")
        try {
            // The queue 106, 107, 108 on the new TV shows that the play requested before the TV
            // existed reached it.
            StartApp.settle(5) { Backend.server.tv(tv)["queue"] == listOf(106, 107, 108) }
            assertEquals(listOf(106, 107, 108), Backend.server.tv(tv)["queue"])
        } finally {
            Backend.server.removeTv(tv)
        }
    }

    @Test
    fun closingTheAdScreenResumesTheTvThatShowedTheAd() {
        val lifecycle = mainAs("remote@example.com")
        val main = lifecycle.get()
        // Until the player subscribes to TV 522's events, the ad event sent next would reach no
        // listener.
        StartApp.settle(5) { Backend.server.eventSubscribers(522) > 0 }
        // The server sends TV 522 an ad event, and Main reacts by starting the ad screen for a
        // result.
        Backend.server.playAd(522)
        StartApp.settle(5) { shadowOf(main).peekNextStartedActivityForResult() != null }
        lifecycle.resultOf {
            assertEquals(FreeUserActivity.PLAYING_AD, it.requestCode)
            // Builds the ad screen from Main's own intent and taps continue. That finishes the
            // screen with the result resultOf delivers.
            Robolectric.buildActivity(FreeUserActivity::class.java, it.intent).setup().get()
                .apply { tap(R.id.free_user_button_continue) }
        }
        // Main handles that result by telling the server to unpause TV 522.
        StartApp.settle(5) { Backend.server.tv(522)["paused"] == false }
        assertEquals(false, Backend.server.tv(522)["paused"])
    }

    @Test
    fun aSignedInUserLandsOnHomeWithTheServersCarrousels() {
        val main = launch()
        StartApp.shot(main)
        // With a signed-in user and the launcher intent, the nav graph ends on Home.
        assertEquals(R.id.homeFragment, main.destination())
        val home = main.findViewById<RecyclerView>(R.id.home_section_rv).adapter as HomeDataAdapter
        // Non-empty heroes and sections show that the server's carrousels reached the Home
        // adapter.
        assertTrue(home.heroesList.isNotEmpty())
        assertTrue(home.sectionsList.isNotEmpty())
    }

    @Test
    fun theBottomNavigationSwitchesTabs() {
        val main = launch()
        // Setting selectedItemId fires the navigation view's listener as a tap does. settle(1)
        // lets the navigation finish.
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.myLibraryFragment
        StartApp.settle(1)
        assertEquals(R.id.myLibraryFragment, main.destination())
    }

    @Test
    fun aLinkOpensItsPage() {
        // The link names the splash screen by class, as the system resolves a link.
        // StartApp.launch follows it through to Main, which opens the page for the id in the
        // query.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.artlinks.example/playlist?id=301"))
            .setClassName(app, "com.telnotia.telnotia.ui.splash.view.SplashActivity")
        assertEquals(R.id.playlistFragment, launch(link).destination())
    }

    @Test
    fun aLinkToOnesOwnPlaylistOpensIt() {
        // Signs a different user in over the @Before one, so the link opens for this user.
        Backend.signInV3("marc@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.artlinks.example/playlist?id=302"))
            .setClassName(app, "com.telnotia.telnotia.ui.splash.view.SplashActivity")
        val main = launch(link)
        assertEquals(R.id.playlistFragment, main.destination())
        val title = main.findViewById<android.widget.TextView>(R.id.txtPlaylistTitle)
        // The title is filled only after the page loads, so the test waits for it with settle's
        // default time.
        StartApp.settle { title.text.toString() == "Blue hour" }
        assertEquals("Blue hour", title.text.toString())
    }
}
