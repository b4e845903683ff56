/*
 * Acts as the presenter for the description page. getDescription only forwards the model to the
 * view, while followArtist and unfollowArtist call the shared ApiCollectionPageManager instance
 * and report back through CallbackFollowStatus. Each request shows progress first, and every
 * callback outcome hides it before updating the view. Nothing is requested when context is null.
 */
package com.telnotia.telnotia.ui.descriptionPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.collectionPage.ApiCollectionPageManager
import com.telnotia.telnotia.ui.descriptionPage.DescriptionContract

class DescriptionPresenter(
    private val context: Context?,
    var view: DescriptionContract.View
) : DescriptionContract.Presenter {

    companion object {
        private const val TAG = "DescriptionPresenter"
    }

    override fun getDescription(descriptionModel: DescriptionModel) {
        // Sets up the description first, then the artist card built from the same model's artist.
        this.view.setUpDescription(descriptionModel)
        this.view.setUpArtistCard(descriptionModel.artist)
    }

    override fun followArtist(artistId: Int) {
        // Requests are only made while a context is available
        if(this.context != null){
            // No progress is shown when context is null, because the whole request is skipped.
            this.view.showProgress()
            ApiCollectionPageManager.INSTANCE.followArtist(artistId, object : CallbackFollowStatus {

                override fun onSuccess(data: Boolean) {
                    view.hideProgress()
                    // The returned Boolean is ignored, so a successful follow always sets the
                    // status to true.
                    view.setUpFollowStatus(true)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    Log.e(
                        TAG,
                        "Unfollow artist. ERROR: $errorCode - $message"
                    )
                    view.showError(message)
                }

                // message may be null and is passed on unchanged.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    override fun unfollowArtist(artistId: Int) {
        if(this.context != null){
            this.view.showProgress()
            ApiCollectionPageManager.INSTANCE.unfollowArtist(artistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    view.hideProgress()
                    // Success here always sets the status to not following, whatever data holds.
                    view.setUpFollowStatus(false)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    Log.e(
                        TAG,
                        "Unfollow artist. ERROR: $errorCode - $message"
                    )
                    // An error leaves the follow status untouched, and only the message is shown.
                    view.showError(message)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
