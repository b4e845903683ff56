/*
 * Defines both sides of the my-playlists screen: the presenter fetches, pages and creates
 * playlists, and the view receives the lists, an empty-page signal, a creation notice or an error.
 */
package com.telnotia.telnotia.ui.myPlaylistsPage

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MyPlaylistsPageContract {
    interface View : BaseView{
        fun onPlaylists(playlists: List<PlaylistModel> )
        fun onPlaylistNextListLoaded(playlists: List<PlaylistModel> )
        fun onPlaylistNextListEmpty()
        fun onCreatedPlaylist()
        /**
         * type says which request failed; the presenter passes TYPE_GET_MY_PLAYLISTS or
         * TYPE_GET_CREATE_PLAY_LIST.
         */
        fun showError(message: String, type: Int)
    }
    interface Presenter: BasePresenter{
        fun getMyPlaylists()
        fun loadNextPagePlaylist(isPullToRefresh: Boolean)
        fun createPlaylist(isPublic: Boolean, title: String)
    }
}
