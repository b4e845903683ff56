/*
 * Extends TabLayout so that, after each normal layout pass, the strip that holds the tabs gets
 * start and end padding worked out from the layout's own width.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout

class CenteringTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Pads the tab strip so the first and last tabs can sit in the middle of the layout
        if ((getChildAt(0) as? ViewGroup)?.getChildAt(0) != null) {
            val tabsContainer = getChildAt(0) as ViewGroup
            val firstTab = tabsContainer.getChildAt(0)
            val lastTab = (getChildAt(0) as ViewGroup).getChildAt((getChildAt(0) as ViewGroup).childCount - 1)
            // Half the layout width minus half a tab's width centers that tab. For example, a
            // width of 1080 with a first tab 200 wide gives a start padding of 540 - 100 = 440.
            ViewCompat.setPaddingRelative(getChildAt(0), width / 2 - firstTab.width / 2, 0, width / 2 - lastTab.width / 2, 0)
        }
    }
}
