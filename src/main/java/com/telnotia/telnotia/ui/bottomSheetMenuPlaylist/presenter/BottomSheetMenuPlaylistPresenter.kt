/*
 * Drives the playlist bottom sheet in two ways. It turns ownership flags into button setup, and it
 * forwards delete, follow and unfollow requests to the shared ApiPlaylistPageManager instance. A
 * request is sent only when a context is present. Results come back through callbacks that update
 * the view, show the server message on error, or hide progress and pass on a suspension message.
 * Follow and unfollow each keep their own busy flag, so taps made while a call of the same kind is
 * pending are ignored.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackDeletePlaylist
import com.telnotia.telnotia.data.remote.manager.playlistPage.ApiPlaylistPageManager
import com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.BottomSheetPlaylistContract

class BottomSheetMenuPlaylistPresenter (
    private val context: Context?,
    var view: BottomSheetPlaylistContract.View
): BottomSheetPlaylistContract.Presenter {

    companion object {
        private const val TAG = "BottomSheetMenuPlaylistPresenter"
    }

    /**
     * Each flag is false while its request is pending and is reset to true only in onSuccess and
     * onError, not in onSuspended.
     */
    private var unFollowFlag = true
    private var followFlag = true

    override fun followPlaylist(userId: Int, playlistId: Int) {
        // With a null context nothing is sent. The context is only checked, never used.
        context?.let {
            if (followFlag) {
                followFlag = false
                ApiPlaylistPageManager.INSTANCE.followPlaylist(userId, playlistId,
                    object : CallbackFollowStatus {
                        override fun onSuccess(data: Boolean) {
                            Log.i(TAG, "Follow playlist. SUCCESS.")
                            // The button switches to "followed" only after the server answers with
                            // success. The Boolean it returns is not consulted.
                            view.setUpFollowPlaylistButton(true)
                            followFlag = true
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "Follow playlist. ERROR: $errorCode - $message")
                            view.showError(message)
                            followFlag = true
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    })
            }
        }
    }

    override fun unfollowPlaylist(userId: Int, playlistId: Int) {
        context?.let {
            if (unFollowFlag) {
                unFollowFlag = false
                ApiPlaylistPageManager.INSTANCE.unfollowPlaylist(userId, playlistId, object :
                    CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Unfollow playlist. SUCCESS.")
                        // Unfollow mirrors follow, moving the button back to "not followed" once
                        // the server confirms.
                        view.setUpFollowPlaylistButton(false)
                        unFollowFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Unfollow playlist. ERROR: $errorCode - $message")
                        view.showError(message)
                        unFollowFlag = true
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            }
        }
    }

    /**
     * For an own private playlist this shows delete only. An own public playlist gets delete and
     * share. Someone else's playlist gets follow, in its current state, plus share, and never
     * delete.
     */
    override fun setUpButtons(isOwn: Boolean, isPrivate: Boolean, isFollowing: Boolean) {
        if (isOwn) {
            view.setUpDeleteButton()
            if (!isPrivate) {
                view.setupShareButton()
            }
        } else {
            view.setUpFollowPlaylistButton(isFollowing)
            view.setupShareButton()
        }
    }

    override fun deletePlaylist(artistId: Int, playlistId: Int) {
        context?.let {
            // Deletion has no busy flag, so every call sends a new request.
            ApiPlaylistPageManager.INSTANCE.deletePlaylist(artistId, playlistId, object : CallbackDeletePlaylist {
                override fun onSuccess(data: Int) {
                    // The playlist no longer exists, so on success the view is asked to leave the
                    // screen.
                    view.callGoBack()
                    Log.i(TAG, "Delete playlist. SUCCESS.")
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Delete playlist. ERROR: $errorCode - $message")
                    view.showError(message)
                }

                // Progress is hidden first so the view does not stay in a loading state while it
                // handles the suspension message.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
