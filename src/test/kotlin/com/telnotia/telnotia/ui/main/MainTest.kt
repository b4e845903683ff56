package com.telnotia.telnotia.ui.main

import android.content.Intent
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

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    @Before
    fun signIn() {
        Backend.signInV3("ana@example.com")
        Backend.preferences.userId = 1
    }

    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) =
        StartApp.launch(intent) as MainActivity

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun aSignedInUserLandsOnHomeWithTheServersCarrousels() {
        val main = launch()
        StartApp.shot(main)
        assertEquals(R.id.homeFragment, main.destination())
        val home = main.findViewById<RecyclerView>(R.id.home_section_rv).adapter as HomeDataAdapter
        assertTrue(home.heroesList.isNotEmpty())
        assertTrue(home.sectionsList.isNotEmpty())
    }

    @Test
    fun theBottomNavigationSwitchesTabs() {
        val main = launch()
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.myLibraryFragment
        StartApp.settle(1)
        assertEquals(R.id.myLibraryFragment, main.destination())
    }

    @Test
    fun aLinkOpensItsPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.artlinks.example/playlist?id=301"))
            .setClassName(app, "com.telnotia.telnotia.ui.splash.view.SplashActivity")
        assertEquals(R.id.playlistFragment, launch(link).destination())
    }
}
