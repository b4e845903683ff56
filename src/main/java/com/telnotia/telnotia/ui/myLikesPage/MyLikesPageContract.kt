/*
 * Declares the likes page: the view shows a media list, an empty state or an error, and the
 * presenter has one call to load the user's likes.
 */
package com.telnotia.telnotia.ui.myLikesPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MyLikesPageContract {
    interface View : BaseView {
        fun showNoResults()
        fun showMedias(medias: List<MediaModel>)
        fun showPage()
        fun showError(errorMessage: String)
    }

    interface Presenter : BasePresenter {
        fun getLikes()
    }
}
