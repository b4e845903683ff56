/*
 * Supplies a two-page ViewPager with one CompilationPageView per tab: trending at index 0 and
 * latest at index 1. Each page gets the same BaseView and callbacks plus its own index.
 * instantiateItem adds the new view to the container and returns that view as the page key, so
 * isViewFromObject can compare by identity and destroyItem can remove the key directly as a view.
 */
package com.telnotia.telnotia.ui.compilationPage.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.compilationPage.view.viewpager.CompilationPageView

class CompilationPagerAdapter(private val context: Context,
                          private val base: BaseView,
                          private val onMoreItems: (page:Int,tabList : List<Int>) -> Unit,
                          private val onPlayListClicked: () -> Unit
) : PagerAdapter() {

    companion object {
        const val INDEX_TRENDING = 0
        const val INDEX_LATEST = 1

        const val STATE_TRENDING = "stateTrending"
        const val STATE_LATES = "stateLatest"

        const val COLS_TRENDING = "colsTrending"
        const val COLS_LATEST = "colsLatest"

    }


    /**
     * Positions other than the two tab indexes get an empty title, and getCount keeps the pager to
     * positions 0 and 1.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            INDEX_TRENDING -> context.getString(R.string.tab_trending_title)
            INDEX_LATEST -> context.getString(R.string.tab_latest_title3)
            else -> {""}
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            INDEX_TRENDING -> {
                val view = CompilationPageView(
                    container.context,base,INDEX_TRENDING,onMoreItems,onPlayListClicked
                )
                container.addView(view)
                view
            }
            INDEX_LATEST -> {
                val view = CompilationPageView(
                    container.context,base, INDEX_LATEST,onMoreItems,onPlayListClicked
                )
                container.addView(view)
                view
            }
            else -> {
                // Only reached for positions beyond the two tabs. This placeholder is returned
                // without being added to the container.
                FrameLayout(container.context)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        // This cast holds because instantiateItem returns the page view itself as the key object.
        container.removeView(theObject as View?)
    }

    override fun getCount() = 2

    override fun isViewFromObject(view: View, theObject: Any): Boolean {
        return view == theObject
    }

}
