/*
 * Declares the view and presenter roles for the now-playing options sheet, where follow and
 * unfollow results flow back to the view.
 */
package com.telnotia.telnotia.ui.bottomSheetPlayingOptions

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface NowPlayingOptionsContract {

    interface View : BaseView{
        fun updateFollowStatus(followStatus: Boolean)
    }

    interface Presenter : BasePresenter {
        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
    }
}
