/*
 * Loads a user's playlists page by page and creates new playlists, reporting results to callbacks
 * supplied by the caller. Both methods enqueue an asynchronous call on the lazily built Retrofit
 * service and handle its outcome the same way. A non-null body goes to the callback's onSuccess,
 * and a null body becomes error -1 with the default message. Server errors or suspensions are
 * passed on through the ApiManager helpers. The class holds no state beyond the service, so the
 * shared INSTANCE serves every caller.
 */
package com.telnotia.telnotia.data.remote.manager.myPlaylistsPage

import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.myPlaylists.CallbackCreatePlaylist
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.myPlaylistsPage.ReqPlaylist
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import com.telnotia.telnotia.data.remote.response.myPlaylists.ResCreatePlaylist

class ApiMyPlaylistsPageManager : ApiManager() {

    companion object {
        val INSTANCE = ApiMyPlaylistsPageManager()
    }

    private val service by lazy {
        ServiceHelper.retrofit.create(ApiMyPlaylistsPageService::class.java)
    }

    /**
     * page and pageSize go unchanged into the query, and each returned element is mapped to a
     * model, so an empty playlists array gives an empty list rather than an error.
     */
    fun getPlaylistsByUser(
        userId: Int,
        page: Int,
        pageSize: Int,
        callback: CallbackPlaylists
    ) {
        service.getPlaylistsByUser(userId, page, pageSize)
            .enqueue(object : ServiceCallback<ResPlaylists>() {
                override fun onSuccess(response: ResPlaylists?) {
                    if (response != null)
                        callback.onSuccess(response.data.playlists.map {
                            PlaylistModelMapper.map(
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

    /**
     * isPublic and title are wrapped in a ReqPlaylist sent as the request body, and the response
     * data reaches the callback without mapping.
     */
    fun createPlaylist(
        userId: Int,
        isPublic: Boolean,
        title: String,
        callback: CallbackCreatePlaylist
    ) {
        service.createPlaylist(userId, ReqPlaylist(isPublic, title))
            .enqueue(object : ServiceCallback<ResCreatePlaylist>() {
                override fun onSuccess(response: ResCreatePlaylist?) {
                    if (response != null)
                        callback.onSuccess(response.data)
                    else
                        sendError(callback, -1, errorMessageDefault)
                }

                // hasFreeTrial is ignored here; only the code and message reach the callback.
                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }

}
