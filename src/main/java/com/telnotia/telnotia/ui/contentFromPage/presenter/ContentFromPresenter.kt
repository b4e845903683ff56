/*
 * Fetches a playlist's artist list through the shared playlist-page API manager and forwards each
 * outcome to the view. Each call shows progress first, and every callback path hides it again
 * while delivering artists, an error message or a suspension notice.
 */
package com.telnotia.telnotia.ui.contentFromPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.playlistPage.ArtistListModel
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackContentFrom
import com.telnotia.telnotia.data.remote.manager.playlistPage.ApiPlaylistPageManager
import com.telnotia.telnotia.ui.contentFromPage.ContentFromContract

class ContentFromPresenter(
    private val context: Context?,
    var view: ContentFromContract.View
) : ContentFromContract.Presenter {
    companion object {
        private const val TAG = "ContentFromPresenter"
    }

    override fun getContentFrom(userId: Int, playlistId: Int) {
        view.showProgress()
        // Without a context no request is made and no callback runs.
        context?.let {
            ApiPlaylistPageManager.INSTANCE.getContentFrom(
                userId,
                playlistId,
                object : CallbackContentFrom {
                    override fun onSuccess(data: ArtistListModel) {
                        view.showArtists(data)
                        view.hideProgress()
                    }
                    // The error code goes only to the log; the view receives just the message,
                    // which its retry dialog then displays.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG , "GetContentFrom. ERROR: $errorCode - $message")
                        view.showError(message)
                    }

                    // A suspension is passed on, with a possibly null message, to the base view's
                    // own handler.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }
}
