/*
 * Passes one ArtistStatsModel to onSuccess; errors and suspensions are reported through inherited
 * CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.artistStatistics

import com.telnotia.telnotia.data.models.artistStatistics.ArtistStatsModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackGetArtistStats : CallbackBase {
    fun onSuccess(data: ArtistStatsModel)
}
