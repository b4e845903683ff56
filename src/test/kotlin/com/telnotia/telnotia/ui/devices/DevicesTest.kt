package com.telnotia.telnotia.ui.devices

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.ui.devicesPage.view.adapter.DevicesPageAdapter
import com.telnotia.telnotia.ui.login.scanTvCode
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import android.app.AlertDialog
import android.content.DialogInterface

/** Settings → Devices: link a TV by its QR code, rename it, unlink it (user devices@example.com). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicesTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()
    /**
     * A getter, so it reads Backend.server at each use rather than once when the test object is
     * built.
     */
    private val server get() = Backend.server

    @Before
    fun signIn() {
        Backend.signInV3("devices@example.com")
    }

    /** Opens Settings, then its Devices row, as the user does. */
    private fun devicesPage(): MainActivity {
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        val nav = (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
        nav.navigate(R.id.settingsFragment, androidx.core.os.bundleOf("isArtist" to false))
        StartApp.settle(1)
        main.tap(R.id.btnDevices)
        // Waits until the page's adapter holds items, so later reads of names see the loaded list.
        StartApp.settle(5) { adapter(main)?.items?.isNotEmpty() == true }
        // The destination's resource name is the failure message, so a wrong page is named in the
        // report.
        assertEquals(main.resources.getResourceEntryName(nav.currentDestination!!.id), R.id.devicesPageFragment, nav.currentDestination!!.id)
        return main
    }

    private fun adapter(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rcvMyDevices)?.adapter as? DevicesPageAdapter

    /**
     * Each item is cast to DeviceModel, so an item of another type would throw here.
     */
    private fun names(main: MainActivity) = adapter(main)!!.items.map { (it as com.telnotia.telnotia.data.models.commons.DeviceModel).name }

    /** The id of the TV linked with [code], or null. */
    private fun tvOfCode(code: String): Int? = (500..600).firstOrNull { server.tv(it)?.get("code") == code }

    /** A TV linked straight on the server (as if scanned earlier). */
    private fun linkedTv(code: String, name: String): Int {
        // The code is shown first so that authorize-tv has a TV showing that userCode to link to
        // the signed-in user.
        server.showTvCode(code, name, false)
        val request = Request.Builder().url(server.baseUrl() + "v3/auth/authorize-tv")
            .header("Authorization", "Bearer " + Backend.preferences.accessToken)
            .post("""{"userCode":"$code"}""".toRequestBody("application/json".toMediaType())).build()
        // Any status but 200 fails the test here, before the id lookup.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
        return tvOfCode(code)!!
    }

    private fun deleteOnServer(tvId: Int) {
        // The path names user 25, and the response is closed without reading its status.
        val request = Request.Builder().url(server.baseUrl() + "v2/users/25/tvs/$tvId")
            .header("Authorization", "Bearer " + Backend.preferences.accessToken).delete().build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun openEdit(main: MainActivity, name: String) {
        val list = main.findViewById<RecyclerView>(R.id.rcvMyDevices)
        // If [name] is not listed, indexOf gives -1, no view holder is found and the !! throws.
        // The same happens if the row is off screen.
        val index = names(main).indexOf(name)
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.lytArtistItem).tap()
        StartApp.settle(1)
    }

    /** Devices page → Add → the scanner reads the QR of [code]; returns the scanner and the intent that started it. */
    private fun scanCode(main: MainActivity, code: String): Pair<Intent, ScanActivity> {
        main.tap(R.id.addDeviceItem)
        // Robolectric records the started intent instead of opening the activity, so the intent is
        // read from the shadow and handed to scanTvCode with [code].
        val scanIntent = shadowOf(main).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scanIntent.component!!.className)
        return scanIntent to scanTvCode(scanIntent, code)
    }

    /**
     * isShown also needs every ancestor to be visible, so a view hidden by its parent counts as
     * not shown.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** Text shown anywhere in [activity]'s window. */
    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Buttons are TextViews too, so their labels are collected along with plain text.
            if (v is android.widget.TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun aTvIsLinkedByScanningItsQrCodeFromTheDevicesPage() {
        server.showTvCode("H10-SCAN", "Kitchen TV", false)
        val main = devicesPage()
        val (scanIntent, scan) = scanCode(main, "H10-SCAN")
        StartApp.settle(5) { scan.isFinishing }

        val tvId = tvOfCode("H10-SCAN")
        assertNotNull("the server links the TV that showed the code", tvId)
        // The linked TV must belong to user 25, the signed-in user.
        assertEquals(25, server.tv(tvId!!)["userId"])
        assertEquals(ScanActivity.RESULT_CODE_OK, shadowOf(scan).resultCode)
        // Robolectric does not pass an activity result back on its own, so the scanner's result is
        // handed to main as the framework would hand it.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        StartApp.settle(5) { "Kitchen TV" in names(main) }
        assertTrue(names(main).contains("Kitchen TV"))
        deleteOnServer(tvId)
    }

    @Test
    fun onTheLegacyApiAnEmptyNameIsIgnoredAndANamedTvIsLinked() {
        server.showTvCode("H10-NAME", "Shed TV", false)
        // Uses the legacy sign-in for this test only; the finally block signs in on v3 again
        // before deleting.
        Backend.signInV2("devices@example.com")
        try {
            val (_, scan) = scanCode(devicesPage(), "H10-NAME")
            StartApp.settle(5) { shown(scan, R.id.etDeviceName) }
            scan.tap(R.id.buttonDoneToolbarEdit)
            StartApp.settle(2)
            // Tapping done with the name field empty must send nothing, so no TV carries the code
            // yet.
            assertNull("an empty name sends nothing", tvOfCode("H10-NAME"))
            assertTrue("the name step stays", shown(scan, R.id.etDeviceName))
            scan.findViewById<EditText>(R.id.etDeviceName).setText("Shed screen")
            scan.tap(R.id.buttonDoneToolbarEdit)
            StartApp.settle(5) { tvOfCode("H10-NAME") != null }
            assertEquals("Shed screen", server.tv(tvOfCode("H10-NAME")!!)["name"])
        } finally {
            Backend.signInV3("devices@example.com")
            tvOfCode("H10-NAME")?.let { deleteOnServer(it) }
        }
    }

    @Test
    fun theQrLinksTheAppItselfSharesAreReadToo() {
        // Round trip: a device link built for AB12 must parse back to AB12.
        assertEquals("AB12", com.telnotia.telnotia.commons.DynamicLinksHelper.parseLoginQrCode(
            com.telnotia.telnotia.data.models.commons.DynamicLinkParameters.DynamicDevice("AB12").let {
                com.telnotia.telnotia.commons.DynamicLinksHelper.createDynamicLink(it).toString()
            }))
    }

    @Test
    fun aDeviceIsRenamedAndTheListShowsTheNewName() {
        val tvId = linkedTv("H10-REN", "Attic TV")
        val main = devicesPage()
        openEdit(main, "Attic TV")
        main.findViewById<EditText>(R.id.etDeviceName).setText("Study TV")
        main.tap(R.id.buttonDoneToolbarEdit)
        // The server record is awaited first, then the list shown by the page.
        StartApp.settle(5) { server.tv(tvId)["name"] == "Study TV" }
        assertEquals("Study TV", server.tv(tvId)["name"])
        StartApp.settle(5) { "Study TV" in names(main) }
        assertTrue(names(main).contains("Study TV"))
        deleteOnServer(tvId)
    }

    @Test
    fun aDeviceIsDeletedAfterConfirming() {
        val tvId = linkedTv("H10-DEL", "Garage TV")
        val main = devicesPage()
        openEdit(main, "Garage TV")
        // Opens the confirmation alert, whose positive button is tapped next to confirm.
        main.tap(R.id.btnDeleteDevice)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        StartApp.settle(5) { server.tv(tvId) == null }
        assertNull(server.tv(tvId))
        StartApp.settle(5) { "Garage TV" !in names(main) }
        assertTrue("Garage TV" !in names(main))
    }

    @Test
    fun deletingATvAlreadyGoneLeavesTheEditPageWithTheServersMessage() {
        val tvId = linkedTv("H10-GONE", "Barn TV")
        val main = devicesPage()
        openEdit(main, "Barn TV")
        // Removed on the server after the edit page opened, so the app's delete meets a TV that is
        // already gone.
        deleteOnServer(tvId)
        main.tap(R.id.btnDeleteDevice)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
        StartApp.settle(5) { nav.currentDestination!!.id == R.id.devicesPageFragment }
        assertEquals(R.id.devicesPageFragment, nav.currentDestination!!.id)
        // The expected text is the HTTP status text of the failed delete, Not Found.
        assertTrue("the HTTP status text is shown", "Not Found" in texts(main))
        StartApp.settle(5) { "Barn TV" !in names(main) }
        assertTrue("Barn TV" !in names(main))
    }
}
