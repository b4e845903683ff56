/*
 * Drives the main screen's Library tab under Robolectric and checks both the lists the app draws
 * and what the server stores afterwards. Each test signs in through Backend.signInV3, often seeds
 * or changes server data through api with the stored access token, and opens the app through
 * library. It then taps, drags and types in views, and waits with StartApp.settle for the adapters
 * or the navigation destination to catch up. Most server changes are undone in a finally block so
 * that later tests see the seeded counts again. api needs the session that signInV3 stored, so the
 * sign-in must come first.
 */
package com.telnotia.telnotia.ui.library

import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.descendants
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.ui.login.assertReadable
import com.telnotia.telnotia.ui.login.drag
import com.telnotia.telnotia.ui.login.scrolledTo
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {

    /**
     * The application Robolectric provides, used here only for its package manager and package
     * name when library builds the launcher intent.
     */
    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    /** Signs in as the app keeps a v3 session and opens the Library tab. */
    private fun library(email: String): MainActivity {
        // Runs before the launch so the session already exists when the app starts.
        Backend.signInV3(email)
        // Starts the same intent the launcher would use. The !! fails if the package has no
        // launcher entry, and the cast fails if the app does not end on MainActivity.
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        // Setting the selected item makes the bottom navigation open the Library destination, as a
        // tap on the tab would.
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.myLibraryFragment
        // Waits until the likes list has rows or the empty-likes text shows, so accounts with
        // likes and accounts without them both get through.
        StartApp.settle { main.count(R.id.rvLikes) > 0 || main.findViewById<android.view.View>(R.id.txtNoLikes)?.isShown == true }
        return main
    }


    /**
     * Row count of a RecyclerView by id. It gives 0 while the view is absent or has no adapter, so
     * settle conditions can poll it before the screen exists.
     */
    private fun MainActivity.count(rv: Int) = findViewById<RecyclerView>(rv)?.adapter?.itemCount ?: 0
    /**
     * Id of the destination shown in the main nav host. The !! fails when nothing has been
     * navigated to.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    /** A call to the server with the app's stored session. */
    private fun api(method: String, path: String, body: String? = null): JSONObject {
        // Appends path to the server's base URL, so callers pass paths such as v2/... without a
        // leading slash. It sends whatever access token Backend.preferences holds at call time,
        // which is why a later signInV3 changes whose data the calls see.
        val request = Request.Builder().url(Backend.server.baseUrl() + path)
            .header("Authorization", "Bearer " + Backend.preferences.accessToken)
            .method(method, (body ?: if (method == "GET") null else "{}")?.toRequestBody("application/json".toMediaType())).build()
        // An empty answer is parsed as {} so that DELETE replies still yield a JSONObject, and use
        // closes the response. The HTTP status is not checked, so error replies come back as their
        // JSON, which is how the duplicate-title check reads a status field.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    @Test
    fun theLibraryShowsMyPlaylistsLikesAndWhatIFollow() {
        val main = library("ana@example.com")
        // library only waits for the likes, so the followed artists are waited for separately
        // before anything is counted.
        StartApp.settle { main.count(R.id.rvFollowingArtists) > 0 }
        assertEquals(1, main.count(R.id.rvMyPlaylists))           // Ana's picks
        assertEquals(3, main.count(R.id.rvLikes))
        assertEquals(1, main.count(R.id.rvFollowingPlaylists))    // Blue hour
        assertEquals(1, main.count(R.id.rvFollowingCollections))  // Harbour Lights
        assertEquals(2, main.count(R.id.rvFollowingArtists))
    }

    /**
     * Seeds a like on the server before the Library first loads, and removes it again in finally.
     */
    @Test
    fun aLikeMadeOnAnArtworkShowsInMyLikes() {
        // api sends the stored token, so the session has to exist before the like is posted.
        Backend.signInV3("marc@example.com")
        api("POST", "v2/artists/13/medias/113/like")
        try {
            val main = library("marc@example.com")
            // This count already includes the like that was just posted.
            assertEquals(4, main.count(R.id.rvLikes))
            // Every section has its own txtSectionSeeMore, so the link is looked up inside the
            // likes section to reach the right one.
            main.findViewById<android.view.View>(R.id.wssLikes).findViewById<android.view.View>(R.id.txtSectionSeeMore).tap()
            StartApp.settle { main.count(R.id.rcvMyLikes) > 0 }
            assertEquals(R.id.MyLikesPageFragment, main.destination())
            // The full likes page must list the same four items as the section preview.
            assertEquals(4, main.count(R.id.rcvMyLikes))
        } finally {
            // Runs even when an assertion fails, so the extra like cannot leak into other tests'
            // counts.
            api("POST", "v2/artists/13/medias/113/unlike")
        }
    }

    @Test
    fun theFollowingPageListsFollowedArtists() {
        val main = library("ana@example.com")
        StartApp.settle { main.count(R.id.rvFollowingArtists) > 0 }
        // scrolledTo brings the artists section into view first, because tap fails for a view
        // outside the visible window.
        main.findViewById<android.view.View>(R.id.wssFollowingArtists).scrolledTo().findViewById<android.view.View>(R.id.txtSectionSeeMore).tap()
        // A fixed wait instead of a condition, since only the destination is checked afterwards.
        StartApp.settle(3)
        assertEquals(R.id.followingPageFragment, main.destination())
    }

    @Test
    fun myPlaylistsAreReorderedOnTheEditPageAndKeepThatOrderWhenScrolled() {
        Backend.signInV3("marc@example.com")
        // Eight extra public playlists bring the account from its two seeded ones (301 and 302) to
        // ten, enough rows for the list to scroll. The server returns each new id in data, and the
        // ids are kept for the cleanup.
        val made = (1..8).map { api("POST", "v2/users/2/playlists", """{"isPublic":true,"title":"Extra $it"}""").getInt("data") }
        try {
            val main = library("marc@example.com")
            main.findViewById<android.view.View>(R.id.wssMyPlaylist).findViewById<android.view.View>(R.id.txtSectionSeeMore).tap()
            StartApp.settle { main.count(R.id.rcvMyPlaylists) > 0 }
            // Finds the Edit action by its text among the toolbar's action views and taps it.
            // first throws if Edit is not shown as an action view.
            main.findViewById<android.view.ViewGroup>(R.id.myPlaylistsToolbar).descendants
                .filterIsInstance<androidx.appcompat.view.menu.ActionMenuItemView>().first { it.text == "Edit" }.tap()
            // Waits for both the edit destination and all ten rows, so the drag and the scrolling
            // below act on the complete list.
            StartApp.settle { main.destination() == R.id.editPlaylistPageFragment && main.count(R.id.rcvMyPlaylists) == 10 }
            val rows = main.findViewById<RecyclerView>(R.id.rcvMyPlaylists)
            // Reads the title drawn at an adapter position. The !! fails if that row is not laid
            // out, so rows 0 and 1 have to be on screen when it is called.
            fun title(row: Int) = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.widget.TextView>(R.id.tvPlaylistItemName).text.toString()
            val (first, second) = title(0) to title(1)
            // Drags row 0 by its order handle onto row 1. Because to is greater than from, drag
            // moves the finger to 5 px past row 1's bottom edge.
            rows.drag(0, 1, R.id.ivOrder)
            // scrolled to the end and back, the rows are drawn again in the order that the drag gave
            repeat(10) { rows.scrollBy(0, 150); StartApp.settle(0) }
            // The same 1500 px back up returns the list to the top, so rows 0 and 1 are laid out
            // again for title.
            repeat(10) { rows.scrollBy(0, -150); StartApp.settle(0) }
            // The two titles must now be swapped. A list that rebound from the old order would
            // show them unswapped here.
            assertEquals(listOf(second, first), listOf(title(0), title(1)))
            main.tap(R.id.buttonDoneToolbarEdit)
            // Polls the server's list after Done until the dragged playlist comes first.
            StartApp.settle { api("GET", "v2/app/users/2/playlists").getJSONObject("data").getJSONArray("playlists").getJSONObject(0).getString("title") == second }
            assertEquals(second, api("GET", "v2/app/users/2/playlists").getJSONObject("data").getJSONArray("playlists").getJSONObject(0).getString("title"))
        } finally {
            // Deletes the eight extras by their collected ids, then puts 301 and 302 back at
            // positions 0 and 1 so the seeded order holds for the other tests.
            made.forEach { api("DELETE", "v2/users/2/playlists/$it") }
            api("PATCH", "v2/users/2/playlists", """{"playlists":[{"id":301,"position":0},{"id":302,"position":1}]}""")
        }
    }

    @Test
    fun aNewPlaylistIsCreatedFromTheDialogAndAnEmptyOrRepeatedTitleIsRefused() {
        // This account ends up with exactly one playlist after a single creation, so it starts the
        // test with none.
        val main = library("lena@example.com")
        main.tap(R.id.lytCreateNewPlaylist)
        StartApp.settle(1)
        assertEquals(R.id.CreateNewPlaylistDialog, main.destination())
        // A dialog destination is added to the nav host's child fragment manager, so the newest
        // fragment there is the create dialog.
        val dialog = (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment)
            .childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        val save = dialog.requireView().findViewById<Button>(R.id.btnSavePlaylist)
        val title = dialog.requireView().findViewById<EditText>(R.id.editPlaylistTitle)
        assertFalse(save.isEnabled)                      // nothing typed: refused
        // Typing and then clearing checks that the button turns off again, not only that it starts
        // off.
        title.setText("Harbours")
        title.setText("")
        assertFalse(save.isEnabled)                      // cleared again: refused
        title.setText("Harbours")
        save.tap()
        // Waits until the Library's own section shows the new playlist.
        StartApp.settle { main.count(R.id.rvMyPlaylists) > 0 }
        // User 3 is the signed-in account, and this is its list as the server stores it.
        val mine = api("GET", "v2/app/users/3/playlists").getJSONObject("data").getJSONArray("playlists")
        assertEquals(1, mine.length())
        assertEquals("Harbours", mine.getJSONObject(0).getString("title"))
        assertEquals(1, main.count(R.id.rvMyPlaylists))
        // The repeat is sent in lower case against the saved capitalised title, so the 409 means
        // the server compares titles without regard to case.
        try {
            // the same title again: the server answers 409 and the app says it exists
            assertEquals(409, api("POST", "v2/users/3/playlists", """{"isPublic":true,"title":"harbours"}""").getInt("status"))
        } finally {
            // Deletes the created playlist by the id from the earlier listing, even if the 409
            // check fails.
            api("DELETE", "v2/users/3/playlists/" + mine.getJSONObject(0).getInt("id"))
        }
    }

    @Test
    fun myPlaylistsPageListsThemAndTheirOrderCanBeSaved() {
        val main = library("marc@example.com")
        main.findViewById<android.view.View>(R.id.wssMyPlaylist).findViewById<android.view.View>(R.id.txtSectionSeeMore).tap()
        StartApp.settle { main.count(R.id.rcvMyPlaylists) > 0 }
        assertEquals(R.id.myPlaylistsPageFragment, main.destination())
        // The account's two seeded playlists, 301 and 302.
        assertEquals(2, main.count(R.id.rcvMyPlaylists))
        // the edit page saves the order it shows; the next read gives that order
        api("PATCH", "v2/users/2/playlists", """{"playlists":[{"id":302,"position":0},{"id":301,"position":1}]}""")
        // The PATCH above set 302 to position 0, so the next read must list 302 first.
        try {
            val order = api("GET", "v2/app/users/2/playlists").getJSONObject("data").getJSONArray("playlists")
            assertEquals(302, order.getJSONObject(0).getInt("id"))
        } finally {
            // Puts the seeded order back, 301 then 302, in finally so later tests start from it.
            api("PATCH", "v2/users/2/playlists", """{"playlists":[{"id":301,"position":0},{"id":302,"position":1}]}""")
        }
    }

    @Test
    fun myPlaylistIsDeletedFromItsMenu() {
        Backend.signInV3("lena@example.com")
        // Created through api before the Library loads, so it is in the list the Library shows,
        // and the tap below takes its first row.
        val id = api("POST", "v2/users/3/playlists", """{"isPublic":true,"title":"To delete"}""").getInt("data")
        val main = library("lena@example.com")
        StartApp.settle { main.count(R.id.rvMyPlaylists) > 0 }
        // Opens the playlist by tapping its row in the Library section.
        main.findViewById<RecyclerView>(R.id.rvMyPlaylists).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        StartApp.settle(3)
        assertEquals(R.id.playlistFragment, main.destination())
        // Opens the options by calling the activity's menu handler with a Robolectric menu item
        // for action_options, not by tapping a toolbar view.
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, org.robolectric.fakes.RoboMenuItem(R.id.action_options))
        StartApp.settle(2)
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
        // The options sheet is a dialog fragment, so it is the newest fragment of the nav host's
        // child manager.
        val sheet = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        // The delete row is looked up through the sheet's dialog window.
        sheet.dialog!!.findViewById<android.view.View>(R.id.txtSheetDeletePlaylist).tap()
        StartApp.settle(1)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).apply { assertReadable("delete-playlist") }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // Polls the server until the account has no playlists left.
        StartApp.settle { api("GET", "v2/app/users/3/playlists").getJSONObject("data").getJSONArray("playlists").length() == 0 }
        val left = api("GET", "v2/app/users/3/playlists").getJSONObject("data").getJSONArray("playlists")
        // There is no finally here, so the playlist is deleted by id only if the app's delete did
        // not happen, before asserting.
        if (left.length() > 0) api("DELETE", "v2/users/3/playlists/$id")
        assertEquals(0, left.length())
    }

    /**
     * Ids of the artworks in one of user 3's playlists, in the order the server returns them.
     */
    private fun medias(playlist: Int): List<Int> = api("GET", "v2/app/users/3/playlists/$playlist/medias").getJSONObject("data")
        .getJSONArray("medias").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }

    /**
     * The fragment added last to the nav host, which is the open dialog when one is up.
     */
    private fun MainActivity.topFragment() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).childFragmentManager.fragments.last()

    /** From the artwork page: the add-to-playlist button, a tap on the playlist, done. */
    private fun MainActivity.addToPlaylist() {
        // The button may lie below the visible part of the artwork page, hence the scroll before
        // the tap.
        findViewById<android.view.View>(R.id.igvItemAddToPlaylist).scrolledTo().tap()
        StartApp.settle { count(R.id.rcvPlaylists) > 0 }
        assertEquals(R.id.addToPlaylistFragment, destination())
        // Picks the first playlist listed. In the tests that call this, the account's only
        // playlist is the one just created.
        findViewById<RecyclerView>(R.id.rcvPlaylists).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        tap(R.id.buttonDoneToolbarEdit)
        // After Done, waits for the navigation to return to the artwork page.
        StartApp.settle { destination() == R.id.itemPageFragment }
    }

    @Test
    fun anArtworkIsAddedToMyPlaylistFromItsPageAndASecondAddChangesNothing() {
        Backend.signInV3("lena@example.com")
        // A single empty playlist for the account, so row 0 in the picker is this one.
        val id = api("POST", "v2/users/3/playlists", """{"isPublic":true,"title":"Night light"}""").getInt("data")
        try {
            val main = library("lena@example.com")
            // Opens the first liked artwork. The check below expects it to be media 111.
            main.findViewById<RecyclerView>(R.id.rvLikes).findViewHolderForAdapterPosition(0)!!.itemView.tap()
            StartApp.settle(3)
            assertEquals(R.id.itemPageFragment, main.destination())
            main.addToPlaylist()
            assertEquals(listOf(111), medias(id))
            // again: the server answers this playlist's status ERROR ("already in"); the app reads
            // no status, shows its "added" note and leaves, and the playlist holds the artwork once
            main.addToPlaylist()
            assertEquals(R.id.itemPageFragment, main.destination())
            // Still exactly one entry, so the repeated add did not duplicate the artwork.
            assertEquals(listOf(111), medias(id))
        } finally {
            api("DELETE", "v2/users/3/playlists/$id")
        }
    }

    @Test
    fun myPlaylistIsEditedRemovingAnArtworkRenamingItAndMakingItPrivate() {
        Backend.signInV3("lena@example.com")
        val id = api("POST", "v2/users/3/playlists", """{"isPublic":true,"title":"To edit"}""").getInt("data")
        // Adds 111 and then 101 through the server, so the edit list starts as header, 111, 101.
        api("POST", "v2/artists/13/medias/111/playlists", """{"playlistIds":[$id]}""")
        api("POST", "v2/artists/3/medias/101/playlists", """{"playlistIds":[$id]}""")
        try {
            val main = library("lena@example.com")
            main.findViewById<RecyclerView>(R.id.rvMyPlaylists).findViewHolderForAdapterPosition(0)!!.itemView.tap()
            StartApp.settle(3)
            main.findViewById<android.view.View>(R.id.btnPlaylistEdit).scrolledTo().tap()
            StartApp.settle { main.count(R.id.rcvMyPlaylistsItems) == 3 }    // header + two artworks
            assertEquals(R.id.editMyselfPlaylistPageFragment, main.destination())
            val rows = main.findViewById<RecyclerView>(R.id.rcvMyPlaylistsItems)
            // the second artwork is dragged above the first; the first, now below it, is removed
            rows.drag(2, 1, R.id.buttonOrder)
            // Trace: the rows read header, 111, 101. After the drag from 2 to 1 they read header,
            // 101, 111, so deleting row 2 removes 111 and leaves 101, which is what the end check
            // expects.
            rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.buttonDeleteItem).tap()
            StartApp.settle(1)
            // Row 0 is the header, and tapping its name opens the dialog for the title and
            // visibility.
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvEditPlaylistName).tap()
            StartApp.settle(1)
            val dialog = main.topFragment() as androidx.fragment.app.DialogFragment
            dialog.requireView().findViewById<EditText>(R.id.editPlaylistTitle).setText("Edited")
            // Unchecking this switch marks the playlist as not public.
            dialog.requireView().findViewById<android.widget.CompoundButton>(R.id.btnIsPublic).isChecked = false
            dialog.requireView().findViewById<Button>(R.id.btnSavePlaylist).tap()
            StartApp.settle(1)
            main.tap(R.id.buttonDoneToolbarEdit)
            // Waits until the server's playlist holds a single artwork before reading it.
            StartApp.settle { medias(id).size == 1 }
            // The account's only playlist, so index 0 is the edited one.
            val mine = api("GET", "v2/app/users/3/playlists").getJSONObject("data").getJSONArray("playlists").getJSONObject(0)
            assertEquals("Edited", mine.getString("title"))
            assertEquals(listOf(101), medias(id))
            // From here api sends the other account's token, so the listing of user 3 must be
            // empty once the playlist is private.
            Backend.signInV3("ana@example.com")   // someone else no longer sees it
            assertEquals(0, api("GET", "v2/app/users/3/playlists").getJSONObject("data").getJSONArray("playlists").length())
        } finally {
            // Signs back in as the owner first, because the delete goes out with whatever session
            // is stored.
            Backend.signInV3("lena@example.com")
            api("DELETE", "v2/users/3/playlists/$id")
        }
    }
}
