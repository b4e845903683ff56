/*
 * Pages collapsed player cards, one NowPlayingClosedView per entry of devices, whose size is the
 * page count. Each card forwards taps to onClickAdapter, and the update callback runs right after
 * a card is added so the owner can load its data.
 */
package com.telnotia.telnotia.ui.nowPlayingClosed.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.ui.nowPlayingClosed.view.NowPlayingClosedView

import java.util.ArrayList

class NowPlayingClosedViewPagerAdapter(
    val context: Context,
    var devices: List<DeviceModel>,
    private val onClickAdapter: () -> Unit,
    private val update: () -> Unit
) : PagerAdapter() {

    private val mViews: MutableList<View> = ArrayList()

    init {
        devices.forEach { mViews.add(View(context)) }
    }


    /**
     * Returns PagerAdapter's default, POSITION_UNCHANGED, so notifyDataSetChanged keeps existing
     * cards and each keeps the device it was created with.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    override fun getCount(): Int {
        return devices.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = NowPlayingClosedView(container.context, devices[position], ::onClick)
        container.addView(view)
        mViews.add(position, view)
        update()
        return view

    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        mViews.remove(`object` as View)
    }

    /**
     * instantiateItem returns the card itself, so identity decides the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    private fun onClick() {
        onClickAdapter()
    }
}
