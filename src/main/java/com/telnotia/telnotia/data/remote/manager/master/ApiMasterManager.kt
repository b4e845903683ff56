/*
 * Fetches master data from the remote service and hands it to callers through callback interfaces:
 * the country list, and one Boolean taken from the constants response. Each method enqueues a
 * Retrofit call, which runs asynchronously. On success it maps the response body into app models
 * or a flag. A missing body, an error or a suspension is routed through the sendError and
 * sendSuspended helpers inherited from ApiManager.
 */
package com.telnotia.telnotia.data.remote.manager.master

import com.telnotia.telnotia.data.mappers.master.CountryModelMapper
import com.telnotia.telnotia.data.remote.callback.master.CallbackConstants
import com.telnotia.telnotia.data.remote.callback.master.CallbackCountries
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.master.ResConstants
import com.telnotia.telnotia.data.remote.response.master.ResCountries

class ApiMasterManager : ApiManager() {
    /**
     * The Retrofit proxy is built on first use rather than at construction, and Kotlin's default
     * lazy is synchronized, so threads that race on the first request share one proxy.
     */
    private val service: ApiMasterService by lazy { ServiceHelper.retrofit.create(ApiMasterService::class.java) }

    companion object {
        /**
         * The singleton is created eagerly when the companion object initializes, unlike the
         * lazily created instance in ApiMyLibraryManager.
         */
        val INSTANCE = ApiMasterManager()
    }

    fun getCountries(callback: CallbackCountries) {
        service.getCountries().enqueue(object : ServiceCallback<ResCountries>() {
            override fun onSuccess(response: ResCountries?) {
                // A successful call whose body is null is reported as error code -1 with the
                // default message, not as an empty country list.
                if (response != null) {
                    callback.onSuccess(
                        response.data.countries.map { CountryModelMapper.map(it) }
                    )
                } else {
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

    fun getConstants(callback: CallbackConstants) {
        service.getConstants().enqueue(object : ServiceCallback<ResConstants>() {
            override fun onSuccess(response: ResConstants?) {
                if (response != null) {
                   // useNewApi is compared to true, so a missing value counts as false: null gives
                   // false, false gives false, and only true gives true.
                   callback.onSuccess(response.data.useNewApi == true)
                } else {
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
