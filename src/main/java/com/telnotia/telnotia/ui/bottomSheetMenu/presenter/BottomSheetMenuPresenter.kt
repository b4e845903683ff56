/*
 * Sends like and unlike requests for one artist and media item through ApiItemPageManager and
 * routes each outcome back to the view. The two flags act together as a single lock. A request
 * starts only when both flags are true and context is non-null; otherwise the call is dropped
 * without any feedback. On success the view is told which option to show next, and on error it
 * shows the message. On suspension the view hides progress and receives the message.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.ui.bottomSheetMenu.BottomSheetMenuContract

class BottomSheetMenuPresenter(
    private val context: Context?,
    var view: BottomSheetMenuContract.View
) :
    BottomSheetMenuContract.Presenter {
    /**
     * False while a request is in flight. Success, error and suspension set it back to true.
     */
    private var likeFlag = true
    /**
     * Follows the same rule as likeFlag for unlike requests; each method checks both flags, so a
     * like and an unlike never overlap.
     */
    private var unlikeFlag = true

    override fun setUnlikeStatus(artistId: Int, mediaId: Int) {
        if (context != null && unlikeFlag && likeFlag) {
            // Cleared before the call, so a second tap during the request, such as two quick taps
            // on dislike, finds the flag false and is ignored.
            unlikeFlag = false
            ApiItemPageManager.INSTANCE.unlikeItem(artistId, mediaId, object : CallbackLikeStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Setting unlike to item. SUCCESS.")
                    // true means the item is no longer liked, so the view should offer the like
                    // option again.
                    view.updateLikeOptions(true)
                    unlikeFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Setting unlike to item. ERROR: $errorCode - $message")
                    view.showError(message)
                    unlikeFlag = true
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                    unlikeFlag = true
                }
            })
        }
    }

    override fun setLikeStatus(artistId: Int, mediaId: Int) {
        if (context != null && likeFlag && unlikeFlag) {
            likeFlag = false
            ApiItemPageManager.INSTANCE.likeItem(artistId, mediaId, object : CallbackLikeStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Setting like to item. SUCCESS.")
                    // false hides like and shows dislike, because the item is now liked.
                    view.updateLikeOptions(false)
                    likeFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Setting like to item. ERROR: $errorCode - $message")
                    view.showError(message)
                    likeFlag = true
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                    likeFlag = true
                }
            })
        }
    }

    companion object {
        private val TAG = "BottomSheetMenuPresenter"
    }
}
