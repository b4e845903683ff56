/*
 * Listener for a home data group that delivers the latest collections and trending artists
 * sections in one call.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackHomeG5 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(latestCollections: List<HomeSectionModel>, trendingArtists: List<HomeSectionModel>)
}
