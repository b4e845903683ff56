/*
 * Robolectric tests of the upgrade popup. The first test reaches it from a locked collection's
 * Play button. It checks that "Become a Supporter" opens a checkout link on the test server whose
 * session is still open, and that the user's plan stays MEMBER. The second builds the popup
 * directly while the server already has the user on SUPPORTER. It checks for the error toast and
 * that no screen was started. Compose buttons are clicked through the semantics tree by
 * clickButton.
 */
package com.telnotia.telnotia.ui.popup

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.home.view.HomeFragmentDirections
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PopupTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    @Before
    fun signIn() {
        // Runs before each test, so both tests act as the same free user.
        Backend.signInV3("lena@example.com")
    }

    /** Clicks the Compose button showing [text] through its semantics, as a tap does. */
    private fun Activity.clickButton(text: String) {
        // root searches depth-first for the first view that is a ViewRootForTest, which is how the
        // test reaches the Compose semantics owner.
        fun View.root(): ViewRootForTest? = this as? ViewRootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        // find searches the semantics tree depth-first for a node whose Text holds exactly [text]
        // and that has an OnClick action. It gives null if there is none.
        fun SemanticsNode.find(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && config.contains(SemanticsActions.OnClick)) this
            else children.firstNotNullOfOrNull { it.find() }
        val node = window.decorView.root()!!.semanticsOwner.rootSemanticsNode.find()!!
        // Invokes the OnClick action directly. The !! calls fail the test when no such button is
        // on screen.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens a locked collection from Home as a carrousel tap does and presses Play: gives the popup intent. */
    private fun lockedCollectionPopup(): Intent {
        // Opens Main through the launcher intent, then navigates to collection 204 with 4 as its
        // second argument.
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
            .navigate(HomeFragmentDirections.actionHomeFragmentToCollectionPageFragment(204, 4))
        // medias looks the list up again on each call, since the page's views appear only after
        // the navigation.
        val medias = { main.findViewById<RecyclerView>(R.id.rcvCollectionMedias) }
        // Waits until the list holds more than one item, so position 0 has a bound view holder.
        StartApp.settle { (medias()?.adapter?.itemCount ?: 0) > 1 }
        val play = medias().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.playShowcaseButton)
        // The user scrolls the page down to the first artwork's Play
        play.requestRectangleOnScreen(Rect(0, 0, play.width, play.height), true)
        // settle with 0 seconds runs the scroll's pending work without moving the clock forward.
        StartApp.settle(seconds = 0)
        play.tap()
        // Pops the intent the locked Play button started.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun aLockedCollectionOffersCheckoutAndTheUserStaysFree() {
        val intent = lockedCollectionPopup()
        assertEquals(PopUpActivity::class.java.name, intent.component!!.className)
        // IntentCompat reads the serializable extra with its class on every API level.
        assertEquals(PopUpType.COLLECTION, IntentCompat.getSerializableExtra(intent, PopUpActivity.EXTRA_TYPE, PopUpType::class.java))

        // Builds the popup from that intent and runs its lifecycle, rather than starting it from
        // Main.
        val popup = Robolectric.buildActivity(PopUpActivity::class.java, intent).setup().get()
        StartApp.settle(1)
        popup.clickButton("Become a Supporter")
        var browser: Intent? = null
        // Polls the app's started activities and keeps the first one found. The checkout is opened
        // from the app context, not from the popup.
        StartApp.settle { shadowOf(app).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        val url = browser!!.data.toString()
        // The URL must begin with the server's base URL plus the monthly SUPPORTER checkout path.
        assertTrue(url, url.startsWith(Backend.server.baseUrl() + "checkout/SUPPORTER?interval=MONTHLY"))
        // The page the browser opens is the server's open session; nothing was paid.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            // The request goes to the test server itself. A status of "open" means the session was
            // never completed.
            assertEquals("open", JSONObject(it.body!!.string()).getString("status"))
        }
        // The server record still has the free plan, so pressing the button changed nothing.
        assertEquals("MEMBER", Backend.server.user("lena@example.com")!!["plan"])
    }

    @Test
    fun aRefusedCheckoutSaysSoAndOpensNothing() {
        // Upgraded on the web meanwhile: the app still thinks the user is free, the server refuses.
        Backend.server.setUserPlan("lena@example.com", "SUPPORTER")
        try {
            // getStartIntent builds the popup for a COMPILATION with the SUPPORTER plan offered.
            val popup = Robolectric.buildActivity(PopUpActivity::class.java,
                PopUpActivity.getStartIntent(app, PopUpType.COMPILATION, SubscriptionPlan.SUPPORTER)).setup().get()
            StartApp.settle(1)
            popup.clickButton("Become a Supporter")
            // The server refuses the checkout for a user already on SUPPORTER, and the popup shows
            // a toast.
            StartApp.settle { ShadowToast.getLatestToast() != null }
            assertEquals("Something went wrong. Try again later.", ShadowToast.getTextOfLatestToast())
            // No intent was started from the app context, so no browser opened.
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            // Restores the free plan that the @Before sign-in and the other test expect.
            Backend.server.setUserPlan("lena@example.com", "MEMBER")
        }
    }
}
