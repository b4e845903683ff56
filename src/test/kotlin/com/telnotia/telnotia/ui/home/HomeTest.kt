/*
 * Checks the Home tab and the app around it for Ana. It covers paging of the section feed, pull to
 * refresh, retry after a failed request, a shared link of an unknown kind, the offline screen and
 * a double-tap like. Each test signs in first, launches from the launcher intent or a link, and
 * reads state from MainActivity's views or from the server.
 */
package com.telnotia.telnotia.ui.home

import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.ui.home.view.HomeDataAdapter
import com.telnotia.telnotia.ui.home.view.HomeFragmentDirections
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.noConnection.NoConnectionActivity
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()
    /**
     * A getter, so each use builds a fresh launcher intent.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Before
    fun signIn() {
        Backend.signInV3("ana@example.com")
    }

    /**
     * The id of the nav destination shown in the main host.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    private fun MainActivity.feed() = findViewById<RecyclerView>(R.id.home_section_rv)

    @Test
    fun scrollingLoadsTheNextPagesAndPullToRefreshStartsOver() {
        val main = StartApp.launch(launcher) as MainActivity
        // Home left for another tab and opened again keeps its sections and still pages
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.myLibraryFragment
        StartApp.settle(1)
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.homeFragment
        StartApp.settle(1)
        val feed = main.feed()
        // A fresh Home load holds 4 sections, and the refresh below must bring that count back.
        assertEquals(4, (feed.adapter as HomeDataAdapter).sectionsList.size)

        // Ana has 6 carrousels: the second page brings the last 2, the third none and paging stops.
        repeat(3) { feed.scrollBy(0, 4000); StartApp.settle(2) }
        // After the third scroll 6 sections are listed and the bottom loader is off, because no
        // more sections came.
        val home = feed.adapter as HomeDataAdapter
        assertEquals(6, home.sectionsList.size)
        assertFalse(home.showBottomLoading)

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.home_swipe_refresh)
        // The listener field is private, so it is fetched by reflection and called the way a swipe
        // would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        StartApp.settle { !swipe.isRefreshing }
        assertFalse(swipe.isRefreshing)
        // The refresh starts over from the first page, so the feed is back to 4 sections.
        assertEquals(4, (main.feed().adapter as HomeDataAdapter).sectionsList.size)
    }

    @Test
    fun aFailedHomeRequestOffersRetry() {
        Backend.preferences.userId = 999 // the server knows no such user: the feed answers 404
        val main = StartApp.launch(launcher) as MainActivity
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The failed feed must open an alert with the unexpected-error title.
        assertEquals(main.getString(R.string.unexpected_error_title), shadowOf(dialog).title)

        // Ana's real id is set back before the retry, so the request sent by the positive button
        // can find her feed.
        Backend.preferences.userId = 1
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        StartApp.settle { (main.feed().adapter as HomeDataAdapter).sectionsList.isNotEmpty() }
        assertEquals(4, (main.feed().adapter as HomeDataAdapter).sectionsList.size)
    }

    @Test
    fun aLinkOfAnUnknownTypeStaysOnHome() {
        // A view link of a kind the app does not route, sent to the splash screen as a shared link
        // would be.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.artlinks.example/gallery?id=7"))
            .setClassName(app, "com.telnotia.telnotia.ui.splash.view.SplashActivity")
        val main = StartApp.launch(link) as MainActivity
        assertEquals(R.id.homeFragment, main.destination())
        // No deep link is kept for later either.
        assertTrue(Backend.preferences.deepLink.isEmpty())
    }

    @Test
    fun losingTheNetworkShowsTheOfflineScreenUntilItIsBack() {
        val main = StartApp.launch(launcher) as MainActivity
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Saved so the same connection state can be restored after the loss has been shown.
        val online = cm.activeNetworkInfo
        val network = cm.activeNetwork!!
        shadowOf(cm).setActiveNetworkInfo(null)
        // Besides clearing the network info, each registered callback is told of the loss, as the
        // system would tell it.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        StartApp.settle(1)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NoConnectionActivity::class.java.name, next.component!!.className)

        // The offline screen is built from the intent that main started, so it runs with the same
        // extras.
        val offline = Robolectric.buildActivity(NoConnectionActivity::class.java, next).setup().get()
        shadowOf(cm).setActiveNetworkInfo(online)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        StartApp.settle(1)
        // Once the network is back, the offline screen is expected to finish.
        assertTrue(offline.isFinishing)
    }

    @Test
    fun aDoubleTapOnAnArtworkLikesIt() {
        val main = StartApp.launch(launcher) as MainActivity
        (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
            .navigate(HomeFragmentDirections.actionHomeFragmentToCollectionPageFragment(202, 2))
        val medias = { main.findViewById<RecyclerView>(R.id.rcvCollectionMedias) }
        // More than 2 items means position 2 exists in the adapter.
        StartApp.settle { (medias()?.adapter?.itemCount ?: 0) > 2 }
        // Position 0 is the play header; 2 is "Wet pavement" (107), which Ana has not liked.
        StartApp.settle { medias().findViewHolderForAdapterPosition(2) != null }
        val artwork = medias().findViewHolderForAdapterPosition(2)!!.itemView
        artwork.requestRectangleOnScreen(Rect(0, 0, artwork.width, artwork.height), true) // the page scrolls to it
        // Two taps in a row make the double tap.
        artwork.tap(); artwork.tap()
        StartApp.settle { 107 in likes() }
        assertTrue(107 in likes())
        // Ana's likes as they were.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(Backend.server.baseUrl() + "v2/artists/12/medias/107/unlike")
            .header("Authorization", "Bearer " + Backend.preferences.accessToken)
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
    }

    /**
     * Ana's likes as the server holds them, cast without converting each element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun likes() = Backend.server.user("ana@example.com")!!["likes"] as List<Int>
}
