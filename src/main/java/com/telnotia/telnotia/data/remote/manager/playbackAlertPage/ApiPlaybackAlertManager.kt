/*
 * Lets screens read or change a user's burn-in alert flag through a callback instead of handling
 * Retrofit calls directly. Each method queues an asynchronous request with the authorization value
 * from getAuthorization. It then turns the reply into the flag on success, an error, or a
 * suspension notice on the given callback.
 */
package com.telnotia.telnotia.data.remote.manager.playbackAlertPage

import android.content.Context
import com.telnotia.telnotia.data.remote.callback.playbackAlertPage.CallbackPlaybackAlert
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.playbackAlertPage.ReqPlaybackAlert
import com.telnotia.telnotia.data.remote.response.playbackAlertPage.ResPlaybackAlert

/**
 * A wrapper for the Alert related api interfaces.
 */
class ApiPlaybackAlertManager : ApiManager() {
    /**
     * One shared instance. The Retrofit service below is created lazily on first use.
     */
    companion object {
        /**
         * Shared manager instance.
         */
        val INSTANCE = ApiPlaybackAlertManager()
    }

    /**
     * The service object.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiPlaybackAlertService::class.java) }

    /**
     * Get current alert status.
     */
    fun getPlaybackAlertStatus(context: Context, userId: Int, callback: CallbackPlaybackAlert) {
        // The request is queued with enqueue, so this method returns at once and the callback runs
        // later.
        service.getPlaybackAlertStatus(getAuthorization(context), userId)
            .enqueue(object : ServiceCallback<ResPlaybackAlert>() {
                override fun onSuccess(data: ResPlaybackAlert?) {
                    // A missing body is treated as a failure and reported with code -1 and the
                    // default message, so the callback still gets a reply when the server sends no
                    // body.
                    if (data != null) callback.onSuccess(data.data.burnInAlert)
                    else sendError(callback, -1, errorMessageDefault)
                }

                // hasFreeTrial is dropped here; only the code and message reach the callback.
                override fun onError(errorCode: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, errorCode, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }

    /**
     * Update current alert status.
     */
    fun updatePlayBackAlertStatus(
        context: Context,
        userId: Int,
        burnInAlert: Boolean,
        callback: CallbackPlaybackAlert
    ) {
        // Sends the new flag as the request body and reports back the value the server returns,
        // not the one passed in.
        service.updatePlaybackAlertStatus(getAuthorization(context), userId, ReqPlaybackAlert(burnInAlert))
            .enqueue(object : ServiceCallback<ResPlaybackAlert>() {
                override fun onSuccess(data: ResPlaybackAlert?) {
                    if (data != null) callback.onSuccess(data.data.burnInAlert)
                    else sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(errorCode: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, errorCode, message)
                }

                override fun onSuspended(message: String?) {
                    sendSuspended(callback, message)
                }
            })
    }
}
