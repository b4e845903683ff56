/*
 * Supplies the four tabs of the following page to a ViewPager, mapping each position through the
 * INDEX_ constants to one page view type and one title string. The pager calls instantiateItem to
 * build and attach a page, isViewFromObject to match it, and destroyItem to detach it, so the
 * object handed back is the page view itself. Tab titles are resolved through the listener's
 * context, and only the artists page receives the listener, which it uses to request more artists.
 */
package com.telnotia.telnotia.ui.followingPage.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.followingPage.view.viewpager.ArtistFollowingListener
import com.telnotia.telnotia.ui.followingPage.view.viewpager.ArtistsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.CollectionsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.PlaylistsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.UsersFollowingPageView

class FollowingPagerAdapter(val listener: ArtistFollowingListener): PagerAdapter() {

    /**
     * Positions 0 to 3 match getCount, and instantiateItem and getPageTitle both branch on these
     * values, so reordering tabs means changing them here.
     */
    companion object {
        const val INDEX_ARTISTS = 0
        const val INDEX_COLLECTIONS = 1
        const val INDEX_PLAYLISTS = 2
        const val INDEX_USERS = 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            INDEX_ARTISTS -> listener.listenerContext.getString(R.string.tab_artists_title)
            INDEX_COLLECTIONS -> listener.listenerContext.getString(R.string.tab_collections_title)
            INDEX_PLAYLISTS -> listener.listenerContext.getString(R.string.tab_playlists_title)
            INDEX_USERS -> listener.listenerContext.getString(R.string.tab_users_title)
            else -> ""
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            INDEX_ARTISTS -> ArtistsFollowingPageView(container.context, listener).also { container.addView(it) }
            INDEX_COLLECTIONS -> CollectionsFollowingPageView(container.context).also { container.addView(it) }
            INDEX_PLAYLISTS -> PlaylistsFollowingPageView(container.context).also { container.addView(it) }
            INDEX_USERS -> UsersFollowingPageView(container.context).also { container.addView(it) }
            else -> FrameLayout(container.context)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        // Every view that instantiateItem builds is a FrameLayout subclass, so the cast holds for
        // pages this adapter created.
        container.removeView(theObject as View)
    }

    override fun getCount() = 4
    override fun isViewFromObject(view: View, theObject: Any) = view == theObject

}
