/*
 * Provides two ViewPager helpers: a listener that passes only page-selected events to a callback,
 * and a transformer that shrinks pages, optionally fading them, as they move away from the center.
 * Neither keeps state beyond its constructor argument.
 */
package com.telnotia.telnotia.commons

import android.view.View
import androidx.viewpager.widget.ViewPager

object ViewPagerUtils {
    private const val SMALL_SCALE = 0.7f
    private const val MIN_ALPHA = 0.5f

    class PageChangeListener(private val pageSelectedAction: ((position: Int) -> Unit)) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            pageSelectedAction(position)
        }
    }

    class ZoomOutPageTransformer(val applyAlpha: Boolean) : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // position is the page's offset from the center in page widths: 0 is centered, -1 is
            // one page left and 1 is one page right.
            if (position < -1) { // [-Infinity,-1)
                if (applyAlpha) {
                    view.alpha = 0f
                }
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor: Float = if (position < 0) {
                    // Both branches give 1 at the center and 0.7 at ±1; for example, position -0.5
                    // gives 0.7 + 0.3 × 0.5 = 0.85.
                    SMALL_SCALE + (1 - SMALL_SCALE) * (1 + position)
                } else {
                    SMALL_SCALE + (1 - SMALL_SCALE) * (1 - position)
                }
                // Alpha maps the scale range 0.7..1 linearly onto 0.5..1, so a scale of 0.85 gives
                // an alpha of 0.75.
                if (applyAlpha) {
                    // Fade the page relative to its size (between MIN_ALPHA and 1)
                    view.alpha = (MIN_ALPHA +
                            (scaleFactor - SMALL_SCALE) / (1 - SMALL_SCALE) * (1 - MIN_ALPHA))
                }
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            } else {
                if (applyAlpha) {
                    view.alpha = 0f
                }
            }
        }

    }
}
