/*
 * Contract for the search-results screen: the presenter fetches medias for a search term, and the
 * view shows them, an error or a no-results message.
 */
package com.telnotia.telnotia.ui.seeAllMedias

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SeeAllMediasContract {
    interface View : BaseView {
        fun showMedias(medias: List<MediaModel>)
        fun showError(errorMessage: String)
        fun showNoResults(search: String)
        fun showView()
    }

    interface Presenter : BasePresenter {
        fun getMedias(search: String)
    }
}
