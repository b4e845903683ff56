/*
 * Supplies a ViewPager with two statistics pages, content at index 0 and social at index 1, and
 * their tab titles. Each page is a new view built in instantiateItem, added to the container and
 * returned as its own key, so isViewFromObject and destroyItem can treat the key as the view
 * itself.
 */
package com.telnotia.telnotia.ui.artistStatistics.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter

import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.artistStatistics.view.viewpager.ContentStatisticsView
import com.telnotia.telnotia.ui.artistStatistics.view.viewpager.SocialStatisticsView

class ArtistStatisticsAdapter(val context: Context) : PagerAdapter() {

    companion object {
        const val INDEX_CONTENT = 0
        const val INDEX_SOCIAL = 1
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            INDEX_CONTENT -> context.getString(R.string.statistics_title_tab_content)
            INDEX_SOCIAL -> context.getString(R.string.statistics_title_tab_social)

            else -> ""
        }
    }

    /**
     * The identity check works because instantiateItem returns the page view itself as the key
     * object.
     */
    override fun isViewFromObject(view: View, theObject: Any) = view === theObject

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            INDEX_CONTENT -> {
                val itemView = ContentStatisticsView(container.context)
                container.addView(itemView)
                itemView
            }

            INDEX_SOCIAL -> {
                val itemView = SocialStatisticsView(container.context)
                container.addView(itemView)
                itemView
            }

            else -> {
                FrameLayout(container.context)
            }
        }
    }

    /**
     * The cast relies on every key being a View, which is what instantiateItem returns.
     */
    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        container.removeView(theObject as View)
    }
}
