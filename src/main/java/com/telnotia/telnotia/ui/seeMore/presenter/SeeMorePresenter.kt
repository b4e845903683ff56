/*
 * Loads the three "see more" sections (following, trending, latest) for a view and keeps the
 * results in memory. Each public method shows a swipe or full-screen spinner depending on
 * isPullToRefresh and asks the ApiSeeMoreManager singleton for data. Its callback then stores the
 * lists, hides the same spinner and hands the lists to view.setUpData. All three methods share one
 * firstCall flag and one set of cached lists, so after any successful load a non-refresh call to
 * any of them skips the network and replays whatever lists were stored last. A null context makes
 * every method do nothing.
 */
package com.telnotia.telnotia.ui.seeMore.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackFollowing
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackLatest
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackTrending
import com.telnotia.telnotia.data.remote.manager.seeMore.ApiSeeMoreManager
import com.telnotia.telnotia.ui.seeMore.SeeMoreContract

class SeeMorePresenter(private val context: Context?, var view: SeeMoreContract.View) :
    SeeMoreContract.Presenter {

    companion object {
        private const val TAG = "SeeMorePresenter"
    }

    /**
     * These hold the last successful result and stay null until a load succeeds. Whichever section
     * succeeded most recently overwrites them. Only getFollowing writes updatedPresenter, so
     * trending and latest loads leave it as it was.
     */
    private var collectionsPresenter: List<CollectionModel>? = null
    private var playlistsPresenter: List<PlaylistModel>? = null
    private var recentlyPresenter: List<ArtistModel>? = null
    private var topPresenter: List<MediaModel>? = null
    private var updatedPresenter: List<HomeSectionModel>? = null

    // Once data has loaded, later non-refresh calls reuse the cached lists
    private var firstCall: Boolean = true

    /**
     * With firstCall false and isPullToRefresh false, this replays the cache and never shows or
     * hides a spinner. Example: a first call with false runs showProgress, then hideProgress and
     * setUpData on success; a second call with false goes straight to setUpData from the cache.
     */
    override fun getFollowing(isPullToRefresh: Boolean) {
        context?.let {
            if (firstCall || isPullToRefresh) {
                if (isPullToRefresh) {
                    view.showSwipeRefreshLoading()
                } else {
                    view.showProgress()
                }
                // PreferencesManager is built from the non-null context to read the user id; the
                // trending and latest requests take no user id.
                ApiSeeMoreManager.INSTANCE.getFollowing(PreferencesManager(it).userId, object : CallbackFollowing {
                    override fun onSuccess(collections: List<CollectionModel>, playlists: List<PlaylistModel>, recentlyActive: List<ArtistModel>, top: List<MediaModel>, updated: List<HomeSectionModel>) {
                        Log.i(TAG, "Following section data. SUCCESS.")
                        // This is cleared only on success, so after an error or suspension the
                        // next non-refresh call fetches again instead of replaying null lists.
                        firstCall = false
                        collectionsPresenter = collections
                        playlistsPresenter = playlists
                        recentlyPresenter = recentlyActive
                        topPresenter = top
                        updatedPresenter = updated
                        // The captured isPullToRefresh picks the same indicator that was shown
                        // before the request.
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                        // The third and fourth arguments are updated, then recentlyActive; the
                        // cached replay below keeps the same order.
                        view.setUpData(collections, playlists, updated, recentlyActive, top)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Following section data. ERROR: $errorCode - $message")
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                        view.showError(message)
                    }

                    // Suspension hides the spinner like an error does, but it passes the possibly
                    // null message to view.onSuspended and leaves the cache untouched.
                    override fun onSuspended(message: String?) {
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                        view.onSuspended(message)
                    }
                })
            } else {
                // Because the cache is shared, these lists may come from a trending or latest load
                // rather than this section.
                view.setUpData(collectionsPresenter, playlistsPresenter, updatedPresenter, recentlyPresenter, topPresenter)
            }
        }
    }

    /**
     * This follows the same flow as getFollowing but sends no user id. The callback reports
     * artists, collections, playlists and top, with no updated list.
     */
    override fun getTrending(isPullToRefresh: Boolean) {
        context?.let {
            if (firstCall || isPullToRefresh) {
                if (isPullToRefresh) {
                    view.showSwipeRefreshLoading()
                } else {
                    view.showProgress()
                }
                ApiSeeMoreManager.INSTANCE.getTrending(object : CallbackTrending {
                    override fun onSuccess(artists: List<ArtistModel>, collections: List<CollectionModel>, playlists: List<PlaylistModel>, top: List<MediaModel>) {
                        Log.i(TAG, "Trending section data. SUCCESS.")
                        firstCall = false
                        collectionsPresenter = collections
                        playlistsPresenter = playlists
                        recentlyPresenter = artists
                        topPresenter = top
                        // Artists go into the third slot and the fourth is null; recentlyPresenter
                        // keeps them so the cached replay uses the same order. Data is set before
                        // the spinner is hidden, the reverse of getFollowing.
                        view.setUpData(collections, playlists, artists, null, top)
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                    }

                    // The error is shown before the spinner is hidden, and firstCall stays
                    // unchanged so the next call fetches again.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Trending section data. ERROR: $errorCode - $message")
                        view.showError(message)
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                    }

                    override fun onSuspended(message: String?) {
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                        view.onSuspended(message)
                    }
                })
            } else {
                view.setUpData(collectionsPresenter, playlistsPresenter, recentlyPresenter, null, topPresenter)
            }
        }
    }

    /**
     * This matches getTrending except for the request and the callback's parameter order, which
     * puts collections before artists; both map onto the same cache fields.
     */
    override fun getLatest(isPullToRefresh: Boolean) {
        context?.let {
            if (firstCall || isPullToRefresh) {
                if (isPullToRefresh) {
                    view.showSwipeRefreshLoading()
                } else {
                    view.showProgress()
                }
                ApiSeeMoreManager.INSTANCE.getLatest(object : CallbackLatest {
                    override fun onSuccess(collections: List<CollectionModel>, artists: List<ArtistModel>, playlists: List<PlaylistModel>, top: List<MediaModel>) {
                        Log.i(TAG, "Latest section data. SUCCESS.")
                        firstCall = false
                        collectionsPresenter = collections
                        playlistsPresenter = playlists
                        recentlyPresenter = artists
                        topPresenter = top
                        view.setUpData(collections, playlists, artists, null, top)
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Latest section data. ERROR: $errorCode - $message")
                        view.showError(message)
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                    }

                    override fun onSuspended(message: String?) {
                        if (isPullToRefresh) {
                            view.hideSwipeRefreshLoading()
                        } else {
                            view.hideProgress()
                        }
                        view.onSuspended(message)
                    }
                })
            } else {
                view.setUpData(collectionsPresenter, playlistsPresenter, recentlyPresenter, null, topPresenter)
            }
        }
    }
}
