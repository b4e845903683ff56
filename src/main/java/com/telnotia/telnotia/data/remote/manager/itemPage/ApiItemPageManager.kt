/*
 * Runs the item page network requests and turns each asynchronous outcome into a call on the
 * caller's callback. Every public method enqueues a request on the lazily built Retrofit service
 * and passes an anonymous ServiceCallback. In that callback, a non-null body becomes onSuccess: a
 * mapped model for the item page, or plain true for like and follow changes. A null body becomes
 * an error with code -1 and errorMessageDefault, while error and suspension outcomes go through
 * the sendError and sendSuspended helpers. The only state kept is the service itself, and results
 * come back through the callback, not as return values.
 */
package com.telnotia.telnotia.data.remote.manager.itemPage

import android.util.Log
import com.telnotia.telnotia.data.mappers.itemPage.ItemPageDataSectionModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.callback.itemPage.CallbackItemPage
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus
import com.telnotia.telnotia.data.remote.response.commons.ResLikeStatus
import com.telnotia.telnotia.data.remote.response.itemPage.ResItemPage

class ApiItemPageManager : ApiManager() {

    /**
     * Built from ServiceHelper.retrofit on first access, so creating the manager does no Retrofit
     * work until the first request.
     */
    private val service: ApiItemPageService by lazy {
        ServiceHelper.retrofit.create(
            ApiItemPageService::class.java
        )
    }

    companion object {
        /**
         * One instance is created when the companion object is initialised, and it shares a single
         * lazily created service.
         */
        val INSTANCE = ApiItemPageManager()
    }

    /**
     * Fetches and maps the page for one media item of one artist; exactly one of the callback's
     * outcome methods runs, later and asynchronously. The hasFreeTrial flag given to onError is
     * dropped here, as in every method below.
     */
    fun getItemPage(artistId: Int, mediaId: Int, callback: CallbackItemPage) {
        service.getItemPage(artistId, mediaId).enqueue(object : ServiceCallback<ResItemPage>() {
            override fun onSuccess(response: ResItemPage?) {
                if (response != null) {
                    // Only response.data is mapped, so any other fields of ResItemPage never reach
                    // the caller.
                    val itemPageModel = ItemPageDataSectionModelMapper.map(response.data)
                    callback.onSuccess(itemPageModel)
                } else {
                    // The code -1 marks a call that reached onSuccess but carried no body, keeping
                    // it apart from codes passed in through onError.
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message);
            }
        })
    }

    /**
     * Any non-null ResLikeStatus counts as success and reports true without reading the body, so
     * the value says the request worked, not what the server says the like state is.
     */
    fun likeItem(artistId: Int, mediaId: Int, callback: CallbackLikeStatus) {
        service.setItemLiked(artistId, mediaId).enqueue(object : ServiceCallback<ResLikeStatus>() {
            override fun onSuccess(response: ResLikeStatus?) {
                if (response != null) {
                    callback.onSuccess(true);
                    // These status messages are written at error level even on success.
                    Log.e("LIKE", "SUCCESS")
                } else {
                    sendError(callback, -1, errorMessageDefault)
                    Log.e("LIKE", "errorRUN")

                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
                Log.e("LIKE", "Error")

            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message);
            }
        })
    }

    /**
     * Mirrors likeItem against the unlike endpoint; it still reports true, so callers must treat
     * true as "request succeeded", not "item is liked".
     */
    fun unlikeItem(artistId: Int, mediaId: Int, callback: CallbackLikeStatus) {
        service.setItemUnliked(artistId, mediaId).enqueue(object : ServiceCallback<ResLikeStatus>() {
            override fun onSuccess(response: ResLikeStatus?) {
                if (response != null) {
                    callback.onSuccess(true);
                    Log.e("UNLIKE", "SUCCESS")
                } else {
                    Log.e("UNLIKE", "errorRUN")
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
                Log.e("UNLIKE", "ERROR")
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message);
            }
        })
    }

    /**
     * Same success rule as the like methods: any non-null ResFollowStatus yields true, and its
     * contents are not read.
     */
    fun followArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.followArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true);
                } else {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message);
            }
        })
    }

    /**
     * Mirrors followArtist against the unfollow endpoint, again reporting true on any non-null
     * body.
     */
    fun unfollowArtist(artistId: Int, callback: CallbackFollowStatus) {
        service.unfollowArtist(artistId).enqueue(object : ServiceCallback<ResFollowStatus>() {
            override fun onSuccess(response: ResFollowStatus?) {
                if (response != null) {
                    callback.onSuccess(true);
                } else {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message);
            }
        })
    }


}
