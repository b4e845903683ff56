/*
 * Fetches search-screen content lists from the server and hands them back as app models through
 * caller-supplied callbacks. Each public method builds a query value, enqueues a Retrofit call
 * asynchronously, and handles the reply in an anonymous ServiceCallback. On success it maps the
 * response list with the matching model mapper; on error or suspension it forwards to sendError or
 * sendSuspended. The service proxy is built lazily on first request and shared through the
 * companion instance.
 */
package com.telnotia.telnotia.data.remote.manager.search

import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.CompilationModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.search.MostRelevantModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.search.CallbackCompilations
import com.telnotia.telnotia.data.remote.callback.search.CallbackMostRelevant
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.search.ResArtists
import com.telnotia.telnotia.data.remote.response.search.ResCollections
import com.telnotia.telnotia.data.remote.response.search.ResCompilations
import com.telnotia.telnotia.data.remote.response.search.ResMostRelevant
import com.telnotia.telnotia.data.remote.response.search.ResPlaylists

class ApiSearchManager : ApiManager() {

    /**
     * Built on first access, so Retrofit creates the proxy only once a request is made. By default
     * `by lazy` is synchronized, so concurrent first calls still get one proxy.
     */
    private val service: ApiSearchService by lazy {
        ServiceHelper.retrofit.create(ApiSearchService::class.java)
    }

    fun getCompilations(excludedIds: MutableList<Int>, callback: CallbackCompilations){
        // Ids go to the server as one comma-joined string, e.g. [3, 7, 12] becomes "3,7,12".
        // joinToString on an empty list also yields "", so both branches give the same result for
        // no exclusions.
        val ids = if(excludedIds.isNotEmpty()) excludedIds.joinToString(",") else ""
        val call = service.getCompilations(ids)
        // enqueue runs the request off the calling thread, so this method returns before any
        // callback method fires.
        call.enqueue(object : ServiceCallback<ResCompilations>(){
            override fun onSuccess(response: ResCompilations?) {
                // A successful reply with no body is reported to the caller as error code -1 with
                // errorMessageDefault, not as an empty list.
                if (response != null){
                    callback.onSuccess(response.data.compilations.map { CompilationModelMapper.map(it) })
                } else sendError(callback, -1, errorMessageDefault)
            }

            // Only the code and message reach the caller; hasFreeTrial is dropped here.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            // Suspension is forwarded through its own path, so callers can tell it apart from an
            // ordinary error.
            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * Same flow as getCompilations, but it hits the artists endpoint and maps each item with
     * ArtistModelMapper.
     */
    fun getArtists(excludedIds: MutableList<Int>, callback: CallbackArtists){
        val ids = if(excludedIds.isNotEmpty()) excludedIds.joinToString(",") else ""
        val call = service.getArtists(ids)
        call.enqueue(object : ServiceCallback<ResArtists>(){
            override fun onSuccess(response: ResArtists?) {
                if (response != null){
                    callback.onSuccess(response.data.artists.map { ArtistModelMapper.map(it) })
                } else sendError(callback, -1, errorMessageDefault)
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
     * Same flow as getCompilations, but for collections, mapped with CollectionModelMapper.
     */
    fun getCollections(excludedIds: MutableList<Int>, callback: CallbackCollections){
        val ids = if(excludedIds.isNotEmpty()) excludedIds.joinToString(",") else ""
        val call = service.getCollections(ids)
        call.enqueue(object : ServiceCallback<ResCollections>(){
            override fun onSuccess(response: ResCollections?) {
                if (response != null){
                    callback.onSuccess(response.data.collections.map { CollectionModelMapper.map(it) })
                } else sendError(callback, -1, errorMessageDefault)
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
     * Same flow as getCompilations, but for playlists, mapped with PlaylistModelMapper.
     */
    fun getPlaylists(excludedIds: MutableList<Int>, callback: CallbackPlaylists){
        val ids = if(excludedIds.isNotEmpty()) excludedIds.joinToString(",") else ""
        val call = service.getPlaylists(ids)
        call.enqueue(object : ServiceCallback<ResPlaylists>(){
            override fun onSuccess(response: ResPlaylists?) {
                if (response != null){
                    callback.onSuccess(response.data.playlists.map { PlaylistModelMapper.map(it) })
                } else sendError(callback, -1, errorMessageDefault)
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
     * Takes the user's search text instead of an exclusion list and passes it unchanged to the
     * service.
     */
    fun getMostRelevant(search: String, callback: CallbackMostRelevant) {
        val call = service.getMostRelevant(search)
        call.enqueue(object : ServiceCallback<ResMostRelevant>(){
            override fun onSuccess(response: ResMostRelevant?) {
                if (response != null){
                    callback.onSuccess(response.data.mostRelevant.map { MostRelevantModelMapper.map(it) })
                } else sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    companion object {
        /**
         * One shared manager, so callers that use instance also share its single lazily built
         * service.
         */
        val instance: ApiSearchManager = ApiSearchManager()
    }

}
