/*
 * Loads an artist's page data from the remote service and hands it to callers as app models
 * through callback interfaces. Each public method builds a call on the lazily created service
 * proxy, enqueues it, and handles the outcome in an anonymous ServiceCallback. On success the
 * response body is converted with the model mappers and passed to the caller's callback. A null
 * body, an error or a suspension is forwarded through sendError or sendSuspended with that same
 * callback. Results arrive asynchronously through the callback, never as return values, so callers
 * must not expect data when these methods return.
 */
package com.telnotia.telnotia.data.remote.manager.artistPage

import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPage
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageCollections
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageMedias
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPagePlaylists
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageShowcase
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPage
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageCollections
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageMedias
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPagePlaylists
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageShowCase
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus

class ApiArtistPageManager : ApiManager() {
    companion object {
        /**
         * Shared instance created when the companion object is initialised; the constructor stays
         * public, so other instances can still be made.
         */
        val INSTANCE = ApiArtistPageManager()
    }

    /**
     * The Retrofit proxy is built on first use rather than at construction. ServiceHelper.retrofit
     * is therefore read only when the first request runs, and that one proxy then serves every
     * later call from this manager.
     */
    private val service by lazy {
        ServiceHelper.retrofit.create(ApiArtistPageService::class.java)
    }

    /**
     * Fetches the artist header and maps the response's data through ArtistModelMapper. The
     * overrides below set the pattern that every other method here repeats.
     */
    fun getArtistPage(artistId: Int, callback: CallbackArtistPage) {
        service.getArtistPage(artistId).enqueue(object : ServiceCallback<ResArtistPage>() {
            override fun onSuccess(response: ResArtistPage?) {
                // A successful call with no body is treated as a failure, with code -1 and the
                // default message. The return keeps the callback from getting both a success and
                // an error.
                if (response != null) {
                    callback.onSuccess(ArtistModelMapper.map(response.data))
                    return
                }
                sendError(callback, -1, errorMessageDefault)
            }

            // hasFreeTrial is dropped here; only the code and message reach the caller.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun getArtistPageCollections(artistId: Int, callback: CallbackArtistPageCollections) {
        service.getArtistPageCollections(artistId)
            .enqueue(object : ServiceCallback<ResArtistPageCollections>() {
                override fun onSuccess(response: ResArtistPageCollections?) {
                    if (response != null) {
                        // Each collection is mapped one to one in server order, so an empty list
                        // in the response arrives as an empty list rather than as an error.
                        callback.onSuccess(response.data.collections.map {
                            CollectionModelMapper.map(
                                it
                            )
                        })
                        return
                    }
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
     * Passes the mapped media list together with the response's requiredSubscription flag, so the
     * caller receives both values in a single callback.
     */
    fun getArtistPageMedias(artistId: Int, callback: CallbackArtistPageMedias) {
        service.getArtistPageMedias(artistId).enqueue(object : ServiceCallback<ResArtistPageMedias>() {
            override fun onSuccess(response: ResArtistPageMedias?) {
                if (response != null) {
                    callback.onSuccess(
                        response.data.medias.map { MediaModelMapper.map(it) },
                        response.data.requiredSubscription
                    )
                    return
                }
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

    fun getArtistPagePlaylists(artistId: Int, callback: CallbackArtistPagePlaylists) {
        service.getArtistPagePlaylists(artistId)
            .enqueue(object : ServiceCallback<ResArtistPagePlaylists>() {
                override fun onSuccess(response: ResArtistPagePlaylists?) {
                    if (response != null) {
                        callback.onSuccess(response.data.playlists.map {
                            PlaylistModelMapper.map(
                                it
                            )
                        })
                        return
                    }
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
     * Shares its shape with getArtistPageMedias, including the subscription flag, but it hits the
     * showcase endpoint and uses a different response type.
     */
    fun getArtistPageShowcase(artistId: Int, callback: CallbackArtistPageShowcase) {
        service.getArtistPageShowcase(artistId).enqueue(object : ServiceCallback<ResArtistPageShowCase>() {
            override fun onSuccess(response: ResArtistPageShowCase?) {
                if (response != null) {
                    callback.onSuccess(
                        response.data.medias.map { MediaModelMapper.map(it) },
                        response.data.requiredSubscription
                    )
                    return
                }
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
     * Reports success as the constant true whenever any body comes back. The body's contents are
     * never read.
     */
    fun followArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.followArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
                    return
                }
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

    fun unfollowArtist(artistId: Int, callback: CallbackFollowStatus) {
        // Also reports true on success, so the callback argument alone cannot tell a follow from
        // an unfollow; the caller has to remember which one it requested.
        service.unfollowArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
                    return
                }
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
