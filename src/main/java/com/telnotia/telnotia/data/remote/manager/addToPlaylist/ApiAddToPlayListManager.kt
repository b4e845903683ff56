/*
 * Wraps the two playlist endpoints of ApiAddToPlayListService in callback-style methods. Each
 * method builds the Retrofit call, enqueues it to run asynchronously and maps the result into
 * models for the caller's callback. Both methods handle outcomes the same way. A present response
 * is mapped and passed to onSuccess. A null response becomes an error with code -1 and
 * errorMessageDefault. Errors and suspensions go to the inherited sendError and sendSuspended
 * helpers.
 */
package com.telnotia.telnotia.data.remote.manager.addToPlaylist

import com.telnotia.telnotia.data.mappers.addToPlaylists.PlaylistsResultsModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.remote.callback.addToPlaylists.CallbackAddToPlaylists
import com.telnotia.telnotia.data.remote.callback.addToPlaylists.CallbackGetUserPlaylists
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.addToPlaylists.ReqAddToPlaylists
import com.telnotia.telnotia.data.remote.response.addToPlaylists.ResAddToPlaylistsModel
import com.telnotia.telnotia.data.remote.response.addToPlaylists.ResGetPlaylistsModel

class ApiAddToPlayListManager : ApiManager() {

    companion object {
        /**
         * Shared instance for callers, although the public constructor still allows other
         * instances.
         */
        val INSTANCE = ApiAddToPlayListManager()
    }

    /**
     * Built from ServiceHelper.retrofit on first access, not when the manager is constructed.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiAddToPlayListService::class.java) }


    /**
     * The playlist ids go in the request body, while artistId and mediaId fill the URL path.
     */
    fun addMediaToPlaylists(artistId: Int, mediaId: Int, playlists:List<Int>, callback: CallbackAddToPlaylists) {
        service.addToPlaylists(artistId, mediaId, ReqAddToPlaylists(playlists)).enqueue(object : ServiceCallback<ResAddToPlaylistsModel>() {
            override fun onSuccess(response: ResAddToPlaylistsModel?) {
                response?.let {
                    callback.onSuccess(PlaylistsResultsModelMapper.map(it.data.playlists))
                } ?: run {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            // hasFreeTrial is not passed on, so only the code and message reach the callback.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun getUserPlaylists(userId: Int, callback: CallbackGetUserPlaylists, page: Int, pageSize: Int) {
        service.getUserPlaylists(userId, page, pageSize).enqueue(object : ServiceCallback<ResGetPlaylistsModel>() {
            override fun onSuccess(response: ResGetPlaylistsModel?) {
                response?.let {
                    // A null playlist list on a present response yields an empty list rather than
                    // null.
                    callback.onSuccess(it.data.playlists?.map { address -> PlaylistModelMapper.map(address) } ?: listOf())
                } ?: run {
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
