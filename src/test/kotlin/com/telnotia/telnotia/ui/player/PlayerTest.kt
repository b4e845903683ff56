/*
 * Robolectric tests of playing artworks on TVs and of the remote player. Each test signs in a
 * seeded user and opens Main with the launcher intent or a link. It starts a play through
 * pressPlay, a page's Play button or the expanded now-playing panel. It then waits with
 * StartApp.settle until the server's record for a TV (queue, current, paused) or the views on
 * screen change, and asserts. Tests that change a user's plan set it back to MEMBER in finally, so
 * the other tests find the free plan. visibleText and nowPlayingView search the view tree from the
 * window's decor view.
 */
package com.telnotia.telnotia.ui.player

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.freeUser.view.FreeUserActivity
import com.telnotia.telnotia.ui.login.scrolledTo
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.userWithoutPremium.view.UserWithoutPremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Play on the user's TVs and control them (users player@, remote@, twotvs@, notv@ of the seed). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest {

    /**
     * Typed as TelnoTiaApp. Its package manager gives the launcher intent and it is the context
     * for link intents.
     */
    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()
    /**
     * A getter, so each use reads Backend.server as it is at that moment.
     */
    private val server get() = Backend.server

    private fun launchAs(email: String): MainActivity {
        // The sign-in precedes the launch, so Main loads this user's TVs and plan.
        Backend.signInV3(email)
        return StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
    }

    /**
     * The controller of the NavHostFragment in R.id.mainFragment. Each call looks it up again.
     */
    private fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController

    /** What a Play button does: the TV lookup sheet, for this element and mode. */
    private fun MainActivity.pressPlay(type: PlayType, artistId: Int, elementId: Int, mode: PlayMode = PlayMode.PLAY) {
        // Runs before the navigation, in the order a Play button uses.
        onPLayListClicked()
        // The sheet gets its request from these argument names: mode, content type, artist id and
        // element id.
        nav().navigate(R.id.searchDevicesBottomSheetFragment,
            bundleOf("playMode" to mode, "playType" to type, "userArtistId" to artistId, "elementId" to elementId))
        StartApp.settle(3) // the sheet looks the TVs up after 2 s
    }

    /** The view [id] on the page on screen, scrolled to as the user scrolls to it. */
    private fun MainActivity.onPage(id: Int): View? =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.view?.findViewById<View>(id)?.scrolledTo()

    /**
     * The server record's values are untyped, so the queue is cast to List<Int>. The cast is
     * unchecked, so a wrong element type only shows when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun queueOf(tvId: Int) = server.tv(tvId)["queue"] as List<Int>

    /**
     * A depth-first walk from the decor view collects the text of every shown TextView with [id].
     * An id used in several places, such as the bar and the panel, gives one entry each, and none
     * shown gives an empty list.
     */
    private fun visibleText(main: MainActivity, id: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.window.decorView)
        return out
    }

    @Test
    fun aCollectionPlaysOnTheOneActiveTvAndTheNowPlayingBarShowsIt() {
        val main = launchAs("player@example.com")
        // Plays collection 201 of artist 3. This user has one active TV, 521, so the sheet sends
        // the collection there without asking which TV.
        main.pressPlay(PlayType.COLLECTION, 3, 201)
        StartApp.settle(5) { queueOf(521) == listOf(101, 102, 103) }
        assertEquals(listOf(101, 102, 103), queueOf(521))
        // The now-playing bar shows the first artwork's title once the player has read the TV's
        // state.
        StartApp.settle(5) { "Harbour at dusk" in visibleText(main, R.id.txtContentName) }
        assertTrue(visibleText(main, R.id.txtContentName).contains("Harbour at dusk"))
        val shell = main.mainBinding!!
        // callCollapse collapses the now-playing sheet. settle(1) lets the layout run before it is
        // measured.
        shell.bottomNowPlaying.callCollapse()
        StartApp.settle(1)
        // The content's bottom must sit at or above the navigation bar's top minus the sheet's
        // peek height. For example, with the bar top at 1800 and a peek of 150, the content may
        // end at 1650 at most.
        assertTrue("the screens end above the player bar",
            shell.swrMain.bottom <= shell.bottomNavigationView.top - BottomSheetBehavior.from(shell.bottomNowPlaying).peekHeight)
        // The free play leaves an ad due, which the next start shows
        assertEquals(true, server.user("player@example.com")!!["adPending"])
        // A second launch opens the ad screen instead of Main, and the server clears adPending
        // once the ad has been shown.
        val ad = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(FreeUserActivity::class.java, ad.javaClass)
        assertEquals(false, server.user("player@example.com")!!["adPending"])
    }

    @Test
    fun withSeveralActiveTvsTheChosenOnesPlay() {
        // The plan is raised only for this test. finally sets it back to MEMBER even if an
        // assertion fails.
        server.setUserPlan("twotvs@example.com", "SUPPORTER_PLUS")
        try {
            val main = launchAs("twotvs@example.com")
            main.pressPlay(PlayType.COLLECTION, 13, 203)
            // With more than one active TV found, the lookup sheet moves on to the device choice
            // dialog.
            StartApp.settle(8) { main.nav().currentDestination!!.id == R.id.selectDeviceBottomSheetDialog }
            // The message is the entry name of the current destination, so a failure names where
            // the navigation actually went.
            assertEquals(main.resources.getResourceEntryName(main.nav().currentDestination!!.id), R.id.selectDeviceBottomSheetDialog, main.nav().currentDestination!!.id)
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            // Selecting all and then the go button sends the collection to every TV in the list.
            dialog.findViewById<View>(R.id.tvSelectAllDevices).tap()
            dialog.findViewById<View>(R.id.btn_Go_to_Devices).tap()
            // Both TVs, 523 and 524, must hold the full queue before the test asserts.
            StartApp.settle(5) { queueOf(523) == listOf(111, 112, 113, 114) && queueOf(524) == listOf(111, 112, 113, 114) }
            assertEquals(listOf(111, 112, 113, 114), queueOf(523))
            assertEquals(listOf(111, 112, 113, 114), queueOf(524))
        } finally {
            server.setUserPlan("twotvs@example.com", "MEMBER")
        }
    }

    @Test
    fun withNoTvLinkedTheAddATvSheetOpens() {
        val main = launchAs("notv@example.com")
        main.pressPlay(PlayType.COLLECTION, 3, 201)
        StartApp.settle(8) { main.nav().currentDestination!!.id == R.id.no_devices_found_dialog }
        assertEquals(main.resources.getResourceEntryName(main.nav().currentDestination!!.id), R.id.no_devices_found_dialog, main.nav().currentDestination!!.id)
    }

    @Test
    fun theRemoteControlSkipsAndPauses() {
        // The remote's skip and pause need this plan. On the free plan, skipping opens the
        // without-premium screen instead, as the test below checks.
        server.setUserPlan("remote@example.com", "SUPPORTER")
        try {
            val main = launchAs("remote@example.com")
            // Expanding the sheet shows the full player. The forward button can only be tapped
            // once it is shown.
            main.mainBinding!!.bottomNowPlaying.callExpand()
            StartApp.settle(5) { main.findViewById<View>(R.id.btnForward)?.isShown == true }
            main.tap(R.id.btnForward)
            // The server keeps current as an index into the queue. The skip is seen when it
            // reaches 1.
            StartApp.settle(5) { server.tv(522)["current"] == 1 }
            assertEquals(1, server.tv(522)["current"])
            StartApp.settle(2)
            main.tap(R.id.btnPause)
            StartApp.settle(5) { server.tv(522)["paused"] == true }
            assertEquals(true, server.tv(522)["paused"])
        } finally {
            server.setUserPlan("remote@example.com", "MEMBER")
        }
    }

    @Test
    fun skippingOnTheFreePlanOpensTheWithoutPremiumScreen() {
        val main = launchAs("remote@example.com")
        // Records the index before the tap, to show that the refused skip did not move the TV.
        val before = server.tv(522)["current"]
        main.mainBinding!!.bottomNowPlaying.callExpand()
        StartApp.settle(3) { main.findViewById<View>(R.id.btnForward)?.isShown == true }
        main.tap(R.id.btnForward)
        StartApp.settle(3) { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity pops the intent that peekNextStartedActivity found above.
        assertEquals(UserWithoutPremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(before, server.tv(522)["current"])
    }

    @Test
    fun aFreeUserPlayingPremiumContentStartsTheTrial() {
        val main = launchAs("player@example.com")
        // Opens the user page at index 2, where the playlist row below is found.
        main.navToUserPageFragment(2)
        // Marc's Morning calm is free as a whole and holds 116, a Studio Nord video that needs SUPPORTER
        val row = { (main.onPage(R.id.rcvUserPlaylists) as? RecyclerView)?.children
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvPlaylistItemName).text == "Morning calm" } }
        // row looks up the list on every call, because the list fills in only after the page
        // loads. It gives null until a row with that name exists.
        StartApp.settle(5) { row() != null }
        // Tapping the row opens the playlist's page, whose showcase Play button the test presses
        // next.
        row()!!.tap()
        StartApp.settle(5) { main.onPage(R.id.playShowcaseButton)?.isShown == true }
        main.onPage(R.id.playShowcaseButton)!!.tap()
        StartApp.settle(8) { shadowOf(main).peekNextStartedActivity() != null }
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(FreeUserActivity::class.java.name, started.component!!.className)
        // The START_FREE request code marks the started screen as the free trial offer, not an ad.
        assertEquals(FreeUserActivity.START_FREE, started.getIntExtra(FreeUserActivity.REQUEST_CODE, -1))
        // The queue shows the playlist was still sent to TV 521, including 116, before the trial
        // screen was started.
        assertEquals(listOf(101, 106, 111, 116), queueOf(521))
        // Launching the started intent shows the trial screen with its time allowance text.
        val trial = StartApp.launch(started)
        StartApp.shot(trial)
        assertEquals("You have 2 hours of free display time.", trial.findViewById<TextView>(R.id.free_user_desc).text.toString())
    }

    @Test
    fun aCollectionOpenedFromALinkPlaysFromItsPage() {
        Backend.signInV3("player@example.com")
        // The link names the splash screen by class, as the system resolves it. Main then opens
        // collection 202's page.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.artlinks.example/collection?id=202"))
            .setClassName(app, "com.telnotia.telnotia.ui.splash.view.SplashActivity")
        val main = StartApp.launch(link) as MainActivity
        StartApp.settle(5) { main.onPage(R.id.playShowcaseButton)?.isShown == true }
        main.onPage(R.id.playShowcaseButton)!!.tap()
        // Pressing the page's Play button sends the collection's artworks to the user's one active
        // TV.
        StartApp.settle(8) { queueOf(521) == listOf(106, 107, 108) }
        assertEquals(listOf(106, 107, 108), queueOf(521))
    }

    @Test
    fun shareInThePlayersOptionsSharesTheArtworkOnTheTv() {
        val main = launchAs("remote@example.com")
        // The playing artwork is the queue entry at index current. current is read as Number
        // because the server's map may hold any numeric type.
        val playing = queueOf(522)[(server.tv(522)["current"] as Number).toInt()]
        main.mainBinding!!.bottomNowPlaying.callExpand()
        StartApp.settle(5) { main.findViewById<View>(R.id.llOptionsPlayer)?.isShown == true }
        // The options button opens the now-playing options dialog as a nav destination.
        main.tap(R.id.llOptionsPlayer)
        StartApp.settle(2) { main.nav().currentDestination!!.id == R.id.nowPlayingOptionsFragment }
        // Share starts an ACTION_SEND intent whose text is the share link of the artwork playing
        // on TV 522.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtSheetShare).tap()
        val shared = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://share.artlinks.example/media?id=$playing", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anArtworkPlaysFromItsPageOnTheOneActiveTv() {
        val main = launchAs("player@example.com")
        // Opens the detail page of artwork 105 with 3 as its second argument.
        main.navigateToItemDetail(105, 3)
        StartApp.settle(3) { main.findViewById<View>(R.id.lytItemPlay)?.isShown == true }
        main.tap(R.id.lytItemPlay)
        // Only the single artwork is queued, not the collection around it.
        StartApp.settle(8) { queueOf(521) == listOf(105) }
        assertEquals(listOf(105), queueOf(521))
        StartApp.settle(5) { "Window study" in visibleText(main, R.id.txtContentName) }
        assertTrue(visibleText(main, R.id.txtContentName).contains("Window study"))
    }

    @Test
    fun withNoTvActiveTheHelpSheetOpensAndTryAgainLooksAgain() {
        val main = launchAs("idletv@example.com")
        // This user has TVs but none active, so the lookup moves on to the help sheet.
        main.pressPlay(PlayType.COLLECTION, 3, 201)
        StartApp.settle(8) { main.nav().currentDestination!!.id == R.id.noDevicesActiveBottomSheetDialog }
        assertEquals(main.resources.getResourceEntryName(main.nav().currentDestination!!.id), R.id.noDevicesActiveBottomSheetDialog, main.nav().currentDestination!!.id)
        // Every navigation creates a back stack entry with a new id. A new id on the same
        // destination after the tap proves the lookup ran again.
        val first = main.nav().currentBackStackEntry!!.id
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_TryAgain).tap()
        StartApp.settle(8) { main.nav().currentBackStackEntry!!.id != first && main.nav().currentDestination!!.id == R.id.noDevicesActiveBottomSheetDialog }
        assertEquals("try again looks the TVs up again", R.id.noDevicesActiveBottomSheetDialog, main.nav().currentDestination!!.id)
        assertTrue(main.nav().currentBackStackEntry!!.id != first)
        // TV 526's queue stays empty: nothing was played while no TV was active.
        assertEquals(emptyList<Int>(), queueOf(526))
    }

    @Test
    fun aLockedDisplaySettingOnTheFreePlanOpensItsUpgradePopUp() {
        val main = launchAs("remote@example.com")
        main.mainBinding!!.bottomNowPlaying.callExpand()
        // The expanded panel is found by class in the view tree, and the test waits until it is
        // shown.
        StartApp.settle(5) { nowPlayingView(main.window.decorView) != null }
        val nowPlaying = nowPlayingView(main.window.decorView)!!
        // Opens the display filter settings for the panel's device, with its id and whether it is
        // a web player.
        main.openPlayerFilterSettings(nowPlaying.device.id, nowPlaying.device.isWebPlayer, nowPlaying)
        // filters looks the fragment up on every call, because it is added only after the
        // navigation runs.
        val filters = { main.supportFragmentManager.findFragmentById(R.id.mainFragment)!!.childFragmentManager.fragments
            .filterIsInstance<com.telnotia.telnotia.ui.nowPlayingFilters.view.NowPlayingFiltersFragment>().firstOrNull() }
        // The rows get their click listeners only once the sheet has bound its settings, so a tap
        // before then would do nothing.
        StartApp.settle(5) { filters()?.view?.findViewById<View>(R.id.llDisplayNever)?.hasOnClickListeners() == true }
        // the last row of the sheet: the user scrolls down to it
        filters()!!.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.nowPlayingFiltersNScrollView).fullScroll(View.FOCUS_DOWN)
        // settle(0) runs the scroll's pending work without waiting any time, so the row is in
        // place before it is tapped.
        StartApp.settle(0)
        filters()!!.requireView().findViewById<View>(R.id.llDisplayNever).tap()
        StartApp.settle(3) { shadowOf(main).peekNextStartedActivity() != null }
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(com.telnotia.telnotia.ui.popup.PopUpActivity::class.java.name, started.component!!.className)
        // The popup type names the locked setting the upgrade is offered for.
        assertEquals(com.telnotia.telnotia.ui.popup.PopUpType.TITLE_AND_ARTIST_NAME, started.getSerializableExtra(com.telnotia.telnotia.ui.popup.PopUpActivity.EXTRA_TYPE))
        // The server's displayArtworkInfo for TV 522 is not NEVER, so the locked choice was not
        // saved.
        assertTrue("nothing is saved", server.tv(522)["displayArtworkInfo"] != "NEVER")
    }

    /**
     * A depth-first search that returns the first shown NowPlayingOpenedView, or null when none is
     * shown.
     */
    private fun nowPlayingView(v: View): com.telnotia.telnotia.ui.nowPlayingOpened.view.NowPlayingOpenedView? {
        if (v is com.telnotia.telnotia.ui.nowPlayingOpened.view.NowPlayingOpenedView && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) nowPlayingView(v.getChildAt(i))?.let { return it }
        return null
    }
}
