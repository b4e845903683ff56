/*
 * Fetches the media list of one compilation and hands it to a CallbackMedias. getLatestTrending
 * wraps the excluded ids in a request body and queues the call on the service. It then maps each
 * ServiceCallback outcome onto the caller's callback: the body's data on success, an error
 * otherwise, or a suspension notice.
 */
package com.telnotia.telnotia.data.remote.manager.compilation

import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.commons.ReqExcludeMedias
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias

class ApiCompilationManager: ApiManager() {
    companion object {
        val instance = ApiCompilationManager()
        /**
         * Built on first use, so ServiceHelper.retrofit must be ready before the first request.
         */
        private val service by lazy { ServiceHelper.retrofit.create(ApiCompilationService::class.java)}

        fun getLatestTrending(compilationId: Int, order: String, exlude: List<Int>, callback: CallbackMedias) {
            val medias = ReqExcludeMedias(exlude)
            service.getLatestTrending(compilationId, order, medias).enqueue(object: ServiceCallback<ResMedias>(){
                override fun onSuccess(response: ResMedias?) {
                    response?.let {
                        callback.onSuccess(it.data)
                    }?: run {
                        // A successful call with no body is reported as error code -1 with the
                        // default message.
                        sendError(callback, -1, errorMessageDefault)
                    }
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

}
