/*
 * Wraps the playlist-editing endpoints in callback-style methods: reading a playlist's medias,
 * reordering them, changing title and visibility, and removing medias. Each method builds a
 * request body and queues the call on a lazily created service. An anonymous ServiceCallback then
 * maps each outcome onto the caller's callback as success, an error with code and message, or a
 * suspension. Callers reach these methods through INSTANCE, because the service is an instance
 * property rather than a companion one.
 */
package com.telnotia.telnotia.data.remote.manager.editMyselfPlaylistPage

import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.seeAllMedias.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.editMyselfPlaylistPage.ReqDeleteMedias
import com.telnotia.telnotia.data.remote.request.editMyselfPlaylistPage.ReqEditMedias
import com.telnotia.telnotia.data.remote.request.myPlaylistsPage.ReqPlaylist
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResMedias

class ApiEditMyselfPlaylistsPageManager: ApiManager() {
    companion object {
        val INSTANCE = ApiEditMyselfPlaylistsPageManager()
    }

    /**
     * Created on first access rather than at construction, so building INSTANCE does not touch
     * ServiceHelper.retrofit.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiEditMyselfPlaylistsPageService::class.java)}

    /**
     * Converts each media in the response's data.medias with MediaModelMapper, keeping the
     * server's order. An empty list still reaches onSuccess as an empty list. A call that succeeds
     * without a body reports error -1 with the default message.
     */
    fun getMediasFromPlaylist(userId: Int, playlistId: Int, callback: CallbackMedias) {
        service.getMediasFromPlaylist(userId, playlistId).enqueue(object: ServiceCallback<ResMedias>() {
            override fun onSuccess(response: ResMedias?) {
                response?.let {
                    val medias = ArrayList<MediaModel>()
                    // The inner it is the raw media, shadowing the response it of the enclosing
                    // let.
                    it.data.medias.forEach {
                        medias.add(MediaModelMapper.map(it))
                    }
                    callback.onSuccess(medias)
                }?: run {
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
     * Sends the positions unchanged inside ReqEditMedias, so the caller owns their order and
     * values; the response is only checked for being non-null.
     */
    fun updateMediasPosition(userId: Int, playlistId: Int, mediasIds: List<PositionModel>, callback: CallbackEmpty) {
        service.editMediasPosition(userId, playlistId, ReqEditMedias(mediasIds)).enqueue(object: ServiceCallback<ResGeneric>() {
            override fun onSuccess(response: ResGeneric?) {
                response?.let {
                    callback.onSuccess()
                }?: run {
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
     * Sends visibility and title together in one PATCH; a null title goes into ReqPlaylist as
     * null.
     */
    fun editPlaylist(userId: Int, playlistId: Int, isPublic: Boolean, title: String?, callback: CallbackEmpty) {
        service.editPlaylist(userId, playlistId, ReqPlaylist(isPublic, title)).enqueue(object: ServiceCallback<ResGeneric>() {
            override fun onSuccess(response: ResGeneric?) {
                response?.let {
                    callback.onSuccess()
                }?: run {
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

    fun deleteMediasFromPlaylist(userId: Int, playlistId: Int, medias: List<Int>, callback: CallbackEmpty) {
        service.deleteMediaFromPlaylist(userId, playlistId, ReqDeleteMedias(medias)).enqueue(object: ServiceCallback<ResGeneric>() {
            // Unlike the other methods here, this reports success even when the response body is
            // null, so an empty reply to the delete still counts as done.
            override fun onSuccess(response: ResGeneric?) {
                callback.onSuccess()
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
