/*
 * A ViewPager adapter with three fixed artwork tabs: following, trending and latest. For each
 * position it builds an ArtworksPageView with that tab's index and shared callbacks, adds it to
 * the container and returns it as the page key. destroyItem removes that same view. Tab titles
 * come from string resources chosen by index.
 */
package com.telnotia.telnotia.ui.home.view.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.home.view.viewpager.ArtworksPageView

class ArtworkPagerAdapter(
    private val context: Context,
    private val base: BaseView,
    private val onMoreItems: (Int, List<Int>) -> Unit,
    private val onSeeAllArtists: () -> Unit,
    private val onPlayListClicked: () -> Unit,
) : PagerAdapter() {
    
    /**
     * Three pages, one for each INDEX constant from 0 to 2.
     */
    override fun getCount() = 3
    
    /**
     * instantiateItem returns the page view itself, so reference identity is enough to match a
     * view to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    
    /**
     * Positions outside 0..2 get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        INDEX_FOLLOWING -> context.getString(R.string.home_artworks_tab_following)
        INDEX_TRENDING -> context.getString(R.string.home_artworks_tab_trending)
        INDEX_LATEST -> context.getString(R.string.home_artworks_tab_latest)
        else -> ""
    }
    
    /**
     * Builds a new page on each call without caching, so a page that was destroyed is rebuilt from
     * scratch when it comes back. All pages share the same three callbacks.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.d("D/OkHttp","instantiateItem $position")
        return when (position) {
            INDEX_FOLLOWING -> {
                ArtworksPageView(container.context, base, INDEX_FOLLOWING, onMoreItems,onSeeAllArtists,onPlayListClicked).also {
                    container.addView(it)
                }
            }
            INDEX_TRENDING -> {
                ArtworksPageView(container.context, base, INDEX_TRENDING, onMoreItems,onSeeAllArtists,onPlayListClicked).also {
                    container.addView(it)
                }
                
            }
            INDEX_LATEST -> {
                ArtworksPageView(container.context, base, INDEX_LATEST, onMoreItems,onSeeAllArtists,onPlayListClicked).also {
                    container.addView(it)
                }
            }
            else -> FrameLayout(container.context).apply { }
        }
    }
    
    /**
     * The cast holds because every key from instantiateItem is a View.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    
    /**
     * These values fix the tab order and are passed to each ArtworksPageView as its index.
     */
    companion object {
        const val INDEX_FOLLOWING = 0
        const val INDEX_TRENDING = 1
        const val INDEX_LATEST = 2
    }
}
