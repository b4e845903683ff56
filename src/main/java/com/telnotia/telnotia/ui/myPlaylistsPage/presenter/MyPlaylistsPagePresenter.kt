/*
 * Loads the current user's playlists page by page and creates new ones, passing each outcome to
 * the view. getMyPlaylists restarts at page 0 and delivers a fresh list, and loadNextPagePlaylist
 * moves the page forward and reports either more playlists or an empty page. createPlaylist only
 * tells the view that creation succeeded. All three read the user id from PreferencesManager and
 * do nothing when context is null.
 */
package com.telnotia.telnotia.ui.myPlaylistsPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.myPlaylists.CallbackCreatePlaylist
import com.telnotia.telnotia.data.remote.manager.myPlaylistsPage.ApiMyPlaylistsPageManager
import com.telnotia.telnotia.ui.myPlaylistsPage.MyPlaylistsPageContract

class MyPlaylistsPagePresenter(private val context: Context?, var view: MyPlaylistsPageContract.View) :
    MyPlaylistsPageContract.Presenter {

    companion object {
        private const val TAG = "MyPlaylistsPagePresenter"
        const val TYPE_GET_MY_PLAYLISTS = 0
        const val TYPE_GET_CREATE_PLAY_LIST = 1
    }

    /**
     * Page counter shared by the first-page and next-page loads; with pageSize 15, page 2 asks for
     * the third batch of 15.
     */
    private var page = 0
    private var pageSize = 15
    /**
     * The constructor starts no request, so init has to be called to load the first page.
     */
    fun init() {
        getMyPlaylists()
    }

    override fun getMyPlaylists() {
        context?.let {
            view.showProgress()
            // Resetting here lets a reload after paging start again from the top, so the next
            // loadNextPagePlaylist asks for page 1.
            page = 0
            val userId = PreferencesManager(it).userId
            ApiMyPlaylistsPageManager.INSTANCE.getPlaylistsByUser(
                userId,
                page,
                pageSize,
                object : CallbackPlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {
                        view.hideProgress()
                        view.onPlaylists(playlists)
                    }

                    override fun onError(
                        errorCode: Int,
                        message: String,
                        hasFreeTrial: Boolean
                    ) {
                        Log.e(
                            TAG,
                            "Get my PLaylists. ERROR: $errorCode - $message"
                        )
                        view.hideProgress()
                        // Both list loads report failures as TYPE_GET_MY_PLAYLISTS, so the view
                        // cannot tell a first-page error from a next-page one.
                        view.showError(message, TYPE_GET_MY_PLAYLISTS)
                    }

                    // A suspended account ends the request through the view's onSuspended rather
                    // than through showError.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    override fun loadNextPagePlaylist(isPullToRefresh: Boolean) {
        // No progress is shown before this request, but every callback still calls hideProgress.
        context?.let { ctx ->
            page += 1

            // page has already been advanced here, so after init the first call requests page 1
            // and the next one page 2; the counter is not moved back when a request fails.
            ApiMyPlaylistsPageManager.INSTANCE.getPlaylistsByUser(
                PreferencesManager(ctx).userId,
                page,
                pageSize,
                object : CallbackPlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {
                        view.hideProgress()
                        // An empty page tells the view that there is nothing more to load.
                        if (playlists.isEmpty()) {
                            view.onPlaylistNextListEmpty()
                        } else {
                            view.onPlaylistNextListLoaded(playlists)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG,"Get my PLaylists. ERROR: $errorCode - $message")
                        view.hideProgress()
                        view.showError(message, TYPE_GET_MY_PLAYLISTS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                })
        }
    }

    override fun createPlaylist(isPublic: Boolean, title: String) {
        context?.let { ctx ->
            view.showProgress()
            val userId = PreferencesManager(ctx).userId
            ApiMyPlaylistsPageManager.INSTANCE.createPlaylist(
                userId, isPublic, title, object : CallbackCreatePlaylist {
                    // The Int delivered on success is not passed on; the view only learns that
                    // creation finished.
                    override fun onSuccess(data: Int) {
                        view.hideProgress()
                        view.onCreatedPlaylist()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG,"createPlaylist. ERROR: $errorCode - $message")
                        view.hideProgress()
                        // A separate type lets the view handle a failed creation apart from a
                        // failed load.
                        view.showError(message, TYPE_GET_CREATE_PLAY_LIST)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                })
        }
    }

}
