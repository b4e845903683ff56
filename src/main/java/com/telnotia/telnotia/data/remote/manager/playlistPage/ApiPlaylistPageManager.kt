/*
 * Wraps the playlist-page REST calls in callback-style methods. Each public method builds a
 * Retrofit call from the shared service and enqueues it. It then turns the outcome into one call
 * on the caller's callback. A non-null body is passed on, mapped to a model where a mapper exists.
 * A null body becomes error -1 with the inherited errorMessageDefault. Errors and suspensions from
 * ServiceCallback go through the inherited sendError and sendSuspended. Callers reach it through
 * INSTANCE, so every request shares one service proxy.
 */
package com.telnotia.telnotia.data.remote.manager.playlistPage

import android.content.Context
import com.telnotia.telnotia.data.mappers.playlistPage.ArtistListModelMapper
import com.telnotia.telnotia.data.mappers.playlistPage.PlaylistDetailsMapper
import com.telnotia.telnotia.data.mappers.playlistPage.PlaylistFollowersMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackContentFrom
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackDeletePlaylist
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackPlaylistFollowers
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackPlaylistPage
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus
import com.telnotia.telnotia.data.remote.response.playlistPage.ResArtistListModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResDeletePlaylist
import com.telnotia.telnotia.data.remote.response.playlistPage.ResGetPlaylistFollowers
import com.telnotia.telnotia.data.remote.response.playlistPage.ResPlaylistDetails

class ApiPlaylistPageManager : ApiManager() {

    /**
     * The proxy is created on first use, not at construction, so ServiceHelper.retrofit is not
     * read until the first request. Kotlin's default lazy is synchronized, so concurrent first
     * calls still share one proxy.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiPlaylistPageService::class.java) }

    fun getPlaylistPage(userId: Int, playlistId: Int, callback: CallbackPlaylistPage,
        page: Int? = null, pageSize: Int? = null) {
        // Named arguments are needed here because the service declares playlistId before userId.
        // Passing them by position in this method's order would swap the two ids in the URL.
        service.getPlaylistPage(playlistId = playlistId, userId = userId, page = page, pageSize = pageSize)
            .enqueue(object : ServiceCallback<ResPlaylistDetails>() {
                override fun onSuccess(response: ResPlaylistDetails?) {
                    // A completed call can still give a null body. That case is reported as error
                    // -1 with errorMessageDefault, so the callback still receives an outcome.
                    if(response != null) {
                        // Only response.data is handed to PlaylistDetailsMapper, and no other
                        // field of the response body is read.
                        callback.onSuccess(PlaylistDetailsMapper.map(response.data))
                    } else {
                        sendError(callback, -1, errorMessageDefault)
                    }
                }

                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    // The error code and message from ServiceCallback are passed through
                    // unchanged.
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }

            })
    }

    /**
     * Reports true whenever the body is non-null. The fields of ResFollowStatus are not read, so
     * the true comes from the request completing, not from the response content.
     */
    fun followArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.followArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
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
     * Works like followArtist but against the unfollow endpoint. It also reports true on success,
     * so the callback value alone does not tell follow from unfollow.
     */
    fun unfollowArtist(context: Context, artistId: Int, callback: CallbackFollowStatus) {
        service.unfollowArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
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
     * Needs both ids because the endpoint puts the playlist under the users/{userId} path segment.
     */
    fun followPlaylist(userId: Int, playlistId: Int, callback: CallbackFollowStatus) {
        service.followPlaylist(userId, playlistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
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
     * Same pattern as followPlaylist: a non-null body gives true and a null body gives error -1.
     */
    fun unfollowPlaylist(userId: Int, playlistId: Int, callback: CallbackFollowStatus) {
        service.unfollowPlaylist(userId, playlistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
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
     * Loads the artists attached to the playlist and maps response.data through
     * ArtistListModelMapper before handing it over.
     */
    fun getContentFrom(userId: Int, playlistId: Int, callback: CallbackContentFrom) {
        service.getContentFrom(userId, playlistId).enqueue(object : ServiceCallback<ResArtistListModel>() {
            override fun onSuccess(response: ResArtistListModel?) {
                if (response != null) {
                    callback.onSuccess(ArtistListModelMapper.map(response.data))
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
     * Unlike the loaders above, response.data goes to the callback as is, with no mapper in
     * between.
     */
    fun deletePlaylist(userId: Int, playlistId: Int, callback: CallbackDeletePlaylist) {
        service.deletePlaylist(userId, playlistId)
            .enqueue(object : ServiceCallback<ResDeletePlaylist>() {
                override fun onSuccess(response: ResDeletePlaylist?) {
                    if(response != null) {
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
     * Maps response.data through PlaylistFollowersMapper. A null body is reported as error -1, as
     * in the other methods.
     */
    fun getPlaylistFollowers(userId: Int, playlistId: Int, callback: CallbackPlaylistFollowers) {
        service.getFollowers(userId = userId, playlistId = playlistId).enqueue(object : ServiceCallback<ResGetPlaylistFollowers>() {
            override fun onSuccess(response: ResGetPlaylistFollowers?) {
                if(response != null) {
                    callback.onSuccess(PlaylistFollowersMapper.map(response.data))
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

    companion object {

        /**
         * Created when the companion object initializes. Because the service is lazy, the Retrofit
         * proxy is still only built on the first request.
         */
        val INSTANCE = ApiPlaylistPageManager()

    }

}
