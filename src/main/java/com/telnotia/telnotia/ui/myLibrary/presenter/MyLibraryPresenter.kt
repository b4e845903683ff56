/*
 * Builds the user's library screen from five requests to ApiMyLibraryManager and hands each result
 * to the view as it arrives. getData resets the loaded flags, shows one loading indicator and
 * starts all five requests. Each success caches its list, pushes it to the view and calls
 * checkIfAllDataLoaded, which waits only on own playlists, likes and followed playlists. Once
 * those three succeed, init replays the cached lists instead of requesting again. Errors and
 * suspensions hide the indicator and report to the view.
 */
package com.telnotia.telnotia.ui.myLibrary.presenter

import android.content.Context
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.manager.myLibrary.ApiMyLibraryManager
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.ui.myLibrary.MyLibraryContract

class MyLibraryPresenter(private val context: Context?, var view: MyLibraryContract.View) : MyLibraryContract.Presenter {

    /**
     * Sent as the page number on every request; nothing in this class changes it from 0, so each
     * load asks for the first page only.
     */
    private var page = 0
    private val pageSize = 10
    /**
     * Last lists received per section, kept so init can redraw the screen without new requests;
     * each stays null until its first success.
     */
    private var myPlaylistsPresenter: List<PlaylistModel>? = null
    private var followingPlaylistsPresenter: List<PlaylistModel>? = null
    private var followingCollectionsPresenter: List<CollectionModel>? = null
    private var followingArtistsPresenter: List<ArtistModel>? = null
    private var likesPresenter: List<MediaModel>? = null
    /**
     * True until a load gets all three required sections; getData sets it back to true, so a load
     * that fails part way makes the next init fetch again.
     */
    private var firstCall: Boolean = true

    /**
     * Per-section success flags for the current load, all reset to false by getData and each set
     * only by its own success callback.
     */
    private var playlistsLoaded: Boolean = false
    private var followingPlaylistsLoaded: Boolean = false
    private var followingCollectionsLoaded: Boolean = false
    private var followingArtistsLoaded: Boolean = false
    private var likesLoaded: Boolean = false

    /**
     * The first time, or after a load that never got its three required sections, this starts a
     * load with the progress indicator; otherwise it pushes the five cached lists, any of which
     * may still be null, and shows the page.
     */
    override fun init() {
        if (firstCall)
            getData(false)
        else {
            view.setUpMyPlaylists(myPlaylistsPresenter)
            view.setUpLikes(likesPresenter)
            view.setUpFollowingPlaylists(followingPlaylistsPresenter)
            view.setUpFollowingCollections(followingCollectionsPresenter)
            view.setUpFollowingArtists(followingArtistsPresenter)
            view.showPage()
        }
    }

    /**
     * With a null context nothing happens, not even the indicator; the flags are reset first so
     * the page waits for this load's own results, not flags left true by an earlier one.
     */
    override fun getData(isPullToRefresh: Boolean) {
        context?.run {
            firstCall = true
            playlistsLoaded = false
            followingPlaylistsLoaded = false
            followingCollectionsLoaded = false
            followingArtistsLoaded = false
            likesLoaded = false
            // The same isPullToRefresh value travels into every callback so hideLoadingIndicator
            // later hides the indicator shown here.
            if (isPullToRefresh)
                view.showSwipeRefreshLoading()
            else
                view.showProgress()
            // All five requests start back to back without waiting on each other; for example, if
            // likes and followed playlists succeed first and own playlists last, the page shows on
            // that last success.
            getMyPlaylistData(this, isPullToRefresh)
            getLikesData(this, isPullToRefresh)
            getFollowingPlaylistData(this, isPullToRefresh)
            getFollowingCollectiontData(this, isPullToRefresh)
            getFollowingArtistData(this, isPullToRefresh)
        }
    }

    private fun getMyPlaylistData(context: Context, isPullToRefresh: Boolean) {
        ApiMyLibraryManager.INSTANCE.getMyPlaylist(PreferencesManager(context).userId, page, pageSize, object : CallbackPlaylists {
            override fun onSuccess(playlists: List<PlaylistModel>) {
                myPlaylistsPresenter = playlists
                view.setUpMyPlaylists(playlists)
                playlistsLoaded = true
                checkIfAllDataLoaded(isPullToRefresh)
            }

            // An error sets no flag, so checkIfAllDataLoaded cannot pass for this load and
            // firstCall stays true; sections that do succeed still reach the view.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                hideLoadingIndicator(isPullToRefresh)
                view.showMessage(null, message)
            }

            // A suspension leaves the flags as an error does, but goes to the view's onSuspended
            // instead of a message.
            override fun onSuspended(message: String?) {
                hideLoadingIndicator(isPullToRefresh)
                view.onSuspended(message)
            }

        })
    }

    private fun getLikesData(context: Context, isPullToRefresh: Boolean) {
        ApiMyLibraryManager.INSTANCE.getLikes(PreferencesManager(context).userId, page, pageSize, object : CallbackMedias {
            override fun onSuccess(data: ResMedias.Data) {
                likesPresenter = data.medias
                view.setUpLikes(data.medias)
                likesLoaded = true
                checkIfAllDataLoaded(isPullToRefresh)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                hideLoadingIndicator(isPullToRefresh)
                view.showMessage(null, message)
            }

            override fun onSuspended(message: String?) {
                hideLoadingIndicator(isPullToRefresh)
                view.onSuspended(message)
            }

        })
    }

    private fun getFollowingPlaylistData(context: Context, isPullToRefresh: Boolean) {
        ApiMyLibraryManager.INSTANCE.getFollowingPlailist(PreferencesManager(context).userId, page, pageSize, object : CallbackPlaylists {
            override fun onSuccess(playlists: List<PlaylistModel>) {
                followingPlaylistsPresenter = playlists
                view.setUpFollowingPlaylists(playlists)
                followingPlaylistsLoaded = true
                checkIfAllDataLoaded(isPullToRefresh)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                hideLoadingIndicator(isPullToRefresh)
                view.showMessage(null, message)
            }

            override fun onSuspended(message: String?) {
                hideLoadingIndicator(isPullToRefresh)
                view.onSuspended(message)
            }

        })
    }

    private fun getFollowingCollectiontData(context: Context, isPullToRefresh: Boolean) {
        ApiMyLibraryManager.INSTANCE.getFollowingCollection(PreferencesManager(context).userId, page, pageSize, object : CallbackCollections {
            // Followed collections fill their section whenever they arrive, but their success
            // alone cannot show the page.
            override fun onSuccess(collections: List<CollectionModel>) {
                followingCollectionsPresenter = collections
                view.setUpFollowingCollections(collections)
                followingCollectionsLoaded = true
                checkIfAllDataLoaded(isPullToRefresh)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                hideLoadingIndicator(isPullToRefresh)
                view.showMessage(null, message)
            }

            override fun onSuspended(message: String?) {
                hideLoadingIndicator(isPullToRefresh)
                view.onSuspended(message)
            }

        })
    }

    private fun getFollowingArtistData(context: Context, isPullToRefresh: Boolean) {
        ApiMyLibraryManager.INSTANCE.getFollowingArtist(PreferencesManager(context).userId, page, pageSize, object : CallbackArtists {
            override fun onSuccess(artists: List<ArtistModel>) {
                followingArtistsPresenter = artists
                view.setUpFollowingArtists(artists)
                followingArtistsLoaded = true
                // As with collections, this check shows the page only if the three required flags
                // are already true.
                checkIfAllDataLoaded(isPullToRefresh)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                hideLoadingIndicator(isPullToRefresh)
                view.showMessage(null, message)
            }

            override fun onSuspended(message: String?) {
                hideLoadingIndicator(isPullToRefresh)
                view.onSuspended(message)
            }

        })
    }

    /**
     * Collections and artists are not part of this check, so the page can show before they arrive;
     * their setUp calls still run when they do. The flags are cleared when getData starts, so each
     * load shows the page only once its own required sections have succeeded.
     */
    fun checkIfAllDataLoaded(isPullToRefresh: Boolean) {
        // Example: playlists=true, likes=true, followingPlaylists=false keeps the page hidden;
        // when followed playlists arrive the third flag turns true and the page shows.
        if (playlistsLoaded && likesLoaded && followingPlaylistsLoaded) {
            firstCall = false
            view.showPage()
            hideLoadingIndicator(isPullToRefresh)
        }
    }

    /**
     * Hides whichever indicator getData showed; each failure in a load calls it again.
     */
    private fun hideLoadingIndicator(isPullToRefresh: Boolean) {
        if (isPullToRefresh)
            view.hideSwipeRefreshLoading()
        else
            view.hideProgress()
    }
}
