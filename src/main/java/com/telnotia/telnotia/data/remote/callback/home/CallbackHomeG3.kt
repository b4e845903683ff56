package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * Delivers only the trending collections section out of CallbackHome's set.
 */
interface CallbackHomeG3 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(trendingCollections: List<HomeSectionModel>)
}
