/*
 * Loads a user's library from the remote service: their own playlists, liked media, and followed
 * playlists, collections and artists. Each method takes a user id, page and pageSize, and enqueues
 * the matching ApiMyLibraryService call. On success it maps the list in the response body through
 * the shared model mappers and passes the result to the caller's callback. Missing bodies, errors
 * and suspension notices go through the sendError and sendSuspended helpers inherited from
 * ApiManager.
 */
package com.telnotia.telnotia.data.remote.manager.myLibrary

import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.data.remote.response.myLibrary.ResLikes
import com.telnotia.telnotia.data.remote.response.search.ResArtists
import com.telnotia.telnotia.data.remote.response.search.ResCollections
import com.telnotia.telnotia.data.remote.response.search.ResPlaylists

class ApiMyLibraryManager : ApiManager() {
    /**
     * The Retrofit proxy is created on the first request, not when the manager is constructed.
     */
    private val service: ApiMyLibraryService by lazy { ServiceHelper.retrofit.create(ApiMyLibraryService::class.java) }

    companion object {
        /**
         * The singleton is created lazily on first access to INSTANCE, so neither the manager nor
         * its service proxy exists until library data is first requested.
         */
        val INSTANCE: ApiMyLibraryManager by lazy { ApiMyLibraryManager() }
    }

    /**
     * page and pageSize are passed to the service unchanged and no bounds are checked here, so a
     * zero or negative value reaches the server as given.
     */
    fun getMyPlaylist(userId: Int, page: Int, pageSize: Int, callback: CallbackPlaylists) {
        service.getMyPlaylist(userId, page, pageSize).enqueue(object : ServiceCallback<ResPlaylists>() {
            override fun onSuccess(response: ResPlaylists?) {
                // A null body becomes error -1 with errorMessageDefault, while an empty playlist
                // list still counts as success and maps to an empty list.
                if (response != null) {
                    callback.onSuccess(
                        response.data.playlists.map { PlaylistModelMapper.map(it) }
                    )
                } else {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            // hasFreeTrial from the service callback is dropped here; only the error code and
            // message reach the caller.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * Liked media arrive as ResLikes but are repackaged into ResMedias.Data, the type that
     * CallbackMedias.onSuccess receives on this path.
     */
    fun getLikes(userId: Int, page: Int, pageSize: Int, callback: CallbackMedias) {
        service.getLikes(userId, page, pageSize).enqueue(object : ServiceCallback<ResLikes>() {
            override fun onSuccess(response: ResLikes?) {
                if (response != null) {
                    callback.onSuccess(
                        ResMedias.Data(
                            response.data.medias.map { MediaModelMapper.map(it) },
                            null
                        )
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

    /**
     * Uses the same flow as getMyPlaylist but calls the followed-playlists endpoint; both share
     * ResPlaylists and PlaylistModelMapper, so changing either type affects both methods.
     */
    fun getFollowingPlailist(userId: Int, page: Int, pageSize: Int, callback: CallbackPlaylists) {
        service.getFollowingPlaylist(userId, page, pageSize).enqueue(object : ServiceCallback<ResPlaylists>() {
            override fun onSuccess(response: ResPlaylists?) {
                if (response != null) {
                    callback.onSuccess(
                        response.data.playlists.map { PlaylistModelMapper.map(it) }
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

    /**
     * Followed collections are mapped one to one through CollectionModelMapper, and map keeps
     * their order: a body with three collections yields three models in the same sequence.
     */
    fun getFollowingCollection(userId: Int, page: Int, pageSize: Int, callback: CallbackCollections) {
        service.getFollowingCollections(userId, page, pageSize).enqueue(object : ServiceCallback<ResCollections>() {
            override fun onSuccess(response: ResCollections?) {
                if (response != null) {
                    callback.onSuccess(
                        response.data.collections.map { CollectionModelMapper.map(it) }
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

    /**
     * Followed artists follow the same pattern: order is kept by map, an empty list is delivered
     * as success, and a null body is reported as error -1.
     */
    fun getFollowingArtist(userId: Int, page: Int, pageSize: Int, callback: CallbackArtists) {
        service.getFollowingArtists(userId, page, pageSize).enqueue(object : ServiceCallback<ResArtists>() {
            override fun onSuccess(response: ResArtists?) {
                if (response != null) {
                    callback.onSuccess(
                        response.data.artists.map { ArtistModelMapper.map(it) }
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
}
