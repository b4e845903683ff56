/*
 * Sends a like for a media item through the item-page API manager and reacts to the result.
 * Success and error are only logged. A suspension message is the one outcome passed back to the
 * view, through onSuspended. The error callback's hasFreeTrial flag is not used.
 */
package com.telnotia.telnotia.ui.commons.media

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.ui.commons.base.BaseView

class MediaPresenter(
    private val context: Context?,
    var view: BaseView
): MediaContract.Presenter {

    override fun setLikeStatus(artistId: Int, mediaId: Int) {
        // With a null context no request is sent and no callback fires, so the view gets no
        // feedback at all.
        if (context != null) {
            ApiItemPageManager.INSTANCE.likeItem(artistId, mediaId,
                object : CallbackLikeStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Setting like to item. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Setting like to item. ERROR: $errorCode - $message")
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                })
        }
    }

    companion object {
        private const val TAG = "MediaPresenter"
    }
}
