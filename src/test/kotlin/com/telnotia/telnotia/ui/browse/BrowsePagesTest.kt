/*
 * Drives MainActivity from one browse page to another, taps controls as a user would and checks
 * both the screen and the server's record of user Ana. Each test waits with StartApp.settle for
 * the expected state and then asserts it, so a wait that gives up still fails with a clear
 * message. Helpers read the current page as the last fragment of the NavHostFragment's child
 * manager. Tests that like or follow something undo it in a finally block by posting to the server
 * with Ana's own token, because other tests read the same lists.
 */
package com.telnotia.telnotia.ui.browse

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.collectionPage.view.CollectionPageFragmentDirections
import com.telnotia.telnotia.ui.compilationPage.view.CompilationPageFragment
import com.telnotia.telnotia.ui.login.scrolledTo
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.playlistPage.view.PlaylistFragment
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The browse pages opened from Main as the app opens them, against the stand-in server (user Ana, id 1). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowsePagesTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    /**
     * Each test starts signed in as Ana, and launch() depends on that: its cast to MainActivity
     * fails if the launcher lands elsewhere.
     */
    @Before
    fun signIn() {
        Backend.signInV3("ana@example.com")
    }

    private fun launch() = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity

    private val MainActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
    /**
     * This is the last fragment added: the current destination, or a sheet shown over it, as the
     * playlist options test uses.
     */
    private val MainActivity.page: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * Null when the page has no view yet or lacks [id]. text and shows build on this, so they read
     * null or false while a page loads.
     */
    private fun MainActivity.find(id: Int): View? = page.view?.findViewById(id)
    private fun MainActivity.text(id: Int) = (find(id) as? TextView)?.text?.toString()
    private fun MainActivity.shows(id: Int) = find(id)?.visibility == View.VISIBLE

    /** The control, with its page scrolled as the user scrolls to it. */
    private fun MainActivity.scrolledTo(id: Int): View = find(id)!!.scrolledTo()

    /**
     * Ana's list under [key] on the server, mapped to Int whatever Number type it holds, so checks
     * such as 108 in ana("likes") compare like with like.
     */
    private fun ana(key: String) = (Backend.server.user("ana@example.com")!![key] as List<*>).map { (it as Number).toInt() }

    /** Puts Ana's state back as a client of the server would (her own token). */
    private fun restore(path: String) {
        val request = Request.Builder().url(Backend.server.baseUrl() + path)
            .header("Authorization", "Bearer " + Backend.preferences.accessToken)
            .post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(request).execute().close()
    }

    @Test
    fun anArtworkIsLikedAndItsArtistFollowedFromItsPage() {
        val main = launch()
        // Media 108 of artist 12, the same pair the unlike path below names.
        main.navigateToItemDetail(108, 12)
        StartApp.settle { main.text(R.id.txtItemTitle) == "Corner café" }
        assertEquals("Corner café", main.text(R.id.txtItemTitle))
        try {
            main.scrolledTo(R.id.igvItemLike).tap()
            main.scrolledTo(R.id.btnCardFollow).tap()
            // The wait covers both lists before the assertions read them.
            StartApp.settle { 108 in ana("likes") && 12 in ana("followingArtists") }
            assertTrue(108 in ana("likes"))
            assertTrue(12 in ana("followingArtists"))
            assertTrue(main.shows(R.id.btnCardFollowing))
        } finally {
            restore("v2/artists/12/medias/108/unlike")
            restore("v2/artists/12/unfollow")
        }
    }

    @Test
    fun linksNamingOnlyTheIdOpenTheArtworkLikedFromThereAndTheCollection() {
        val main = launch()
        // Only the media id is passed, while the restore path below pairs it with artist 13.
        main.navToItemPageFragment(113)
        StartApp.settle { main.text(R.id.txtItemTitle) == "Glow orchid" }
        assertEquals("Glow orchid", main.text(R.id.txtItemTitle))
        try {
            main.scrolledTo(R.id.igvItemLike).tap()
            StartApp.settle { 113 in ana("likes") }
            assertTrue(113 in ana("likes"))
        } finally {
            restore("v2/artists/13/medias/113/unlike")
        }
        // The collection is opened after the finally block, so the like is already undone by then.
        main.navToCollectionPageFragment(203)
        StartApp.settle { main.text(R.id.txtCollectionName) == "Neon Gardens" }
        assertEquals("Neon Gardens", main.text(R.id.txtCollectionName))
    }

    @Test
    fun aCollectionIsFollowedAndAnaIsAmongItsFollowers() {
        val main = launch()
        main.navigateToCollectionDetail(202, 12)
        StartApp.settle { main.text(R.id.txtCollectionName) == "Quiet Streets" }
        try {
            main.scrolledTo(R.id.btnCollectionFollow).tap()
            StartApp.settle { 202 in ana("followingCollections") }
            assertTrue(202 in ana("followingCollections"))
            // The counts show only to the collection's artist: the followers list is opened as the app opens it from there.
            main.nav.navigate(CollectionPageFragmentDirections.actionCollectionPageFragmentToUserFollowDataFragment(
                UserFollowDataFragment.FollowDataType.COLLECTION, 12, mediaId = 202))
            // Exactly one row is expected: Ana as the collection's only follower.
            StartApp.settle { (main.find(R.id.rcvUsers) as? RecyclerView)?.adapter?.itemCount == 1 }
            assertEquals(R.id.userFollowDataFragment, main.nav.currentDestination!!.id)
            assertEquals(1, (main.find(R.id.rcvUsers) as RecyclerView).adapter!!.itemCount)
        } finally {
            restore("v2/artists/12/collections/202/unfollow")
        }
    }

    @Test
    fun playingALockedCollectionOnTheFreePlanOpensTheUpgradePopup() {
        val main = launch()
        main.navigateToCollectionDetail(204, 14)
        StartApp.settle { main.find(R.id.playShowcaseButton) != null }
        main.scrolledTo(R.id.playShowcaseButton).tap()
        // Tapping play starts PopUpActivity instead, and its extras must name the collection popup
        // and the Supporter plan.
        val popup = shadowOf(main).nextStartedActivity
        assertEquals(PopUpActivity::class.java.name, popup.component!!.className)
        assertEquals(PopUpType.COLLECTION, popup.getSerializableExtra(PopUpActivity.EXTRA_TYPE))
        assertEquals(SubscriptionPlan.SUPPORTER, popup.getSerializableExtra(PopUpActivity.EXTRA_REQUIRED_PLAN))
    }

    @Test
    fun aPlaylistIsFollowedAndShowsWhereItsContentComesFrom() {
        val main = launch()
        main.navToPlaylistFragment(301)
        StartApp.settle { main.find(R.id.btnPlaylistFollow)?.visibility == View.VISIBLE }
        try {
            main.scrolledTo(R.id.btnPlaylistFollow).tap()
            StartApp.settle { 301 in ana("followingPlaylists") }
            assertTrue(301 in ana("followingPlaylists"))
            // Its options now offer to unfollow it
            main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, org.robolectric.fakes.RoboMenuItem(R.id.action_options))
            StartApp.settle(2)
            // The sheet is now the last fragment, so page returns it instead of the playlist.
            val sheet = main.page as androidx.fragment.app.DialogFragment
            sheet.dialog!!.findViewById<View>(R.id.txtSheetUnfollowPlaylist).tap()
            StartApp.settle { 301 !in ana("followingPlaylists") }
            assertFalse(301 in ana("followingPlaylists"))
            // Dismissed and settled first, so page is the playlist again before scrolling to its
            // content-from row.
            sheet.dismiss()
            StartApp.settle(1)
            main.scrolledTo(R.id.lytContentFrom).tap()
            // Morning calm holds works of all four artists
            StartApp.settle { (main.find(R.id.rcvContentFrom) as? RecyclerView)?.adapter?.itemCount == 4 }
            assertEquals(4, (main.find(R.id.rcvContentFrom) as RecyclerView).adapter!!.itemCount)
        } finally {
            // Runs even though the sheet already unfollowed, so a failure before that point still
            // leaves Ana as she was.
            restore("v2/users/2/playlists/301/unfollow")
        }
    }

    @Test
    fun followingAnArtistFromTheArtistPageShowsFollowing() {
        val main = launch()
        main.navigateToArtistDetail(14)
        StartApp.settle { main.shows(R.id.btnCardFollow) }
        try {
            // Tapped without scrolling, because the wait above already found the button visible.
            main.find(R.id.btnCardFollow)!!.tap()
            StartApp.settle { 14 in ana("followingArtists") }
            assertTrue(14 in ana("followingArtists"))
            assertTrue(main.shows(R.id.btnCardFollowing))
        } finally {
            restore("v2/artists/14/unfollow")
        }
    }

    @Test
    fun anotherUsersPageFollowsThemAndListsTheirFollowers() {
        val main = launch()
        main.navToUserPageFragment(6)
        StartApp.settle { main.shows(R.id.btnCardFollow) }
        // Kept to show that the followers count changes after the follow.
        val before = main.text(R.id.txtFollowers)
        try {
            main.scrolledTo(R.id.btnCardFollow).tap()
            // Waits on both the server list and the shown count, which are checked separately
            // below.
            StartApp.settle { 6 in ana("followingUsers") && main.text(R.id.txtFollowers) != before }
            assertTrue(6 in ana("followingUsers"))
            val followers = main.text(R.id.txtFollowers)
            main.scrolledTo(R.id.txtFollowers).tap()
            StartApp.settle { (main.find(R.id.rcvUsers) as? RecyclerView)?.adapter?.itemCount == 1 }
            assertEquals(1, (main.find(R.id.rcvUsers) as RecyclerView).adapter!!.itemCount)
            // Back on the page, the count still holds the new follower
            main.onBackPressedDispatcher.onBackPressed()
            StartApp.settle { main.shows(R.id.txtFollowers) }
            // The count read before leaving must be the one shown on return, not the count from
            // before the follow.
            assertEquals(followers, main.text(R.id.txtFollowers))
        } finally {
            restore("v2/users/6/unfollow")
        }
    }

    @Test
    fun aUsersPlaylistsAreListedOnceAfterComingBackFromOne() {
        val main = launch()
        main.navToUserPageFragment(2)
        val list = { main.find(R.id.rcvUserPlaylists) as? RecyclerView }
        // The Elvis operator binds tighter than >, so a missing list reads as 0 and the wait keeps
        // going.
        StartApp.settle { list()?.adapter?.itemCount ?: 0 > 0 }
        val count = list()!!.adapter!!.itemCount
        list()!!.children.first().tap()
        StartApp.settle { main.page is PlaylistFragment }
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.settle { main.shows(R.id.rcvUserPlaylists) }
        // The same count after coming back shows the playlists were not listed a second time.
        assertEquals(count, list()!!.adapter!!.itemCount)
    }

    @Test
    fun aCompilationFromTheSearchTabShowsItsTrendingArtworks() {
        val main = launch()
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.searchFragment
        StartApp.settle(2)
        // Opened through the nav controller with compilationId 402 and compilationName Cities as
        // its arguments.
        main.nav.navigate(R.id.compilationPageFragment, androidx.core.os.bundleOf("compilationId" to 402, "compilationName" to "Cities"))
        StartApp.settle { (main.find(R.id.rcvCompilation) as? RecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        val shown = (main.find(R.id.rcvCompilation) as RecyclerView).adapter!!.itemCount
        assertTrue(shown >= 5)
        // Retry after a failed request fetches the tab again and lists each artwork once
        (main.page as CompilationPageFragment).showError("timeout", CompilationPageFragment.TRENDING)
        // The error shown above opens an alert whose positive button asks for the trending tab
        // again.
        StartApp.settle(1)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        StartApp.settle(3)
        // After the retry the count must equal the first load, so the refetched tab replaces the
        // list instead of adding to it.
        assertEquals(shown, (main.find(R.id.rcvCompilation) as RecyclerView).adapter!!.itemCount)
    }
}
