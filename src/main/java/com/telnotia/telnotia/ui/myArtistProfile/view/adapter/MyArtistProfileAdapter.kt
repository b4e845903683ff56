/*
 * Supplies the four pages of the artist profile ViewPager, building a new view for each position
 * and removing it when the pager discards it. The INDEX_ constants fix the positions, and
 * getPageTitle and instantiateItem both branch on them. The showcase and latest pages receive the
 * shared BaseView and the playlist click callback. The collections and playlists pages get only a
 * Context.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.CollectionsMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.LatestMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.PlaylistsMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.ShowcaseMyArtistProfileView

class MyArtistProfileAdapter(
    private val context: Context,
    private val base: BaseView,
    private val onPlayListClicked: () -> Unit,
) : PagerAdapter() {

    companion object {
        const val INDEX_SHOWCASE = 0
        const val INDEX_COLLECTIONS = 1
        const val INDEX_PLAYLISTS = 2
        const val INDEX_LATEST = 3


        const val STATE_SHOWCASE = "stateShowcase"
        const val COLS_SHOWCASE = "colsShowcase"


        /**
         * The latest-page keys hold the strings stateArtworks and colsArtworks, in line with the
         * artworks title shown for that tab.
         */
        const val STATE_LATEST = "stateArtworks"
        const val COLS_LATEST = "colsArtworks"
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            INDEX_SHOWCASE -> this.context.getString(R.string.tab_showcase_title)
            INDEX_COLLECTIONS -> this.context.getString(R.string.tab_collections_title)
            INDEX_PLAYLISTS -> this.context.getString(R.string.tab_playlists_title)
            INDEX_LATEST -> this.context.getString(R.string.tab_artworks_title)

            else -> ""
        }
    }

    override fun isViewFromObject(view: View, theObject: Any): Boolean {
        // An identity check is enough, because instantiateItem returns the page view itself as the
        // key object.
        return view === theObject
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val resultView: View
        // This local shadows the constructor's context, so the pages are built with the
        // container's context.
        val context: Context = container.context

        when (position) {
            INDEX_SHOWCASE -> {
                resultView = ShowcaseMyArtistProfileView(
                    context,
                    this.base,
                    this.onPlayListClicked
                ).also {
                    // Each page is added to the container before it is returned, so the pager can
                    // show it.
                    container.addView(it)
                }

            }
            INDEX_COLLECTIONS -> {
                resultView = CollectionsMyArtistProfileView(context).also {
                    container.addView(it)
                }
            }
            INDEX_PLAYLISTS -> {
                resultView = PlaylistsMyArtistProfileView(context).also {
                    container.addView(it)
                }
            }
            INDEX_LATEST -> {
                resultView = LatestMyArtistProfileView(
                    context,
                    this.base,
                    this.onPlayListClicked
                ).also {
                    container.addView(it)
                }
            }
            else -> {
                // An unexpected position gets a bare FrameLayout, which is returned without being
                // added to the container.
                resultView = FrameLayout(context)
            }
        }

        return resultView
    }

    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        // The cast holds for keys from instantiateItem, since each key is the page view itself.
        container.removeView(theObject as View)
    }

    override fun getCount(): Int {
        // This count must match the INDEX_ constants; only positions 0 to 3 have real pages.
        return 4
    }

}
