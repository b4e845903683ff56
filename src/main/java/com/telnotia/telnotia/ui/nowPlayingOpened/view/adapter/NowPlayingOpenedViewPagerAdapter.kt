/*
 * Feeds a ViewPager with one NowPlayingOpenedView per device, each created with its own presenter
 * in instantiateItem and added to the container, then removed in destroyItem. The page object is
 * the view itself, so isViewFromObject compares by identity. setPrimaryItem keeps nested scrolling
 * enabled only on the primary page's list.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.ui.nowPlaying.CallbackNowPlaying
import com.telnotia.telnotia.ui.nowPlayingOpened.view.NowPlayingOpenedView

class NowPlayingOpenedViewPagerAdapter(
    val context: Context,
    val devices: List<DeviceModel>,
    val callback: CallbackNowPlaying,
    private val onPlayClicked: () -> Unit
) : PagerAdapter() {
    override fun getCount(): Int = devices.size

    // Only the primary page may take nested scrolling
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        container.children.filterIsInstance<NowPlayingOpenedView>().forEach {
            // True only for the view that is the primary page object, false for every other page
            // in the container.
            it.recyclerView.isNestedScrollingEnabled = it == `object`
        }
        container.requestLayout()
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.d("NowPlayingOpPagAd", "instantiateItem")
        return NowPlayingOpenedView(
            container.context,
            devices[position],
            callback,
            onPlayClicked
        ).also {
            container.addView(it)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        container.removeView(theObject as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // The PagerAdapter default is POSITION_UNCHANGED, so existing pages are kept when the
        // adapter is notified of changes.
        return super.getItemPosition(`object`)
    }

    override fun isViewFromObject(view: View, theObject: Any): Boolean {
        return view === theObject
    }


}
