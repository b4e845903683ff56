/*
 * Scales ViewPager pages as the user swipes, so the centred card looks large and its neighbours
 * shrink. It registers itself on the pager when constructed, reads page views through
 * HeroAdapterInterface, and forwards each page selection to the supplied action.
 */
package com.telnotia.telnotia.ui.home.view.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager

class HeroTransformer(
    viewPager: ViewPager,
    private val adapter: HeroAdapterInterface,
    private val pageSelectedAction: (position: Int) -> Unit
) : ViewPager.OnPageChangeListener {

    /**
     * Registration happens in init, so creating the instance is enough to start receiving scroll
     * events.
     */
    init {
        viewPager.addOnPageChangeListener(this)
    }

    companion object {
        const val DIFF_SCALE =  0.3f
        /**
         * Neighbouring cards rest at 0.7 and the current card at 1.0.
         */
        const val SMALL_SCALE = 1.0f - DIFF_SCALE
        const val BIG_SCALE =  1.0f
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example: at offset 0.5, v is 0.7 + 0.5 * 0.3 = 0.85, and the current card gets 1.0 -
        // 0.15 = 0.85.
        val v = SMALL_SCALE + positionOffset * DIFF_SCALE

        scaleCard(position - 1, v)
        scaleCard(position, BIG_SCALE - DIFF_SCALE * positionOffset)
        scaleCard(position + 1, v)
    }

    override fun onPageSelected(position: Int) {
        pageSelectedAction.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
//        Do nothing
    }

    /**
     * Scales the view
     * @param position Position of the view to scale
     * @param scale Amount of the scale
     */
    private fun scaleCard(position: Int, scale: Float) {
        // Out-of-range indices arise at the first and last pages.
        if (!isValidPosition(position)) {
            return
        }

        val view: View = adapter.getViewAt(position)

        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * Checks if the position is valid
     */
    private fun isValidPosition(position: Int): Boolean =
        position in 0 until adapter.getCount()
}
