/*
 * Delivers hero entries and carousel sections together in one onSuccess call, on top of whatever
 * CallbackBase declares.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCarrousel : CallbackBase {
    fun onSuccess(hero: List<HeroModel>, carrouselList: List<HomeCarrouselSectionModel>)
}
