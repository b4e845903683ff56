/*
 * Declares the two sides of the library screen: the view receives each library section as a
 * nullable list and switches the page and loading indicators, while the presenter loads or
 * restores those sections.
 */
package com.telnotia.telnotia.ui.myLibrary

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MyLibraryContract {
    interface View : BaseView {
        fun setUpMyPlaylists(myPlaylists: List<PlaylistModel>?)
        fun setUpLikes(likes: List<MediaModel>?)
        fun setUpFollowingPlaylists(following: List<PlaylistModel>?)
        fun setUpFollowingCollections(following: List<CollectionModel>?)
        fun setUpFollowingArtists(following: List<ArtistModel>?)
        fun showPage()
        fun showSwipeRefreshLoading()
        fun hideSwipeRefreshLoading()
    }

    interface Presenter : BasePresenter {
        fun init()
        /**
         * isPullToRefresh picks which loading indicator the load shows and later hides.
         */
        fun getData(isPullToRefresh: Boolean)
    }
}
