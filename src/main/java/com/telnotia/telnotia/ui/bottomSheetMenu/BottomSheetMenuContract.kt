/*
 * Defines how the item bottom sheet and its presenter talk. The presenter sends like or unlike
 * requests for an artist and media id. It reports back through updateLikeOptions or showError.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface BottomSheetMenuContract {

    interface View : BaseView {
        fun updateLikeOptions(showLikeOption: Boolean)
        fun configureLikeOptions()
        fun showError(errorMessage: String)
    }

    interface Presenter : BasePresenter {
        fun setLikeStatus(artistId:Int, mediaId: Int)
        fun setUnlikeStatus(artistId:Int, mediaId: Int)
    }
}
