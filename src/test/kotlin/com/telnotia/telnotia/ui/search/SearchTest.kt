/*
 * Robolectric tests of the Search tab in Main, with a session stored before each test. page takes
 * the last fragment in the nav host's child manager as the visible screen. find searches only that
 * fragment's views, so ids shared with other screens are not matched. searchTab launches Main and
 * selects the tab. type sets the query and waits up to five seconds for results or the no-results
 * view. Tests read adapter items rather than drawn rows, except where a row is tapped.
 */
package com.telnotia.telnotia.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.Backend
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.login.scrolledTo
import com.telnotia.telnotia.ui.login.tap
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.search.view.SearchFragment
import com.telnotia.telnotia.ui.search.view.viewpager.ArtistsPageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Search tab of Main against the stand-in server (user Ana, id 1). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    private val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()

    @Before
    fun signIn() {
        Backend.signInV3("ana@example.com")
    }

    private val MainActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
    /**
     * The last child fragment is taken as the current screen; after navigation it is the newly
     * shown page.
     */
    private val MainActivity.page get() = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).childFragmentManager.fragments.last()
    private fun MainActivity.find(id: Int): View? = page.view?.findViewById(id)

    /** Main opened on the Search tab. */
    private fun searchTab(): MainActivity {
        val main = StartApp.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        // Setting selectedItemId navigates the way a user's tap on the tab would.
        main.mainBinding!!.bottomNavigationView.selectedItemId = R.id.searchFragment
        StartApp.settle(1)
        return main
    }

    /**
     * Throws ClassCastException if the results list uses another adapter type.
     */
    private fun MainActivity.results() = ((find(R.id.rvSearchResults) as RecyclerView).adapter as SectionAdapterCollapsed).items

    private fun MainActivity.type(query: String) {
        (find(R.id.etSearch) as EditText).setText(query)
        // The wait ends either on results or on the no-results view, so a query with no match does
        // not run into the timeout; the !! throws if that view is absent.
        StartApp.settle(seconds = 5) { results().isNotEmpty() || find(R.id.tvSearchNoResults)!!.visibility == View.VISIBLE }
    }

    @Test
    fun theArtistsTabLoadsMoreWithoutRepeats() {
        val main = searchTab()
        val pager = main.find(R.id.vpSearch) as ViewGroup
        val artistsTab = { pager.children.filterIsInstance<ArtistsPageView>().first() }
        val shown = { (artistsTab().findViewById<RecyclerView>(R.id.rcvCollectionsArtist).adapter as SectionAdapterExpanded).items.map { (it as ArtistModel).id } }
        // A page holds 3 artists; the third shows on this phone, so the tab asks for the next page itself.
        StartApp.settle { shown().size >= 4 }
        // Sorting ignores page order. Exactly four ids, all distinct, shows that the second page
        // added no artist already shown.
        assertEquals(listOf(3, 12, 13, 14), shown().sorted())
    }

    @Test
    fun aTextSearchFindsTheServersItemsByName() {
        val main = searchTab()
        // A text query must return collections and artworks whose names match, and no artists.
        main.type("neon")
        val found = main.results()
        assertTrue(found.any { it is CollectionModel && it.title == "Neon Gardens" })
        assertTrue(found.any { it is MediaModel && it.title == "Neon fern" })
        assertFalse(found.any { it is ArtistModel })
    }

    @Test
    fun seeAllArtistsListsEveryArtistMatching() {
        val main = searchTab()
        main.type("o")
        (main.page as SearchFragment).onSeeAllClicked(SearchFragment.SeeAllType.ARTISTS)
        // The elvis operator binds before the comparison, so a missing list or adapter counts as 0
        // and the wait continues.
        StartApp.settle { (main.find(R.id.rcvAllElements) as? RecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        assertEquals(R.id.seeAllElementsFragment, main.nav.currentDestination!!.id)
        // Lena Novak, Tomás Rivera, Aiko Mori, Studio Nord
        assertEquals(4, (main.find(R.id.rcvAllElements) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun anArtistFoundByAnotherUserOpensTheirPublicPage() {
        val main = searchTab()
        main.type("Lena")
        // The index is -1 if the artist is absent; no view holder is then found, and the !! fails
        // the test.
        val lena = main.results().indexOfFirst { it is ArtistModel && it.artistName == "Lena Novak" }
        (main.find(R.id.rvSearchResults) as RecyclerView).findViewHolderForAdapterPosition(lena)!!.itemView.tap()
        // Waits until navigation leaves Search before checking where it landed.
        StartApp.settle { main.nav.currentDestination!!.id != R.id.searchFragment }
        assertEquals(R.id.artistPageFragment, main.nav.currentDestination!!.id)   // not Ana's own artist profile
    }

    @Test
    fun aTagOnAnArtworkOpensSearchWithThatTag() {
        val main = searchTab()
        main.navigateToItemDetail(111, 13)
        // Waits until the item detail shows its title, since its tags are drawn only after the
        // item loads.
        StartApp.settle { main.find(R.id.txtItemTitle)?.let { (it as TextView).text.toString() } == "Neon fern" }
        val garden = findText(main.page.view!!, "garden")!!
        // The tag is scrolled into view before the tap, since it may lie below the visible part of
        // the detail page.
        garden.scrolledTo()
        garden.tap()
        // Both conditions are needed: the page must be Search again, and its results must have
        // arrived.
        StartApp.settle(seconds = 5) { main.page is SearchFragment && main.results().isNotEmpty() }
        assertEquals("garden", (main.find(R.id.etSearch) as EditText).text.toString())
        // The search must be filled with the tag and list exactly five artworks.
        assertEquals(5, main.results().count { it is MediaModel })
    }

    @Test
    fun anEmptyQueryShowsTheHintAndOneWithNoMatchTheNoResultsView() {
        val main = searchTab()
        val field = main.find(R.id.etSearch) as EditText
        // An empty query shows the description hint and hides the results list.
        field.tap()
        field.setText("")
        StartApp.settle(2)
        assertEquals(View.VISIBLE, main.find(R.id.tvSearchDescription)!!.visibility)
        assertEquals(View.GONE, main.find(R.id.rvSearchResults)!!.visibility)
        // A query with no match shows the no-results view, whose text repeats the query.
        main.type("zzzz")
        assertEquals(View.VISIBLE, main.find(R.id.tvSearchNoResults)!!.visibility)
        assertTrue((main.find(R.id.tvSearchNoResults) as TextView).text.contains("zzzz"))
    }

    /**
     * Depth-first, pre-order search for a TextView whose whole text equals the given string; the
     * first match wins and null means none was found.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (child in root.children) findText(child, text)?.let { return it }
        return null
    }
}
