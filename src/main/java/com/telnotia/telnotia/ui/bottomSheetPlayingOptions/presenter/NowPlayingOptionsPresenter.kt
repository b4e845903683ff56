/*
 * Sends follow and unfollow requests for an artist through the shared item-page API manager and
 * reports each outcome to the view. A request is sent only when a context is present and no follow
 * or unfollow request is pending. On success the view receives the new state: true after
 * following, false after unfollowing. On error it shows a message. On suspension it hides progress
 * and forwards the message.
 */
package com.telnotia.telnotia.ui.bottomSheetPlayingOptions.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.ui.bottomSheetPlayingOptions.NowPlayingOptionsContract

class NowPlayingOptionsPresenter(private val context: Context?, private val view: NowPlayingOptionsContract.View): NowPlayingOptionsContract.Presenter {
    companion object {
        private const val TAG = "NowPlayingOptionsPresenter"
    }

    /**
     * Each flag is false while its request is pending; onSuccess, onError and onSuspended set it back to true.
     */
    private var unFollowFlag = true
    private var followFlag = true

    override fun followArtist(artistId: Int) {
        // Both flags are checked, so a follow is dropped while an unfollow is pending, and the
        // reverse. Two quick taps on follow send one request. A null context makes the call do
        // nothing, and the view gets no reply.
        if (context != null && followFlag && unFollowFlag) {
            // Set before the request starts, so calls that arrive before any callback are ignored.
            followFlag = false
            ApiItemPageManager.INSTANCE.followArtist(artistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Follow artist. SUCCESS.")
                    // The Boolean given to onSuccess is not read; the view is always told true
                    // here.
                    view.updateFollowStatus(true)
                    followFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow artist. ERROR: $errorCode - $message")
                    view.showMessage("Follow artist. ERROR:", message)
                    followFlag = true
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                    followFlag = true
                }
            })
        }
    }

    override fun unfollowArtist(artistId: Int) {
        // Same guard as followArtist, so only one of the two requests can be in flight at a time.
        if (context != null && unFollowFlag && followFlag) {
            unFollowFlag = false
            ApiItemPageManager.INSTANCE.unfollowArtist(artistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Unfollow artist. SUCCESS.")
                    // As with follow, the callback's data is ignored and the view is told false.
                    view.updateFollowStatus(false)
                    unFollowFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Unfollow artist. ERROR: $errorCode - $message")
                    view.showMessage("Unfollow artist. ERROR:", message)
                    unFollowFlag = true
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                    unFollowFlag = true
                }
            })
        }
    }


}
