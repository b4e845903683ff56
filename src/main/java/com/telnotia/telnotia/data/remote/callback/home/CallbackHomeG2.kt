package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * Delivers only the new-from-people-you-follow section out of CallbackHome's set.
 */
interface CallbackHomeG2 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(newFromPeopleYouFollow: List<HomeSectionModel>)
}
