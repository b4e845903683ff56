/*
 * Shows onboarding pages, building one OnBoardFragment from the matching mItems entry for each
 * position, so there are as many pages as items. FragmentStatePagerAdapter can drop pages that are
 * off screen and rebuild them later through getItem.
 */
package com.telnotia.telnotia.ui.onBoard.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel
import com.telnotia.telnotia.ui.onBoard.view.OnBoardFragment

class OnBoardViewPagerAdapter(fm: FragmentManager, private val mItems: List<OnBoardModel>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        return OnBoardFragment.newInstance(mItems[i])
    }

    override fun getCount(): Int {
        return mItems.size
    }
}
