/*
 * Pairs a view and a presenter for editing the user's own playlist. The presenter loads, deletes,
 * reorders and retitles media, then reports back through the view's progress, result and error
 * calls.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface EditMyselfPlaylistPageContract {

    interface View: BaseView {
        fun setUpMedias(medias: List<MediaModel>)

        fun showChangesSavedDialog(goBack: Boolean)
        /**
         * type names the request that failed, using the presenter's TYPE_ constants.
         */
        fun showError(message: String, type: Int)
    }

    interface Presenter: BasePresenter {
        fun getMediasFromPlaylist(playlistId: Int)
        fun updateWithDeleteMedias(playlistId: Int, mediasIds: List<Int>, medias: List<PositionModel>)
        fun updateMediaPositions(playlistId: Int, medias: List<PositionModel>)
        fun updatePlaylist(playlistId: Int, title: String?, isPublic: Boolean)
    }
}
