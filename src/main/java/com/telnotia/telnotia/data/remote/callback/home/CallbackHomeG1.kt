/*
 * Listener for one group of home data: the hero entries and the last-played-on-TV section,
 * delivered together.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackHomeG1 : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(hero: List<HeroModel>, lastPlayedOnTv: List<HomeSectionModel>)
}
