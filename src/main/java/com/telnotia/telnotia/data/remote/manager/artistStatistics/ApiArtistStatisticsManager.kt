/*
 * Fetches one artist's statistics over the network and hands the result to a callback. getStats
 * enqueues the call from a lazily built Retrofit service. A non-null body is mapped with
 * ArtistStatsMapper before reaching callback.onSuccess. A null body, an error or a suspension is
 * routed through the ApiManager send helpers instead. INSTANCE is one shared manager, created with
 * the companion object.
 */
package com.telnotia.telnotia.data.remote.manager.artistStatistics

import com.telnotia.telnotia.data.mappers.artistStatistics.ArtistStatsMapper
import com.telnotia.telnotia.data.remote.callback.artistStatistics.CallbackGetArtistStats
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.artistStatistics.ArtistStatisticsRes

class ApiArtistStatisticsManager : ApiManager() {

    /**
     * Built on first use from the shared Retrofit instance, so nothing is created until getStats
     * first runs.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiArtistStatisticsService::class.java) }

    fun getStats(artistId: Int, callback: CallbackGetArtistStats) {
        service.getArtistStats(artistId).enqueue(object : ServiceCallback<ArtistStatisticsRes>() {
            override fun onSuccess(response: ArtistStatisticsRes?) {
                if (response != null) {
                    callback.onSuccess(ArtistStatsMapper.map(response.data))
                } else {
                    // A successful call with no body counts as a failure, reported with code -1
                    // and the default message.
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    companion object {
        val INSTANCE = ApiArtistStatisticsManager()
    }
}
