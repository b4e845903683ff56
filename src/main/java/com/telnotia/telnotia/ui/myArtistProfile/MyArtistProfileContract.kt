/*
 * Declares how the artist-profile screen and its presenter talk: the presenter fetches the artist
 * page, collections, showcase, playlists and media, and sets the profile picture. The view
 * receives each section separately, plus the picture URL, and each error comes with a type code.
 */
package com.telnotia.telnotia.ui.myArtistProfile

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import java.io.File

interface MyArtistProfileContract {

    interface View : BaseView {
        fun showPage()

        fun setUpArtistPage(artist: ArtistModel)

        fun setUpCollections(collections: List<CollectionModel>)

        fun setUpShowcase(medias: List<MediaModel>)

        fun setUpPlaylists(playlists: List<PlaylistModel>)

        fun setUpMedias(medias: List<MediaModel>)

        fun loadProfilePicture(image: String)

        /**
         * type is one of the TYPE_ constants in MyArtistProfilePresenter, naming the request that
         * failed.
         */
        fun showError(message: String, type: Int)
    }

    interface Presenter : BasePresenter {
        fun init(artistId: Int)
        fun saveData()

        fun getArtistPage(artistId: Int)

        fun getArtistCollections(artistId: Int)

        fun getArtistShowcase(artistId: Int)

        fun getArtistPlaylists(artistId: Int)

        fun getArtistMedias(artistId: Int)

        fun updateProfilePicture(userId: Int, profilePicture: File?)
    }
}
