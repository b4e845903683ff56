/*
 * Runs a media search against the backend and hands the caller mapped media models through
 * CallbackMedias. getMediasBySearch enqueues the Retrofit call so it runs asynchronously. Its
 * anonymous ServiceCallback then maps a parsed body, and routes errors and suspensions to the
 * inherited sendError and sendSuspended.
 */
package com.telnotia.telnotia.data.remote.manager.seeAllMedias

import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.remote.callback.seeAllMedias.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.seeAllMedias.ResMedias

class ApiSeeAllMediasManager: ApiManager() {

    /**
     * The service is built from the shared ServiceHelper.retrofit on first use, so nothing is
     * created until the first search.
     */
    private val service: ApiSeeAllMediasService by lazy {
        ServiceHelper.retrofit.create(ApiSeeAllMediasService::class.java)
    }

    fun getMediasBySearch(search: String, callback: CallbackMedias) {
        service.getMediasBySearch(search).enqueue(object : ServiceCallback<ResMedias>() {

            override fun onSuccess(response: ResMedias?) {
                // A null body is reported as error code 0 with no message instead of as an empty
                // list.
                response?.let {
                    callback.onSuccess(it.data.medias.map { media -> media.let { MediaModelMapper.map(it) } })
                } ?: sendError(callback, 0, null)
            }

            // Only the code and message reach the callback; hasFreeTrial is not passed on.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }

        })
    }

    companion object {
        val instance = ApiSeeAllMediasManager()
    }

}
