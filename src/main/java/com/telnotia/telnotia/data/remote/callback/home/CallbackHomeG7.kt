/*
 * Listener for the artwork group of home data, delivering the following, latest and trending
 * artwork media lists together.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackHomeG7 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(
        artworksFollowing: List<MediaModel>,
        artworksLatest: List<MediaModel>,
        artworksTrending: List<MediaModel>
    )
}
