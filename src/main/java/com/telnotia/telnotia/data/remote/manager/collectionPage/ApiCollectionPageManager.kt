/*
 * Wraps the collection-page and artist follow endpoints in callback-style methods. Each method
 * enqueues an asynchronous Retrofit call and adapts the ServiceCallback outcome to the caller's
 * callback. A non-null body counts as success, a null body becomes an error with code -1 and
 * ApiManager.errorMessageDefault, and error or suspended results go to the inherited sendError and
 * sendSuspended helpers. Detail and follower bodies pass through model mappers, while follow
 * changes only report true. The shared INSTANCE holds one lazily built service.
 */
package com.telnotia.telnotia.data.remote.manager.collectionPage

import com.telnotia.telnotia.data.mappers.collectionPage.CollectionDetailModelMapper
import com.telnotia.telnotia.data.mappers.collectionPage.CollectionFollowersModelMapper
import com.telnotia.telnotia.data.remote.callback.collection.CallbackCollectionFollowers
import com.telnotia.telnotia.data.remote.callback.collection.CallbackCollectionPage
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.collection.ResCollectionDet
import com.telnotia.telnotia.data.remote.response.collection.ResCollectionFol
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus

class ApiCollectionPageManager : ApiManager() {

    /**
     * Built on first use from ServiceHelper.retrofit, so that Retrofit instance must be ready
     * before any method here runs. Kotlin's default lazy is synchronized, so concurrent first
     * calls still create only one service.
     */
    private val service by lazy {
        ServiceHelper.retrofit.create(ApiCollectionPageService::class.java)
    }

    fun getCollectionDetails(artistId: Int, collectionId: Int, callback: CallbackCollectionPage) {
        // Returns at once, and the callback runs later when Retrofit delivers the response.
        service.getCollectionDetails(artistId, collectionId).enqueue(object :
            ServiceCallback<ResCollectionDet?>() {

            override fun onSuccess(response: ResCollectionDet?) {
                if (response != null) {
                    // Only response.data is handed to the mapper, and the other fields of the body
                    // are not read.
                    callback.onSuccess(CollectionDetailModelMapper.map(response.data))
                } else {
                    // A successful call with no body still reaches the caller as a failure, so the
                    // caller's success path never receives a missing body.
                    sendError(callback, -1, ApiManager.errorMessageDefault)
                }
            }

            // hasFreeTrial is dropped here, so callers of this manager see only the code and the
            // message.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            // Suspension is reported through its own path rather than as an ordinary error.
            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun getCollectionFollowers(artistId: Int, collectionId: Int, callback: CallbackCollectionFollowers) {
        service.getCollectionFollowers(artistId, collectionId).enqueue(object :
            ServiceCallback<ResCollectionFol?>() {

            override fun onSuccess(response: ResCollectionFol?) {
                if (response != null) {
                    // Same shape as getCollectionDetails, but the body's data goes through
                    // CollectionFollowersModelMapper.
                    callback.onSuccess(CollectionFollowersModelMapper.map(response.data))
                } else {
                    sendError(callback, -1, ApiManager.errorMessageDefault)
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

    fun followCollection(artistId: Int, collectionId: Int, callback: CallbackFollowStatus) {
        service.followCollection(artistId, collectionId).enqueue(object :
            ServiceCallback<ResFollowStatus?>() {

            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    // The body's content is ignored, and true only says that the request completed
                    // with a body. The same holds for unfollowCollection, followArtist and
                    // unfollowArtist.
                    callback.onSuccess(true)
                } else {
                    sendError(callback, -1, ApiManager.errorMessageDefault)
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

    fun unfollowCollection(artistId: Int, collectionId: Int, callback: CallbackFollowStatus) {
        service.unfollowCollection(artistId, collectionId).enqueue(object :
            ServiceCallback<ResFollowStatus?>() {

            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
                } else {
                    sendError(callback, -1, ApiManager.errorMessageDefault)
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
     * The artist-level follow uses only artistId and the same success and error mapping as the
     * collection follow.
     */
    fun followArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.followArtist(artistId).enqueue(object :
            ServiceCallback<ResFollowStatus?>() {

            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
                } else {
                    sendError(callback, -1, ApiManager.errorMessageDefault)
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
     * Mirrors followArtist against the unfollow endpoint, and success is still reported as true.
     */
    fun unfollowArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.unfollowArtist(artistId).enqueue(object :
            ServiceCallback<ResFollowStatus?>() {

            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true)
                } else {
                    sendError(callback, -1, ApiManager.errorMessageDefault)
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
         * Created when the companion is first accessed. Other instances made with the constructor
         * each get their own lazily built service.
         */
        val INSTANCE = ApiCollectionPageManager()
    }
}
