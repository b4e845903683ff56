/*
 * Fetches the home screen's carrousels and its following, latest and trending artwork lists
 * through ApiHomeService, and reports each outcome to a caller-supplied callback. Each public
 * method builds any request body, enqueues the Retrofit call and turns the response into callback
 * calls. The service is created lazily from ServiceHelper.retrofit on first use and is shared
 * through the INSTANCE singleton. ServiceCallback's three hooks carry the result back: onSuccess
 * converts the body, and onError and onSuspended are passed to the inherited sendError and
 * sendSuspended helpers. The three artwork methods differ only in request type and endpoint.
 */
package com.telnotia.telnotia.data.remote.manager.home

import com.telnotia.telnotia.data.mappers.home.HeroModelMapper
import com.telnotia.telnotia.data.mappers.home.HomeCarrouselSectionModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.callback.home.CallbackCarrousel
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.commons.ReqFollowingExcludeMedias
import com.telnotia.telnotia.data.remote.request.commons.ReqLatestExcludeMedias
import com.telnotia.telnotia.data.remote.request.commons.ReqTrendingExcludeMedias
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.data.remote.response.home.ResCarrousel

class ApiHomeManager : ApiManager() {

    companion object {
        /**
         * Created when the companion is first touched; the class keeps its public constructor, so
         * other instances with their own lazy service can still be made.
         */
        val INSTANCE: ApiHomeManager = ApiHomeManager()
    }

    /**
     * The lazy delegate calls create only once, on first access, so ServiceHelper.retrofit must be
     * ready before the first request from this manager.
     */
    private val service: ApiHomeService by lazy {
        ServiceHelper.retrofit.create(
            ApiHomeService::class.java)
    }

    /**
     * Método para obtener lista de carrouseles de home.
     * @param userId User id.
     * @param page Page.
     * @param pageSize Page size.
     * @param callback [CallbackCarrousel].
     */
    fun getCarrousels(userId: Int, page: Int, pageSize: Int, callback: CallbackCarrousel) {
        // page and pageSize are sent as query parameters without any range check.
        service.getCarrousel(userId, page, pageSize)
            .enqueue(object : ServiceCallback<ResCarrousel>() {
                override fun onSuccess(response: ResCarrousel?) {
                    // A null body, null data or null hero list each becomes an empty list rather
                    // than an error; for example, data with carrousels but no hero gives hero = []
                    // with the carrousels still mapped.
                    val hero = response?.data?.hero?.map { hero ->
                        HeroModelMapper.map(hero)
                    } ?: emptyList()
                    val carrousels = response?.data?.carrousels?.map { carrousels ->
                        HomeCarrouselSectionModelMapper.map(carrousels)
                    } ?: emptyList()
                    // Unlike the artwork methods, a null response here still reaches onSuccess,
                    // with two empty lists.
                    callback.onSuccess(hero, carrousels)
                }

                // hasFreeTrial is dropped here, so the callback only gets the error code and
                // message.
                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }

    /**
     * Método para obtener lista medias - following.
     * @param userId User id.
     * @param exlude Medias a excluir.
     * @param callback [CallbackMedias].
     */
    fun getArtworksFollowing(userId: Int, exlude: List<Int>, callback: CallbackMedias) {
        // The exclusion ids are wrapped as given, with no deduplication, and an empty list is
        // still sent.
        val medias = ReqFollowingExcludeMedias(exlude)
        service.getArtworksFollowing(userId, medias)
            .enqueue(object : ServiceCallback<ResMedias>() {
                override fun onSuccess(response: ResMedias?) {
                    // A null body is reported as a failure with code -1 and errorMessageDefault,
                    // so callers never get onSuccess without a response.
                    if (response != null) {
                        callback.onSuccess(response.data)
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

    /**
     * Método para obtener lista medias - latest.
     * @param userId User id.
     * @param exlude Medias a excluir.
     * @param callback [CallbackMedias].
     */
    fun getArtworksLatest(userId: Int, exlude: List<Int>, callback: CallbackMedias) {
        // Same flow as getArtworksFollowing; only the request type and the latest endpoint change.
        val medias = ReqLatestExcludeMedias(exlude)
        service.getArtworksLatest(userId, medias)
            .enqueue(object : ServiceCallback<ResMedias>() {
                override fun onSuccess(response: ResMedias?) {
                    if (response != null) {
                        callback.onSuccess(response.data)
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

    /**
     * Método para obtener lista medias - trending.
     * @param userId User id.
     * @param exlude Medias a excluir.
     * @param callback [CallbackMedias].
     */
    fun getArtworksTrending(userId: Int, exlude: List<Int>, callback: CallbackMedias) {
        // Same flow again, using the trending request type and endpoint.
        val medias = ReqTrendingExcludeMedias(exlude)
        service.getArtworksTrending(userId, medias)
            .enqueue(object : ServiceCallback<ResMedias>() {
                override fun onSuccess(response: ResMedias?) {
                    if (response != null) {
                        callback.onSuccess(response.data)
                    } else {
                        sendError(callback, -1, errorMessageDefault)
                    }
                }

                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    // Suspension is forwarded with its message only, separately from ordinary
                    // errors.
                    sendSuspended(callback, message)
                }
            })
    }
}
