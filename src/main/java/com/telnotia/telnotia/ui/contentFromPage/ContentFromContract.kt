/*
 * Pairs a view that shows an artist list or an error with a presenter that requests that list by
 * user and playlist id.
 */
package com.telnotia.telnotia.ui.contentFromPage

import com.telnotia.telnotia.data.models.playlistPage.ArtistListModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ContentFromContract {
    interface View: BaseView {
        fun showArtists(data: ArtistListModel)
        fun showError(message: String)
    }
    interface Presenter: BasePresenter {
        fun getContentFrom(userId: Int, playlistId: Int)
    }
}
