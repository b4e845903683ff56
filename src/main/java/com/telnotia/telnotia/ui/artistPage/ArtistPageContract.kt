/*
 * Defines the contract between the artist page screen and its presenter. The presenter is given an
 * artist id and loads the artist, media, showcase, collections, playlists and follower count, and
 * it follows or unfollows the artist. The view receives each result through its matching setUp or
 * update method.
 */
package com.telnotia.telnotia.ui.artistPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ArtistPageContract {

    interface View : BaseView {
        fun setUpArtistPage(artist  : ArtistModel)

        /**
         * requiredSubscription may be null, so implementations must also handle media that comes
         * without a subscription plan.
         */
        fun setUpMedias(mediaList   : List<MediaModel>, requiredSubscription: SubscriptionPlan?)
        fun setUpShowcase(
            mediaList: List<MediaModel>,
            requiredSubscription: SubscriptionPlan?
        )
        fun setUpCollections(collectionList : List<CollectionModel>)
        fun setUpPlaylists(playlistList     : List<PlaylistModel>)

        fun callUpdateFollowers()
        /**
         * followers is nullable, so the view must cope with an unknown count.
         */
        fun updateFollowers(followers: Long?)
        fun showPage()

        /**
         * followed tells the view whether to draw the button as following or not following.
         */
        fun setUpFollowArtistButton(followed: Boolean)
        fun showError(message: String, buttonResId: Int)
    }
    interface Presenter : BasePresenter {

        /**
         * Each fetch method below takes the artist id again and does not rely on the id passed
         * here.
         */
        fun init(artistId: Int)
        fun saveData()

        fun getArtistPage(artistId: Int)
        fun getArtistMedias(artistId: Int)
        fun updateFollowers(artistId: Int)
        fun getArtistShowcase(artistId: Int)
        fun getArtistCollections(artistId: Int)
        fun getArtistPlaylists(artistId: Int)

        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
    }

}
