/*
 * Pairs the playlist page's view and presenter: the presenter fetches playlist details and follow
 * changes, then drives the view through its setUp, update and error methods.
 */
package com.telnotia.telnotia.ui.playlistPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.playlistPage.PlaylistDetailsModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface PlaylistContract {

    /**
     * The follow-button and count setters take nullable values because the presenter passes fields
     * from PlaylistDetailsModel through unchanged.
     */
    interface View : BaseView {
        fun setUpFollowArtistButton(following: Boolean?)
        fun setUpRelatedPlaylist(relatedPlaylists: List<PlaylistModel>?)
        fun setUpFollowPlaylistButton(following: Boolean?)
        fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>?)
        fun setUpData(data: PlaylistDetailsModel)
        fun setUpLock(show: Boolean)
        fun setUpOwnData(countItems: Long?)
        fun setUpPublicData(countPlays: Long?, countFollowers: Long?, countItems: Long?)
        fun callUpdateFollowers()
        fun navigateToArtistsListPage(userId: Int, playlistId: Int)
        fun setUpEdit()
        fun setUpIsOwner(isOwner: Boolean)
        fun showPage()
        fun setUpMedia(medias: List<MediaModel>?)
        fun addMedia(medias: List<MediaModel>?)
        fun updateFollowers(playlistFollowers: Long?, userFollowers: Long?)
        fun showToolTips()
        /**
         * The type is one of PlaylistPresenter's TYPE_ constants and tells which request failed.
         */
        fun showError(message: String, type: Int)
    }

    interface Presenter : BasePresenter {
        /**
         * Fetches another page of the same playlist and hands its medias to addMedia rather than
         * setUpMedia.
         */
        fun loadMorePlaylist(userId: Int, playlistId: Int, page: Int?, pageSize: Int?)
        /**
         * page and pageSize default to null, so reload paths can pass only the two ids.
         */
        fun getPlaylistDetails(userId: Int, playlistId: Int, page: Int? = null, pageSize: Int? = null)
        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
        fun followPlaylist(userId: Int, playlistId: Int)
        fun unfollowPlaylist(userId: Int, playlistId: Int)
        fun updateFollowers(userId: Int, playlistId: Int)
        fun reloadData(userId: Int, playlistId: Int)
    }

}
