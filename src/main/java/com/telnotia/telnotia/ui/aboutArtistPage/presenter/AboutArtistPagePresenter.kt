/*
 * Fetches an artist's about data for the view: getArtistAbout shows progress and requests the
 * artist from ApiAboutArtistPageManager.INSTANCE, and each callback hides progress before acting
 * on the outcome.
 */
package com.telnotia.telnotia.ui.aboutArtistPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.artistPage.ArtistAboutModel
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageAbout
import com.telnotia.telnotia.data.remote.manager.aboutArtistPage.ApiAboutArtistPageManager
import com.telnotia.telnotia.ui.aboutArtistPage.AboutArtistPageContract

class AboutArtistPagePresenter(
    private val context: Context?,
    var view: AboutArtistPageContract.View,

    ) : AboutArtistPageContract.Presenter {

    companion object {
        private const val TAG = "AboutArtistPagePresenter"
    }

    override fun getArtistAbout(artistId: Int) {
        view.showProgress()
        // The request is sent only when a context is present; with a null context nothing is
        // fetched.
        context?.also {
            ApiAboutArtistPageManager.INSTANCE.getArtistPageAbout(
                artistId,
                object : CallbackArtistPageAbout {
                    // On success the model goes to the view, which fills its text and list.
                    override fun onSuccess(data: ArtistAboutModel) {
                        view.hideProgress()
                        view.setUpArtistAbout(data)
                    }

                    // Errors are only logged; the view learns nothing beyond progress being
                    // hidden.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(
                            TAG,
                            "Getting Artist Data. Error: $errorCode - $message"
                        )
                    }

                    // Suspension is forwarded to the view with the server message, which may be
                    // null.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                }
            )
        }
    }
}
