/*
 * Loads an artist's statistics through the shared API manager and forwards the outcome to the
 * view. It shows progress before the request, and each of the three callbacks hides it before
 * passing on data, an error message or a suspension message.
 */
package com.telnotia.telnotia.ui.artistStatistics.presenter

import android.content.Context

import com.telnotia.telnotia.data.models.artistStatistics.ArtistStatsModel
import com.telnotia.telnotia.data.remote.callback.artistStatistics.CallbackGetArtistStats
import com.telnotia.telnotia.data.remote.manager.artistStatistics.ApiArtistStatisticsManager
import com.telnotia.telnotia.ui.artistStatistics.ArtistStatisticsContract

class ArtistStatisticsPresenter(
    private val context: Context?,
    val view: ArtistStatisticsContract.View
) : ArtistStatisticsContract.Presenter {
    override fun getStats(artistId: Int) {
        // With a null context nothing is requested and no progress indicator appears.
        context?.let { context ->
            view.showProgress()
            ApiArtistStatisticsManager.INSTANCE.getStats(artistId, object : CallbackGetArtistStats {
                override fun onSuccess(data: ArtistStatsModel) {
                    view.hideProgress()
                    view.setStats(data)
                }

                // Only the message reaches the view; the error code and free-trial flag are
                // dropped.
                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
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
