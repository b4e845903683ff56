/*
 * Supplies a ViewPager with four fixed artist-page tabs, building each tab's view when it is
 * requested and adding it to the container. The INDEX constants map positions to tabs for both
 * titles and views. The showcase and artworks views get the shared BaseView and the playlist
 * callback, and the showcase's see-all action is routed through onMySeeAll to the onSeeAll
 * callback. Each page view serves as its own key, so isViewFromObject compares identity and
 * destroyItem removes that same view.
 */
package com.telnotia.telnotia.ui.artistPage.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.artistPage.view.viewpager.CollectionsArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.LatestArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.PlaylistsArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.ShowcaseArtistPageView
import com.telnotia.telnotia.ui.commons.base.BaseView

class ArtistPagerAdapter (
    private val context: Context,
    private val base: BaseView,
    private val onSeeAll: () -> Unit,
    private val onPlayListClicked: () -> Unit
) : PagerAdapter() {

    /**
     * Any position outside 0..3 gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            INDEX_SHOWCASE -> context.getString(R.string.tab_showcase_title)
            INDEX_COLLECTIONS -> context.getString(R.string.tab_collections_title)
            INDEX_PLAYLISTS -> context.getString(R.string.tab_playlists_title)
            INDEX_ARTWORKS -> context.getString(R.string.tab_artworks_title)
            else -> ""
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            INDEX_SHOWCASE -> {
                // Passes a bound reference to onMySeeAll, so the showcase's see-all calls go
                // through this adapter's method before reaching onSeeAll.
                val view = ShowcaseArtistPageView(container.context, base, ::onMySeeAll, onPlayListClicked)
                container.addView(view)
                view
            }
            INDEX_COLLECTIONS -> {
                val view = CollectionsArtistPageView(container.context)
                container.addView(view)
                view
            }
            INDEX_PLAYLISTS -> {
                val view = PlaylistsArtistPageView(container.context)
                container.addView(view)
                view
            }
            INDEX_ARTWORKS -> {
                val view = LatestArtistPageView(container.context, base, onPlayListClicked)
                container.addView(view)
                view
            }
            else -> {
                // Positions outside 0..3 get a FrameLayout that is returned but never added to the
                // container.
                val layout = FrameLayout(container.context)
                layout
            }
        }
    }

    fun onMySeeAll() {
        onSeeAll()
    }

    /**
     * The cast holds for each of the four tab views, since instantiateItem returns the added view
     * itself as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        container.removeView(theObject as View)
    }

    override fun getCount(): Int {
        // Must stay in step with the INDEX constants; a larger count without a new branch sends
        // extra positions to the unattached FrameLayout.
        return 4
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself, not a
     * separate key object.
     */
    override fun isViewFromObject(view : View, theObject: Any) = (view === theObject)

    companion object {
        const val STATE_SHOWCASE = "stateShowcase"
        const val STATE_ARTWORKS = "stateArtworks"
        const val COLS_SHOWCASE = "colsShowcase"
        const val COLS_ARTWORKS = "colsArtworks"
        // Both getPageTitle and instantiateItem switch on these positions, so these values set the
        // tab order.
        const val INDEX_SHOWCASE = 0
        const val INDEX_COLLECTIONS = 1
        const val INDEX_PLAYLISTS = 2
        const val INDEX_ARTWORKS = 3
    }
}
