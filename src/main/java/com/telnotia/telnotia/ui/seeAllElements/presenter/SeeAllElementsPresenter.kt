/*
 * Fetches artists, collections, playlists or users matching a search text through
 * ApiSeeAllElementsManager and passes the result to SeeAllElementsFragment. Each getter either
 * starts a request wrapped in showProgress and hideProgress, or, after a request has succeeded,
 * shows again the list kept from the last successful response for that kind. All four getters
 * share the single firstCall flag, so a success for one kind sends the next call for any kind to
 * the stored-data branch. A kind with nothing stored then resets the flag and calls itself once to
 * fetch. While context is null, every getter does nothing.
 */
package com.telnotia.telnotia.ui.seeAllElements.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackUsers
import com.telnotia.telnotia.data.remote.manager.seeAllElements.ApiSeeAllElementsManager
import com.telnotia.telnotia.ui.seeAllElements.SeeAllElementsContract
import com.telnotia.telnotia.ui.seeAllElements.view.SeeAllElementsFragment

/**
 * Presentador de SeeAllElements
 */
class SeeAllElementsPresenter(
    private val context: Context?,
    var view: SeeAllElementsFragment
) : SeeAllElementsContract.Presenter {

    /**
     * Shared by the four getters: true means the next call goes to the API. Any success sets it to
     * false and any error sets it back to true. A suspension leaves it unchanged.
     */
    private var firstCall = true
    /**
     * Last successful artist list, null until one arrives. The next three fields follow the same
     * rule for their own kind. A stored list is not tied to the search text that produced it.
     */
    private var artistsPresenter: List<ArtistModel>? = null
    private var collectionsPresenter: List<CollectionModel>? = null
    private var playlistsPresenter: List<PlaylistModel>? = null
    private var usersPresenter: List<UserModel>? = null

    companion object {
        private const val TAG = "SeeAllElementsPresenter"
        /**
         * Type keys passed as typeData to showError and as type to showNoResults, so the view can
         * tell which list a message is about.
         */
        const val ARTISTS = "Artists"
        const val COLLECTIONS = "Collections"
        const val PLAYLISTS = "Playlists"
        const val USERS = "Users"
    }

    /**
     * Worked example: getArtists("rock") succeeds with 3 artists, so firstCall becomes false. A
     * later getArtists("jazz") skips the API and shows those 3 artists again. If the stored list
     * were empty, it would call showNoResults with "jazz" instead.
     */
    override fun getArtists(search: String) {
        if (context != null) {
            if (firstCall) {
                view.showProgress()
                // The request is asynchronous. The callbacks below run later and write to this
                // presenter's fields.
                val apiManager = ApiSeeAllElementsManager.instance
                apiManager.getArtists(search, object : CallbackArtists {
                    override fun onSuccess(artists: List<ArtistModel>) {
                        // Cleared before the view is updated, so any later getter call, for any
                        // kind, reads the stored lists first.
                        firstCall = false
                        artistsPresenter = artists
                        view.hideProgress()
                        // An empty but successful response is stored too, so later replays report
                        // no results instead of fetching again.
                        if (artists.isNotEmpty()) {
                            view.showArtists(artists)
                        } else {
                            view.showNoResults(ARTISTS, search)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        // Reset so that the next call for any kind repeats the request instead of
                        // reading stored data.
                        firstCall = true
                        Log.e(
                            TAG,
                            "Getting SeeAllElements - Artists Data. ERROR: $errorCode - $message"
                        )
                        view.hideProgress()
                        view.showError(message, ARTISTS)
                    }

                    // Neither firstCall nor the stored list changes here. The progress indicator
                    // is hidden and the optional message is forwarded to the view.
                    override fun onSuspended(message: String?) {
                        this@SeeAllElementsPresenter.view.hideProgress()
                        this@SeeAllElementsPresenter.view.onSuspended(message)
                    }

                })
            } else {
                // Reached whenever firstCall is false. Because that can follow a success for
                // another kind, this list may still be null.
                if (artistsPresenter != null) {
                    if (artistsPresenter!!.isNotEmpty()) {
                        view.showArtists(artistsPresenter!!)
                    } else {
                        view.showNoResults(ARTISTS, search)
                    }
                } else {
                    // Sin datos guardados: se vuelve a pedir a la API
                    firstCall = true
                    getArtists(search)
                }
            }
        }
    }

    /**
     * Same flow as getArtists, using collectionsPresenter, CallbackCollections and the COLLECTIONS
     * key.
     */
    override fun getCollections(search: String) {
        if (context != null) {
            if (firstCall) {
                view.showProgress()
                val apiManager = ApiSeeAllElementsManager.instance
                apiManager.getCollections(search, object : CallbackCollections {
                    override fun onSuccess(collections: List<CollectionModel>) {
                        firstCall = false
                        collectionsPresenter = collections
                        view.hideProgress()
                        if (collections.isNotEmpty()) {
                            view.showCollections(collections)
                        } else {
                            view.showNoResults(COLLECTIONS, search)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        firstCall = true
                        Log.e(
                            TAG,
                            "Getting SeeAllElements - Collections Data. ERROR: $errorCode - $message"
                        )
                        view.hideProgress()
                        view.showError(message, COLLECTIONS)
                    }

                    override fun onSuspended(message: String?) {
                        this@SeeAllElementsPresenter.view.hideProgress()
                        this@SeeAllElementsPresenter.view.onSuspended(message)
                    }

                })
            } else {
                if (collectionsPresenter != null) {
                    if (collectionsPresenter!!.isNotEmpty()) {
                        view.showCollections(collectionsPresenter!!)
                    } else {
                        view.showNoResults(COLLECTIONS, search)
                    }
                } else {
                    // Example: after a successful getArtists, the first getCollections finds
                    // firstCall false and collectionsPresenter null. It sets the flag and recurses
                    // once. The recursive call takes the fetch branch, so the recursion stops
                    // there.
                    firstCall = true
                    getCollections(search)
                }
            }
        }
    }

    /**
     * Same flow for playlists, using playlistsPresenter and the PLAYLISTS key. Both the API method
     * and the contract method are spelled getPlayLists.
     */
    override fun getPlayLists(search: String) {
        if (context != null) {
            if (firstCall) {
                view.showProgress()
                val apiManager = ApiSeeAllElementsManager.instance
                apiManager.getPlayLists(search, object : CallbackPlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {
                        firstCall = false
                        playlistsPresenter = playlists
                        view.hideProgress()
                        if (playlists.isNotEmpty()) {
                            view.showPlaylists(playlists)
                        } else {
                            view.showNoResults(PLAYLISTS, search)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        firstCall = true
                        Log.e(
                            TAG,
                            "Getting SeeAllElements - Playlists Data. ERROR: $errorCode - $message"
                        )
                        view.hideProgress()
                        // The view receives the raw message from the callback, while the error
                        // code is only written to the log.
                        view.showError(message, PLAYLISTS)
                    }

                    override fun onSuspended(message: String?) {
                        this@SeeAllElementsPresenter.view.hideProgress()
                        this@SeeAllElementsPresenter.view.onSuspended(message)
                    }
                })
            } else {
                if (playlistsPresenter != null) {
                    if (playlistsPresenter!!.isNotEmpty()) {
                        view.showPlaylists(playlistsPresenter!!)
                    } else {
                        view.showNoResults(PLAYLISTS, search)
                    }
                } else {
                    firstCall = true
                    getPlayLists(search)
                }
            }

        }
    }

    /**
     * Same flow for users, using usersPresenter, CallbackUsers and the USERS key.
     */
    override fun getUsers(search: String) {
        if (context != null) {
            if (firstCall) {
                view.showProgress()
                val apiManager = ApiSeeAllElementsManager.instance
                apiManager.getUsers(search, object : CallbackUsers {
                    override fun onSuccess(users: List<UserModel>) {
                        firstCall = false
                        usersPresenter = users
                        view.hideProgress()
                        if (users.isNotEmpty()) {
                            view.showUsers(users)
                        } else {
                            view.showNoResults(USERS, search)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        firstCall = true
                        Log.e(TAG, "Getting SeeAllElements - Users Data. ERROR: $errorCode - $message")
                        view.hideProgress()
                        view.showError(message, USERS)
                    }

                    // Like the other kinds, a suspension neither stores a list nor resets
                    // firstCall. Whether the next call fetches again depends on the flag's earlier
                    // state.
                    override fun onSuspended(message: String?) {
                        this@SeeAllElementsPresenter.view.hideProgress()
                        this@SeeAllElementsPresenter.view.onSuspended(message)
                    }
                })
            } else {
                if (usersPresenter != null) {
                    if (usersPresenter!!.isNotEmpty()) {
                        view.showUsers(usersPresenter!!)
                    } else {
                        view.showNoResults(USERS, search)
                    }
                } else {
                    // Setting the flag before recursing makes the recursive call take the fetch
                    // branch, so the recursion goes only one level deep.
                    firstCall = true
                    getUsers(search)
                }
            }
        }
    }

}
