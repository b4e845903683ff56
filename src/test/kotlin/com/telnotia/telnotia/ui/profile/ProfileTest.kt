/*
 * Robolectric UI tests of the Settings screens reached from the Profile tab, run against the
 * server model that Backend exposes. The settings helper stores a session, launches MainActivity
 * from the launcher intent, selects the Profile tab and taps the settings button that matches the
 * account type. It then returns the activity once the nav destination is the settings fragment.
 * Each test opens one row with the open extension, then checks the nav destination and the user
 * record in Backend.server. StartApp.settle follows every tap or edit, because navigation and
 * requests finish asynchronously. Tests that change server fields put the old values back in
 * finally blocks, using direct OkHttp calls.
 */
package com.telnotia.telnotia.ui.profile

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.login.assertReadable
import com.telnotia.telnotia.ui.login.choose
import com.telnotia.telnotia.ui.login.nextStarted
import com.telnotia.telnotia.ui.login.open
import com.telnotia.telnotia.ui.login.scrolledTo
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.login.type
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.CollectionsMyArtistProfileView
import com.telnotia.telnotia.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    /**
     * The cast to TelnoTiaApp fails at construction if the test application has another class.
     */
    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    /** Signs in, opens the Profile tab and its Settings button. */
    private fun settings(email: String): MainActivity {
        // The session must be stored before launch, so that the launcher intent routes into
        // MainActivity rather than onboarding or login; SplashTest checks this route.
        Backend.signInV3(email)
        // If the start chain ends on another activity, the cast throws ClassCastException, so a
        // broken sign-in fails here and not later.
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        // the Profile tab as a tap on it (artists get their artist profile)
        main.mainBinding!!.bottomNavigationView.menu.performIdentifierAction(R.id.myUserProfileFragment, 0)
        StartApp.settle(2)
        // Artist and plain-user profiles lay out different settings buttons, so the id comes from
        // the stored isArtist flag; tapping the wrong id would find no view.
        main.tap(if (Backend.preferences.isArtist) R.id.btnArtistSettings else R.id.btnUserSettings)
        StartApp.settle(1)
        // Acts as a precondition for every caller: a test body only runs once Settings is really
        // showing.
        assertEquals(R.id.settingsFragment, main.destination())
        return main
    }

    /**
     * Reads the destination id from the nav controller that is hosted in R.id.mainFragment; the !!
     * throws if the graph has no current destination yet.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    /**
     * Scrolls the row into view before tapping, because rows further down the settings list may be
     * off screen; then it waits two seconds for the navigation.
     */
    private fun MainActivity.open(button: Int) {
        findViewById<View>(button).scrolledTo().tap()
        StartApp.settle(2)
    }

    @Test
    fun mailingPreferencesShowAndChangeTheNewsletter() {
        // This account starts with the newsletter on. Each tap on the switch flips the flag, and
        // the test polls the server record until it shows the change.
        val main = settings("marc@example.com")
        main.open(R.id.btnMailingPreferences)
        assertEquals(R.id.mailingPreferencesFragment, main.destination())
        val newsletter = main.findViewById<CompoundButton>(R.id.switchMailingPreferences)
        assertTrue(newsletter.isChecked)
        newsletter.tap()
        // The predicate is polled until the server record reports false, so the PATCH has
        // completed before the assertion below.
        StartApp.settle { Backend.server.user("marc@example.com")!!["newsletter"] == false }
        assertEquals(false, Backend.server.user("marc@example.com")!!["newsletter"])
        // The second tap sets the flag back to true, leaving the server as the other tests expect
        // it.
        newsletter.tap()
        StartApp.settle { Backend.server.user("marc@example.com")!!["newsletter"] == true }
    }

    @Test
    fun personalInfoIsShownAndSaved() {
        val main = settings("marc@example.com")
        main.open(R.id.btnPersonalInfo)
        // Waits until the field has been filled from the server, because editing it earlier could
        // be overwritten when the load lands.
        StartApp.settle { main.findViewById<EditText>(R.id.edtFirstName)?.text?.toString() == "Marc" }
        val first = main.findViewById<EditText>(R.id.edtFirstName)
        assertEquals("Marc", first.text.toString())
        first.setText("Marco")
        main.tap(R.id.buttonDoneToolbarEdit)
        StartApp.settle { Backend.server.user("marc@example.com")!!["firstName"] == "Marco" }
        // The finally block restores the first name even when the assertion fails, so a failed run
        // does not leave the changed name on the server.
        try {
            assertEquals("Marco", Backend.server.user("marc@example.com")!!["firstName"])
        } finally {
            restoreFirstName()
        }
    }

    /**
     * Sends the PATCH outside the app, with the stored bearer token and a JSON body. The response
     * is closed without being checked; user id 2 in the path is fixed in the code.
     */
    private fun restoreFirstName() {
        val request = okhttp3.Request.Builder().url(Backend.server.baseUrl() + "v2/users/2/personalInfo")
            .header("Authorization", "Bearer " + Backend.preferences.accessToken)
            .patch("""{"firstName":"Marc"}""".toByteArray().let { okhttp3.RequestBody.create(null, it) })
            .header("Content-Type", "application/json").build()
        okhttp3.OkHttpClient().newCall(request).execute().close()
    }

    /**
     * Logging out must first show a confirmation dialog; only the positive button clears the
     * token, starts Splash and finishes Main.
     */
    @Test
    fun logOutAsksFirstThenClearsTheSessionAndStartsOver() {
        val main = settings("ana@example.com")
        main.open(R.id.btnLogOut)
        // The dialog is the platform android.app.AlertDialog, not the AppCompat one; a different
        // dialog type makes this cast throw.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.assertReadable("log-out")
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).tap()
        StartApp.settle(1)
        // takeIf maps an empty token to null, so both a removed token and an emptied one pass.
        assertEquals(null, Backend.preferences.accessToken?.takeIf { it.isNotEmpty() })
        // nextStartedActivity pops the intent that Main queued last, which must be the Splash
        // restart.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun anArtistHasBillingAndAccountScreens() {
        val main = settings("lena@example.com")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnBilling).visibility)
        main.open(R.id.btnBilling)
        assertEquals(R.id.billingFragment, main.destination())
        main.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        main.open(R.id.btnAccount)
        assertEquals(R.id.accountFragment, main.destination())
    }

    @Test
    fun galleryFiltersSaveAnOpenFilterAndLockAPaidOne() {
        val main = settings("marc@example.com")
        main.open(R.id.btnSensitiveContent)
        assertEquals(R.id.sensitiveContentFragment, main.destination())
        val host = main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
        // ViewModelProvider on the visible nav fragment returns the same GalleryFiltersViewModel
        // instance the screen uses, so its setters are called directly rather than through the
        // Compose UI.
        val filters = androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[
            com.telnotia.telnotia.ui.compose.galleryfilters.GalleryFiltersViewModel::class.java]
        // Waits for the initial load to finish before changing any filter.
        StartApp.settle { !filters.state.value.isLoading }
        filters.setIsIncludeNudity(true)
        StartApp.settle { Backend.server.user("marc@example.com")!!["letNudity"] == true }
        assertEquals(true, Backend.server.user("marc@example.com")!!["letNudity"])
        filters.setIsOnlyFullScreenArtworks(true)       // needs SUPPORTER: the upgrade popup, nothing saved
        assertTrue(filters.state.value.popupState is com.telnotia.telnotia.ui.compose.galleryfilters.PopupState.FullscreenFilter)
        // The paid filter only raises the popup state, so the server field stays false.
        assertEquals(false, Backend.server.user("marc@example.com")!!["onlyFullScreen"])
        // Switching nudity off again restores the server field for later tests.
        filters.setIsIncludeNudity(false)
        StartApp.settle { Backend.server.user("marc@example.com")!!["letNudity"] == false }
    }

    @Test
    fun anArtistLoggedInFromTheLogInScreenSeesTheirOwnProfileAndStatistics() {
        val login = open<LoginActivity>().apply {
            type(R.id.login_edittext_email, "lena@example.com")
            type(R.id.login_edittext_password, "secret123")
            tap(R.id.button_login)
        }
        val main = StartApp.launch(login.nextStarted()!!) as MainActivity
        main.mainBinding!!.bottomNavigationView.menu.performIdentifierAction(R.id.myUserProfileFragment, 0)
        StartApp.settle(2)
        // For an artist account the Profile tab resolves to the artist's own profile, not the
        // plain user profile.
        assertEquals(R.id.myArtistProfileFragment, main.destination())
        // The lambda is evaluated again on each call, so it sees the adapter's current items. It
        // finds the collections page inside the vpArtist pager and maps each item to its title,
        // turning non-collection items into null.
        val collections = { (main.findViewById<ViewGroup>(R.id.vpArtist).children.filterIsInstance<CollectionsMyArtistProfileView>().first()
            .findViewById<RecyclerView>(R.id.rcvCollectionsArtist).adapter as SectionAdapterExpanded).items.map { (it as? CollectionModel)?.title } }
        StartApp.settle { collections().size == 2 }
        assertEquals(listOf("Harbour Lights", "Early Works"), collections())
        // choose selects the toolbar menu entry by its visible title.
        main.findViewById<Toolbar>(R.id.artistToolbar).choose("Statistics")
        // Waits until the 30-day figure has text, which means the statistics request has answered.
        StartApp.settle { main.findViewById<TextView>(R.id.txt30Days)?.text?.isNotEmpty() == true }
        assertEquals(R.id.statisticsFragment, main.destination())
        assertEquals("5", main.findViewById<TextView>(R.id.txt30Days).text.toString())   // Lena's five published artworks
    }

    /**
     * Sends a request with the stored bearer token. A non-null form becomes a multipart form body;
     * a null form gives no body, as GET requires. The response body is parsed as a JSONObject, so
     * a body that is missing or not JSON throws, and use closes the response either way.
     */
    private fun api(method: String, path: String, form: Map<String, String>? = null): org.json.JSONObject {
        val body = form?.let { f -> okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .apply { f.forEach { (k, v) -> addFormDataPart(k, v) } }.build() }
        val request = okhttp3.Request.Builder().url(Backend.server.baseUrl() + path)
            .header("Authorization", "Bearer " + Backend.preferences.accessToken).method(method, body).build()
        okhttp3.OkHttpClient().newCall(request).execute().use { return org.json.JSONObject(it.body!!.string()) }
    }

    @Test
    fun aUserChangesTheirPublicName() {
        val main = settings("marc@example.com")
        main.open(R.id.btnProfile)
        assertEquals(R.id.userProfileFragment, main.destination())
        val name = main.findViewById<EditText>(R.id.edtPublicName)
        // Waits for the server name to load, because the empty-name step below needs a known
        // starting value.
        StartApp.settle { name.text.toString() == "Marc P." }
        name.setText("")
        // Saving an empty name must send nothing, so after a one-second wait the server still
        // holds the old name.
        main.tap(R.id.buttonDoneToolbarEdit)   // empty: nothing sent
        StartApp.settle(1)
        assertEquals("Marc P.", Backend.server.user("marc@example.com")!!["publicName"])
        name.setText("Marcus")
        main.tap(R.id.buttonDoneToolbarEdit)
        StartApp.settle { Backend.server.user("marc@example.com")!!["publicName"] == "Marcus" }
        try {
            assertEquals("Marcus", Backend.server.user("marc@example.com")!!["publicName"])
        } finally {
            // Restores the public name through a multipart PATCH, even if the assertion failed.
            api("PATCH", "v2/users/2/profile", mapOf("publicName" to "Marc P."))
        }
    }

    @Test
    fun anArtistChangesTheirPublicProfile() {
        // The whole test sits inside try, so the restore runs even if reaching Settings or saving
        // fails.
        try {
            val main = settings("lena@example.com")
            main.open(R.id.btnProfile)
            assertEquals(R.id.artistProfileFragment, main.destination())
            StartApp.settle { main.findViewById<EditText>(R.id.edtPublicName)?.text?.toString() == "Lena Novak" }
            main.findViewById<EditText>(R.id.edtPublicName).setText("Lena N. Studio")
            main.tap(R.id.buttonDoneToolbarEdit)
            // Polls the public artist endpoint until it reports the new name, which shows the save
            // reached the server.
            StartApp.settle { api("GET", "v2/artists/3/profile").getJSONObject("data").getString("publicName") == "Lena N. Studio" }
            assertEquals("Lena N. Studio", api("GET", "v2/artists/3/profile").getJSONObject("data").getString("publicName"))
            assertEquals(R.id.settingsFragment, main.destination())      // saved: back to settings
        } finally {
            api("PATCH", "v2/artists/3/profile", mapOf("publicName" to "Lena Novak"))
        }
    }

    @Test
    fun informationEntriesOpenTheirPages() {
        val main = settings("marc@example.com")
        main.open(R.id.btnInformation)
        assertEquals(R.id.settingsInformationFragment, main.destination())
        for ((row, page) in listOf(R.id.btnSupport to "support", R.id.btnPrivacy to "privacy-policy", R.id.btnLegal to "legal")) {
            main.findViewById<View>(row).scrolledTo().tap()   // the included row is its own settingItemContent
            // nextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only the intent from its own tap.
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            // The URL is passed as the failure message, so a mismatch shows what was opened.
            assertTrue(opened.dataString!!, opened.dataString!!.endsWith(page))
        }
    }
}
