/*
 * Requests an artist's about data through a lazily built Retrofit service, maps the response's
 * data with ArtistAboutModelMapper and hands the model to a CallbackArtistPageAbout. Failures and
 * suspension are passed on through the ApiManager helpers sendError and sendSuspended.
 */
package com.telnotia.telnotia.data.remote.manager.aboutArtistPage

import com.telnotia.telnotia.data.mappers.aboutArtistPage.ArtistAboutModelMapper
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageAbout
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.aboutArtistPage.ResArtistPageAbout

class ApiAboutArtistPageManager : ApiManager() {

    companion object {
        /**
         * Shared instance, so the lazy service below is built once for it, on the first request.
         */
        val INSTANCE = ApiAboutArtistPageManager()
    }

    private val service by lazy {
        ServiceHelper.retrofit.create(ApiAboutArtistPageService::class.java)
    }

    /**
     * Fetches the artist page about details by artist id.
     * @param artistId the id of the artist.
     * @param callback the callback to be called when the response is received.
     * @see CallbackArtistPageAbout
     */
    fun getArtistPageAbout(artistId: Int, callback: CallbackArtistPageAbout) {
        service.getArtistPageAbout(artistId)
            .enqueue(object : ServiceCallback<ResArtistPageAbout>() {
                override fun onSuccess(response: ResArtistPageAbout?) {
                    // A null body is reported as error -1 with the default message instead of
                    // reaching the mapper; otherwise only its data field is mapped.
                    response?.let { callback.onSuccess(ArtistAboutModelMapper.map(it.data)) }
                        ?: sendError(callback, -1, ApiManager.errorMessageDefault)
                }

                // Forwards the error code and message unchanged.
                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }
}
