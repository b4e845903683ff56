/*
 * Loads the lists the current user follows and pushes them to the view. Each request reads the
 * user id from PreferencesManager and shows progress. Whichever callback runs hides the progress,
 * then passes the view the list, an error with its section code, or the suspension message.
 * Collections, playlists and users are fetched once and then replayed from the last successful
 * result until updateFragmentData clears the first-call flags. Artists are requested page by page
 * on every call, with a flag that tells whether a page is still pending.
 */
package com.telnotia.telnotia.ui.followingPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackUsers
import com.telnotia.telnotia.data.remote.manager.followingPage.ApiFollowingPageManager
import com.telnotia.telnotia.ui.followingPage.FollowingPageContract

class FollowingPagePresenter(private val context: Context?, var view: FollowingPageContract.View) :
    FollowingPageContract.Presenter {

    /**
     * These are the last successful lists. The getters replay them while their first-call flag is
     * false, and they are kept even after updateFragmentData.
     */
    private var artistsPresenter: List<ArtistModel>? = null
    private var collectionsPresenter: List<CollectionModel>? = null
    private var playlistsPresenter: List<PlaylistModel>? = null
    private var usersPresenter: List<UserModel>? = null

    /**
     * Each flag stays true until its fetch succeeds. An error or suspension leaves it set, so the
     * next call requests again.
     */
    private var firstCallArtists = true
    private var firstCallCollections = true
    private var firstCallPlaylists = true
    private var firstCallUsers = true

    /**
     * True from the start of an artists request until any of its three callbacks runs; read
     * through isLoadingArtist().
     */
    private var isLoadingArtist = false

    override fun getFollowingArtists(page: Int, pageSize: Int) {
        // Without a context, nothing is requested and no progress is shown.
        context ?: return
        view.showProgress()
        // Artists are not cached: each call asks for the given page, and this flag lets callers
        // tell that a page is still in flight.
        isLoadingArtist = true
        ApiFollowingPageManager.INSTANCE.getFollowingArtists(PreferencesManager(context).userId,
            object : CallbackArtists {
                override fun onSuccess(artists: List<ArtistModel>) {
                    firstCallArtists = false
                    artistsPresenter = artists
                    view.hideProgress()
                    view.setUpFollowingArtists(artists)
                    // Cleared only after the view has the list, so the flag still reads true while
                    // setUpFollowingArtists runs.
                    isLoadingArtist = false
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Getting Following Artists data. Error: $errorCode - $message")
                    view.hideProgress()
                    view.showError(message, ARTISTS)
                    isLoadingArtist = false
                }

                // A suspension goes to the view's onSuspended rather than showError, so it carries
                // no section code.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                    isLoadingArtist = false
                }
            }, page, pageSize)
    }

    override fun getFollowingCollections() {
        context ?: return
        // On the first call, or after updateFragmentData, this fetches. Otherwise it hands the
        // view the cached list without showing progress. For example, two calls in a row after one
        // success fire one request and then one replay.
        if (firstCallCollections) {
            view.showProgress()
            ApiFollowingPageManager.INSTANCE.getFollowingCollections(PreferencesManager(context).userId,
                object : CallbackCollections {
                    override fun onSuccess(collections: List<CollectionModel>) {
                        firstCallCollections = false
                        collectionsPresenter = collections
                        view.hideProgress()
                        view.setUpFollowingCollections(collections)
                    }

                    // The flag stays true here, so the next call retries the request.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Getting Following Collections data. Error: $errorCode - $message")
                        view.hideProgress()
                        view.showError(message, COLLECTIONS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        } else {
            collectionsPresenter?.let {
                view.setUpFollowingCollections(it)
            } ?: run {
                // Nothing cached yet: request the data again
                firstCallCollections = true
                // The flag is now true, so this call takes the fetch branch and recurses only
                // once.
                getFollowingCollections()
            }
        }
    }

    override fun getFollowingPlaylists() {
        context ?: return
        // Same fetch-once-then-replay flow as collections.
        if (firstCallPlaylists) {
            view.showProgress()
            ApiFollowingPageManager.INSTANCE.getFollowingPlaylists(PreferencesManager(context).userId,
                object : CallbackPlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {
                        firstCallPlaylists = false
                        playlistsPresenter = playlists
                        view.hideProgress()
                        view.setUpFollowingPlaylists(playlists)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Getting Following Playlists data. Error: $errorCode - $message")
                        view.hideProgress()
                        view.showError(message, PLAYLISTS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        } else {
            playlistsPresenter?.let {
                view.setUpFollowingPlaylists(it)
            } ?: run {
                firstCallPlaylists = true
                getFollowingPlaylists()
            }
        }
    }

    override fun getFollowingUsers() {
        context ?: return
        if (firstCallUsers) {
            view.showProgress()
            ApiFollowingPageManager.INSTANCE.getFollowingUsers(PreferencesManager(context).userId,
                object : CallbackUsers {
                    override fun onSuccess(users: List<UserModel>) {
                        firstCallUsers = false
                        usersPresenter = users
                        view.hideProgress()
                        view.setUpFollowingUsers(users)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Getting Following Users data. Error: $errorCode - $message")
                        view.hideProgress()
                        view.showError(message, USERS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        } else {
            usersPresenter?.let {
                view.setUpFollowingUsers(it)
            } ?: run {
                firstCallUsers = true
                getFollowingUsers()
            }
        }
    }

    /**
     * Only the flags are reset. The cached lists stay, and each getter's next call fetches again
     * and replaces its list on success. Artists are unaffected, since they are fetched on every
     * call.
     */
    override fun updateFragmentData() {
        firstCallArtists = true
        firstCallCollections = true
        firstCallPlaylists = true
        firstCallUsers = true
    }

    override fun isLoadingArtist() = isLoadingArtist

    companion object {
        /**
         * Section codes passed as showError's from, telling the view which list failed to load.
         */
        const val ARTISTS = 0
        const val COLLECTIONS = 1
        const val PLAYLISTS = 2
        const val USERS = 3
        private const val TAG = "FollowingPagePresenter"
    }
}
