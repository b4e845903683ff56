/*
 * Fetches the media a user has liked and delivers them to a callback as mapped models. getLikes
 * enqueues an asynchronous call on the lazily built Retrofit service, and the anonymous
 * ServiceCallback routes each outcome to the caller: a mapped list on success, error code -1 with
 * the default message for an empty body, and server errors or suspensions passed on through the
 * ApiManager helpers.
 */
package com.telnotia.telnotia.data.remote.manager.myLikesPage

import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.remote.callback.myLikesPage.CallbackMyLikesPage
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.commons.ResMedias

class ApiMyLikesPageManager : ApiManager() {

    companion object {
        val INSTANCE = ApiMyLikesPageManager()
    }

    /**
     * Built on first use, so ServiceHelper.retrofit must be ready by the first getLikes call.
     */
    private val service by lazy {
        ServiceHelper.retrofit.create(ApiMyLikesPageService::class.java)
    }

    fun getLikes(userId: Int, callback: CallbackMyLikesPage) {
        service.getLikes(userId)
            .enqueue(object : ServiceCallback<ResMedias>() {
                override fun onSuccess(response: ResMedias?) {
                    if (response != null)
                        callback.onSuccess(response.data.medias.map {
                            MediaModelMapper.map(
                                it
                            )
                        })
                    else
                        sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }
}
