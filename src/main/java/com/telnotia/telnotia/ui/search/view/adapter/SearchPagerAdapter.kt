/*
 * Supplies the four tabs of the search pager, each a page view created on demand and given the
 * matching click callback. Positions 0 to 3 select the compilations, artists, collections and
 * playlists pages for both the title and the content. Every page except compilations also gets
 * onMoreItems so it can ask for further results. Each created view is itself the key object the
 * pager keeps, so isViewFromObject compares the view with that key and destroyItem removes it.
 */
package com.telnotia.telnotia.ui.search.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.search.view.viewpager.ArtistsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.CollectionsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.CompilationsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.PlaylistsPageView

class SearchPagerAdapter(
    val context: Context,
    private val onCompilationClick: (CompilationModel) -> Unit = {},
    private val onArtistClicked: (ArtistModel) -> Unit = {},
    private val onPlaylistClicked: (PlaylistModel) -> Unit = {},
    private val onCollectionClicked: (CollectionModel) -> Unit = {},
    private val onMoreItems: (Int, List<Int>) -> Unit,
) : PagerAdapter() {

    // State keys and page positions for each tab; the INDEX values fix the order shared by
    // getPageTitle and instantiateItem, and they must stay below getCount.
    companion object {
        const val STATE_COMPILATIONS = "stateCompilatins"
        const val INDEX_COMPILATIONS = 0

        const val STATE_ARTISTS = "stateArtists"
        const val INDEX_ARTISTS = 1

        const val STATE_COLLECTIONS = "stateCollections"
        const val INDEX_COLLECTIONS = 2

        const val STATE_PLAYLISTS = "statePlaylists"
        const val INDEX_PLAYLISTS = 3
    }

    override fun getPageTitle(position: Int) = when (position) {
        INDEX_COMPILATIONS -> context.getString(R.string.search_tab_compilations)
        INDEX_ARTISTS -> context.getString(R.string.search_tab_artists)
        INDEX_COLLECTIONS -> context.getString(R.string.search_tab_collections)
        INDEX_PLAYLISTS -> context.getString(R.string.search_tab_playlists)
        else -> ""
    }

    override fun getCount(): Int = 4

    override fun isViewFromObject(view: View, theObject: Any): Boolean {
        return view == theObject
    }

    // Builds a new page view on every call and adds it to the container before returning it; any
    // other position gets an empty FrameLayout.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = when (position) {
            INDEX_COMPILATIONS -> CompilationsPageView(container.context, onCompilationClick).also { container.addView(it) }
            INDEX_ARTISTS -> ArtistsPageView(container.context, onArtistClicked, onMoreItems).also { container.addView(it) }
            INDEX_COLLECTIONS -> CollectionsPageView(container.context, onCollectionClicked, onMoreItems).also { container.addView(it) }
            INDEX_PLAYLISTS -> PlaylistsPageView(container.context, onPlaylistClicked, onMoreItems).also { container.addView(it) }
            else -> FrameLayout(container.context)
        }
        return view
    }

    // The cast holds because instantiateItem returns only views.
    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        container.removeView(theObject as View)
    }
}
