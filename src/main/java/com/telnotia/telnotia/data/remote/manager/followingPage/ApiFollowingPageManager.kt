/*
 * Fetches the four lists shown on a user's following page: followed artists, collections,
 * playlists and users. Each method enqueues one call on the lazily built Retrofit service and
 * answers through its own typed callback. On success the response's list is mapped with the
 * matching model mapper; server errors and suspension messages go through the ApiManager helpers,
 * and a null body becomes error -1 with errorMessageDefault. Only the artist list is paged.
 */
package com.telnotia.telnotia.data.remote.manager.followingPage

import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackUsers
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.commons.ResArtists
import com.telnotia.telnotia.data.remote.response.commons.ResCollections
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import com.telnotia.telnotia.data.remote.response.commons.ResUsers

class ApiFollowingPageManager : ApiManager() {
    companion object {
        /**
         * Shared instance, created once when the companion object is initialized.
         */
        val INSTANCE = ApiFollowingPageManager()
    }

    /**
     * Created on first use from ServiceHelper.retrofit rather than at construction, so building
     * INSTANCE does no Retrofit work.
     */
    private val service: ApiFollowingPageService by lazy { ServiceHelper.retrofit.create(ApiFollowingPageService::class.java) }

    /**
     * page and pageSize go straight into the query string without checks, and the callback
     * receives only the mapped artists of that one page, so the caller must keep its own page
     * counter and decide when to stop.
     */
    fun getFollowingArtists(userId: Int, callback: CallbackArtists, page: Int, pageSize: Int) {
        service.getFollowingArtists(userId, page, pageSize).enqueue(object : ServiceCallback<ResArtists>() {
            override fun onSuccess(response: ResArtists?) {
                // Mapping keeps the server's order; an empty artist list is still delivered as a
                // success.
                if (response != null) callback.onSuccess(response.data.artists.map({ ArtistModelMapper.map(it) }))
                else
                    sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                // The server's error code and message pass through unchanged.
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                // A suspended response goes to sendSuspended, not sendError, which keeps it apart
                // from ordinary failures.
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * Fetches the whole collection list in one request, with no paging.
     */
    fun getFollowingCollections(userId: Int, callback: CallbackCollections) {
        service.getFollowingCollections(userId).enqueue(object : ServiceCallback<ResCollections>() {
            override fun onSuccess(response: ResCollections?) {
                if (response != null) callback.onSuccess(response.data.collections.map({ CollectionModelMapper.map(it) }))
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
     * Same shape as getFollowingCollections, but for playlists mapped with PlaylistModelMapper.
     */
    fun getFollowingPlaylists(userId: Int, callback: CallbackPlaylists) {
        service.getFollowingPlaylists(userId).enqueue(object : ServiceCallback<ResPlaylists>() {
            override fun onSuccess(response: ResPlaylists?) {
                if (response != null) callback.onSuccess(response.data.playlists.map({ PlaylistModelMapper.map(it) }))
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
     * Users are mapped with UserModelMapper; a null body ends in error -1, as in the other three
     * methods.
     */
    fun getFollowingUsers(userId: Int, callback: CallbackUsers) {
        service.getFollowingUsers(userId).enqueue(object : ServiceCallback<ResUsers>() {
            override fun onSuccess(response: ResUsers?) {
                if (response != null) callback.onSuccess(response.data.users.map({ UserModelMapper.map(it) }))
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
}
