package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * Delivers only the trending playlists section out of CallbackHome's set.
 */
interface CallbackHomeG4 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(trendingPlaylists: List<HomeSectionModel>)
}
