/*
 * Drives the add-to-playlist screen by calling the playlist API manager and passing each callback
 * result to the view. getUserPlaylists shows progress and restarts paging at the first page.
 * loadNextPagePlaylist moves the shared page counter forward and fetches the next page without any
 * progress indicator. addItemsToPlaylist sends one media item to several playlists. Every path
 * that shows progress hides it again on success, error or suspension.
 */
package com.telnotia.telnotia.ui.addToPlaylist.presenter

import android.util.Log
import com.telnotia.telnotia.data.models.addToPlaylists.PlaylistsResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.addToPlaylists.CallbackAddToPlaylists
import com.telnotia.telnotia.data.remote.callback.addToPlaylists.CallbackGetUserPlaylists
import com.telnotia.telnotia.data.remote.manager.addToPlaylist.ApiAddToPlayListManager
import com.telnotia.telnotia.ui.addToPlaylist.AddToPlaylistContract

class AddToPlaylistPresenter(
        private val preferencesManager: PreferencesManager,
        var view: AddToPlaylistContract.View
) : AddToPlaylistContract.Presenter {

    companion object {
        private const val TAG = "AddToPlaylistPresenter"
    }

    /**
     * Shared by both fetch methods: after one initial load and two next-page calls, the requests
     * have used pages 0, 1 and 2, with 15 entries each.
     */
    private var page: Int = 0
    private var pageSize: Int = 15

    override fun getUserPlaylists() {

        view.showProgress()
        // Reset before the request, so the next loadNextPagePlaylist asks for page 1.
        page = 0

        ApiAddToPlayListManager.INSTANCE.getUserPlaylists(preferencesManager.userId, object : CallbackGetUserPlaylists {

            override fun onSuccess(playlistsResultsModel: List<PlaylistModel>) {
                Log.i(TAG, "Getting user playlists. SUCCESS.")
                view.loadPlaylists(playlistsResultsModel)
                view.hideProgress()
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Getting user playlists. ERROR: $errorCode - $message")
                view.hideProgress()
                view.showGetUserPlaylistsError(message)
            }

            // Suspension goes to the view's inherited BaseView handler, not to the playlist error
            // path.
            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

        }, page, pageSize)

    }

    override fun addItemsToPlaylist(artistId: Int, mediaId: Int, playlists: List<Int>) {

        view.showProgress()

        ApiAddToPlayListManager.INSTANCE.addMediaToPlaylists(artistId ,mediaId, playlists, object : CallbackAddToPlaylists {

            override fun onSuccess(playlistsResultsModel: List<PlaylistsResultsModel>) {
                view.hideProgress()
                Log.i(TAG, "Added item to playlists. SUCCESS.")
                view.playlistsAdded(playlistsResultsModel)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
                Log.e(TAG, "Added item to playlists. ERROR: $errorCode - $message")
                view.showAddToPlaylistError(message)
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

        })

    }

    override fun loadNextPagePlaylist(isPullToRefresh: Boolean) {

        // Incremented before the request and not undone on error, so the next call asks for the
        // page after a failed one.
        page++

        ApiAddToPlayListManager.INSTANCE.getUserPlaylists(preferencesManager.userId, object : CallbackGetUserPlaylists {

            override fun onSuccess(playlistsResultsModel: List<PlaylistModel>) {
                // An empty page tells the view the list has ended, instead of appending nothing.
                if (playlistsResultsModel?.isEmpty() == true) {
                    view.onCarrouselNextListEmpty()
                } else {
                    view.onCarrouselNextListLoaded(playlistsResultsModel)
                }
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Getting user playlists. ERROR: $errorCode - $message")
                view.showGetUserPlaylistsError(message)
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        }, page, pageSize)
    }

}
