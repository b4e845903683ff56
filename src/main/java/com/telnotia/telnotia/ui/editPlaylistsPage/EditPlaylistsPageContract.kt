/*
 * Declares the two sides of the edit-playlists screen: the presenter loads the user's playlists
 * and saves new positions, and the view receives the playlists, a confirmation once positions are
 * saved, and errors tagged with an int type.
 */
package com.telnotia.telnotia.ui.editPlaylistsPage

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface EditPlaylistsPageContract {
    interface Presenter : BasePresenter {
        fun getPlaylists()

        fun updatePositions(playlists: List<PositionModel>)
    }

    interface View : BaseView {
        fun setUpPlaylists(playlists: List<PlaylistModel>)

        fun onPositionsChanged()

        fun showError(message: String, type: Int)
    }
}
