/*
 * Pairs the following page's view and presenter. The presenter fetches followed artists page by
 * page and fetches collections, playlists and users whole. The view gets each list through its
 * set-up method, or gets an error tagged with the section that failed.
 */
package com.telnotia.telnotia.ui.followingPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface FollowingPageContract {

    interface View : BaseView {
        fun setUpFollowingArtists(followingArtists: List<ArtistModel>)
        fun setUpFollowingCollections(followingCollections: List<CollectionModel>)
        fun setUpFollowingPlaylists(followingPlaylists: List<PlaylistModel>)
        fun setUpFollowingUsers(followingUsers: List<UserModel>)
        /**
         * from is the section code, one of the presenter's ARTISTS, COLLECTIONS, PLAYLISTS or
         * USERS.
         */
        fun showError(errorMessage: String, from: Int)
        fun showPage()
    }

    interface Presenter : BasePresenter {
        fun getFollowingArtists(page: Int, pageSize: Int)
        fun getFollowingCollections()
        fun getFollowingPlaylists()
        fun getFollowingUsers()
        fun updateFragmentData()
        fun isLoadingArtist(): Boolean
    }
}
