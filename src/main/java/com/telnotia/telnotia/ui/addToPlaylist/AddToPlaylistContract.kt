/*
 * Contract for the add-to-playlist screen. The presenter loads the user's playlists, pages through
 * more of them, and adds one media item of an artist to several playlists given by id. The view
 * receives the lists and the add results, gets separate error messages for loading and adding, and
 * is told when a further page comes back empty.
 */
package com.telnotia.telnotia.ui.addToPlaylist

import com.telnotia.telnotia.data.models.addToPlaylists.PlaylistsResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface AddToPlaylistContract {

    interface View : BaseView {
        fun showGetUserPlaylistsError(errorMessage: String)
        fun showAddToPlaylistError(errorMessage: String)
        fun loadPlaylists(playlistModels: List<PlaylistModel>?)
        fun playlistsAdded(addedPlaylistsResults: List<PlaylistsResultsModel>?)
        fun onCarrouselNextListLoaded(playlistModels: List<PlaylistModel>?)
        fun onCarrouselNextListEmpty()
    }

    interface Presenter: BasePresenter {
        fun getUserPlaylists()
        fun addItemsToPlaylist(artistId: Int, mediaId: Int, playlists: List<Int>)
        fun loadNextPagePlaylist(isPullToRefresh: Boolean)
    }

}
