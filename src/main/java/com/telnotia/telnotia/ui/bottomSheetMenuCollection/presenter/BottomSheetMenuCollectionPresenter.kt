/*
 * Forwards follow and unfollow taps for a collection to the shared collection-page API manager and
 * turns its callbacks into view updates. Each direction has its own busy flag. A second tap of the
 * same kind is dropped while a request is in flight, and success or error clears the flag again.
 * Success reports the new follow state to the view; errors are logged and shown.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.collectionPage.ApiCollectionPageManager
import com.telnotia.telnotia.ui.bottomSheetMenuCollection.BottomSheetMenuCollectionContract

class BottomSheetMenuCollectionPresenter(
    private val context: Context?,
    var view: BottomSheetMenuCollectionContract.View
): BottomSheetMenuCollectionContract.Presenter {

    companion object{
        private const val TAG = "BottomSheetMenuCollectionPresenter"
    }

    /**
     * Set to false while a follow request is outstanding; only the follow callbacks' success and
     * error paths set it back to true.
     */
    private var followFlag = true
    private var unFollowFlag = true

    override fun followCollection(collectionId: Int, artistId: Int) {
        // The context is only checked for null, never passed on. Without one, or while a request
        // is running, the call does nothing.
        if (context != null && followFlag) {
            followFlag = false
            // The manager takes the artist id before the collection id, the reverse of this
            // method's parameter order.
            ApiCollectionPageManager.INSTANCE.followCollection(artistId, collectionId,  object : CallbackFollowStatus{
                override fun onSuccess(data: Boolean) {
                    // true tells the view the collection is now followed; the unfollow path passes
                    // false.
                    view.updateFollowOptions(true)
                    followFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow collection. ERROR: $errorCode - $message")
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

    override fun unfollowCollection(collectionId: Int, artistId: Int) {
        if (context != null && unFollowFlag) {
            unFollowFlag = false
            ApiCollectionPageManager.INSTANCE.unfollowCollection(artistId, collectionId, object : CallbackFollowStatus{
                override fun onSuccess(data: Boolean) {
                    view.updateFollowOptions(false)
                    unFollowFlag = true
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "UnFollow collection. ERROR: $errorCode - $message")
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
