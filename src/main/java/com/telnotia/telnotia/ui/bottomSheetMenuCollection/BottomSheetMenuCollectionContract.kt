/*
 * Pairs the collection bottom-sheet menu with its presenter: the presenter sends follow and
 * unfollow requests, and the view redraws its follow options or shows an error.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface BottomSheetMenuCollectionContract {

    interface View: BaseView {
        fun updateFollowOptions(showFollowOptions: Boolean)
        fun configureFollowOptions()
        fun showError(errorMessage: String)
    }

    interface Presenter: BasePresenter {
        fun followCollection(collectionId: Int, artistId: Int)
        fun unfollowCollection(collectionId: Int, artistId: Int)
    }
}
