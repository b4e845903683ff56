/*
 * Sends the two network calls behind the playlist editing screen: one reads a user's playlists,
 * the other saves their new order. Each method builds a Retrofit call from the lazily created
 * service, enqueues it, and turns the three ServiceCallback outcomes into calls on the caller's
 * callback. Failure paths use the sendError and sendSuspended helpers from ApiManager. A null body
 * on success is reported as error -1 with errorMessageDefault.
 */
package com.telnotia.telnotia.data.remote.manager.editPlaylistsPage

import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.editPlaylistsPage.ReqEditPlaylists
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists

class ApiEditPlaylistsPageManager : ApiManager() {
    companion object {
        /**
         * Shared instance, created once when the companion object is initialized.
         */
        val INSTANCE = ApiEditPlaylistsPageManager()
    }

    /**
     * Built on first access from ServiceHelper.retrofit, so the Retrofit client must be ready by
     * the time of the first request.
     */
    private val service: ApiEditPlaylistsPageService by lazy { ServiceHelper.retrofit.create(ApiEditPlaylistsPageService::class.java) }

    fun updatePlaylistsPosition(userId: Int, playlistsPosition: List<PositionModel>, callback: CallbackEmpty) {
        service.editPlaylistsPosition(userId, ReqEditPlaylists(playlistsPosition))
            .enqueue(object : ServiceCallback<ResGeneric>() {
                override fun onSuccess(response: ResGeneric?) {
                    // Only a non-null body counts as success; the body itself is not read, since
                    // CallbackEmpty receives no data.
                    if (response != null) callback.onSuccess()
                    else sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }

    fun getPlaylistsByUser(userId: Int, callback: CallbackPlaylists) {
        service.getPlaylistsByUser(userId)
            .enqueue(object : ServiceCallback<ResPlaylists>() {
                override fun onSuccess(response: ResPlaylists?) {
                    // Each raw playlist is converted with PlaylistModelMapper, and the server's
                    // order is kept.
                    if (response != null)callback.onSuccess(response.data.playlists.map({ PlaylistModelMapper.map(it) }))
                    else sendError(callback, -1, errorMessageDefault)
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
