/*
 * Runs four "see all" searches (artists, collections, playlists and users) through a Retrofit
 * service and delivers the results to a callback for each type. Each method enqueues its request
 * asynchronously. On success it maps the response's data list into app models with the matching
 * mapper. Failures and suspensions go through the inherited sendError and sendSuspended helpers.
 * The only state is the shared instance and the lazily built service, and ServiceHelper.retrofit
 * must be usable by the time the first request is made.
 */
package com.telnotia.telnotia.data.remote.manager.seeAllElements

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

class ApiSeeAllElementsManager : ApiManager() {

    companion object {
        /**
         * A shared instance, created together with the companion object. The constructor stays
         * public, so other instances can still be created.
         */
        val instance = ApiSeeAllElementsManager()
    }

    /**
     * Created on first use from ServiceHelper.retrofit, then reused by every request made through
     * this instance.
     */
    private val service: ApiSeeAllElementsService by lazy {
        ServiceHelper.retrofit.create(ApiSeeAllElementsService::class.java)
    }

    /**
     * Returns as soon as the request is queued, and the callback fires later. A null body is
     * reported as error code -1 with errorMessageDefault rather than as an empty success.
     */
    fun getArtists(search: String, callback: CallbackArtists) {
        service.getArtistsBySearch(search).enqueue(object : ServiceCallback<ResArtists>() {
            override fun onSuccess(response: ResArtists?) {
                if (response != null) {
                    // An empty artists list reaches the callback as an empty list, not as an
                    // error.
                    callback.onSuccess(response.data.artists.map { ArtistModelMapper.map(it) })
                } else
                    sendError(callback, -1, errorMessageDefault)
            }

            // Only the code and message are forwarded, and the hasFreeTrial flag is not passed to
            // the callback.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            // Suspension is handled apart from errors, so callers can react to it differently.
            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * Follows the same flow as getArtists, but reads data.collections and maps each item with
     * CollectionModelMapper.
     */
    fun getCollections(search: String, callback: CallbackCollections) {
        service.getCollectionsBySearch(search).enqueue(object : ServiceCallback<ResCollections>() {
            override fun onSuccess(response: ResCollections?) {
                if (response != null) {
                    callback.onSuccess(response.data.collections.map { CollectionModelMapper.map(it) })
                } else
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
     * Follows the same flow as getArtists, but reads data.playlists and maps each item with
     * PlaylistModelMapper.
     */
    fun getPlayLists(search: String, callback: CallbackPlaylists) {
        service.getPlaylistsBySearch(search).enqueue(object : ServiceCallback<ResPlaylists>() {
            override fun onSuccess(response: ResPlaylists?) {
                if (response != null) {
                    callback.onSuccess(response.data.playlists.map { PlaylistModelMapper.map(it) })
                } else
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
     * Follows the same flow as getArtists, but reads data.users and maps each item with
     * UserModelMapper.
     */
    fun getUsers(search: String, callback: CallbackUsers) {
        service.getUsersBySearch(search).enqueue(object : ServiceCallback<ResUsers>() {
            override fun onSuccess(response: ResUsers?) {
                if (response != null) {
                    callback.onSuccess(response.data.users.map { UserModelMapper.map(it) })
                } else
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
