/*
 * Fetches the medias for a search term once through ApiSeeAllMediasManager and keeps the list, so
 * later calls replay it to the fragment instead of querying again. Each callback outcome first
 * hides the progress indicator. It then shows the list, the no-results message, an error or the
 * suspension. Nothing runs while context is null. The firstCall flag and the kept list together
 * decide between fetching and replaying.
 */
package com.telnotia.telnotia.ui.seeAllMedias.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.seeAllMedias.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.seeAllMedias.ApiSeeAllMediasManager
import com.telnotia.telnotia.ui.seeAllMedias.SeeAllMediasContract
import com.telnotia.telnotia.ui.seeAllMedias.view.SeeAllMediasFragment

class SeeAllMediasPresenter(private val context: Context?, var view: SeeAllMediasFragment) : SeeAllMediasContract.Presenter {
    private var firstCall: Boolean = true
    private var mediasPresenter: List<MediaModel>? = null

    override fun getMedias(search: String) {
        context?.let {
            if (firstCall) {
                view.showProgress()
                ApiSeeAllMediasManager.instance.getMediasBySearch(search, object : CallbackMedias {
                    override fun onSuccess(medias: List<MediaModel>) {
                        // The flag is cleared only on success, so after an error or a suspension
                        // the next call fetches again.
                        firstCall = false
                        mediasPresenter = medias
                        view.hideProgress()
                        if (medias.isNotEmpty()) {
                            view.showMedias(medias)
                            view.showView()
                        } else {
                            view.showNoResults(search)
                        }
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting SeeAllMedias Data. ERROR: $errorCode - $message")
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            } else {
                // Reuse the cached result; reload if nothing was cached
                mediasPresenter?.let { mediasNonNull ->
                    if (mediasNonNull.isNotEmpty()) {
                        // In the replay branch the search argument is used only in the no-results
                        // message, so a different term still gets the first fetched list.
                        view.showMedias(mediasNonNull)
                    } else {
                        view.showNoResults(search)
                    }
                } ?: run {
                    // Resetting the flag before recursing sends the nested call down the fetch
                    // branch, so the recursion is one level deep.
                    firstCall = true
                    getMedias(search)
                }
            }
        }
    }

    companion object {
        private const val TAG = "SeeAllMediasPresenter"
    }

}
