/*
 * Listener for a home data group that delivers the latest playlists and latest additions sections
 * in one call.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackHomeG6 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(latestPlaylists: List<HomeSectionModel>, latestAdditions: List<HomeSectionModel>)
}
