/*
 * Loads the user's liked media from ApiMyLikesPageManager in one request and routes the outcome to
 * the fragment: a non-empty list is shown along with the page, an empty one shows the no-results
 * state, and errors or suspensions go to the view's own handlers.
 */
package com.telnotia.telnotia.ui.myLikesPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.myLikesPage.CallbackMyLikesPage
import com.telnotia.telnotia.data.remote.manager.myLikesPage.ApiMyLikesPageManager
import com.telnotia.telnotia.ui.myLikesPage.MyLikesPageContract
import com.telnotia.telnotia.ui.myLikesPage.view.MyLikesPageFragment

/**
 * view is typed as the concrete MyLikesPageFragment rather than the contract's View.
 */
class MyLikesPagePresenter(private val context: Context?, var view: MyLikesPageFragment) : MyLikesPageContract.Presenter {

    companion object {
        private const val TAG = "MyLikesPagePresenter"
    }

    override fun getLikes() {
        // A null context skips the whole load, including the progress indicator.
        context?.let {
            view.showProgress()
            val userId = PreferencesManager(context).userId
            ApiMyLikesPageManager.INSTANCE.getLikes(userId, object : CallbackMyLikesPage {
                override fun onSuccess(medias: List<MediaModel>) {
                    // Progress is hidden first in each of the three callbacks, so it comes down on
                    // every outcome.
                    view.hideProgress()
                    if (medias.isNotEmpty()) {
                        view.showMedias(medias)
                        view.showPage()
                    } else
                        view.showNoResults()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Getting user likes Data. ERROR: $errorCode - $message")
                    view.hideProgress()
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
