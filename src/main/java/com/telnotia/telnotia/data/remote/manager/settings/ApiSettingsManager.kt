/*
 * Sends the user settings calls through a Retrofit service and hands the results back to callers.
 * The v3 settings calls are suspend functions that run on ioDispatcher and return a Result instead
 * of throwing. The v2 mailing-preference calls enqueue a Call and report to a
 * CallbackMailingPreferences, reducing a good response to a single newsletter Boolean. Both styles
 * share one service, which is created from ServiceHelper.retrofit on first use.
 */
package com.telnotia.telnotia.data.remote.manager.settings

import com.telnotia.backend.user.model.GetUserSettingsResponseV3
import com.telnotia.telnotia.data.remote.callback.settings.CallbackMailingPreferences
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.settings.PutUserSettingsRequestV3
import com.telnotia.telnotia.data.remote.request.settings.ReqMailingPreferences
import com.telnotia.telnotia.data.remote.response.settings.ResMailingPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both v3 calls switch to this context; any CoroutineContext passed here replaces Dispatchers.IO.
 */
class ApiSettingsManager(
    private val ioDispatcher: CoroutineContext = Dispatchers.IO
) : ApiManager() {

    /**
     * The shared instance is built with the default Dispatchers.IO context.
     */
    companion object {
        //====== Get instance ======//
        val instance: ApiSettingsManager = ApiSettingsManager()
    }

    //====== Get service ======//
    private val service: ApiSettingsService by lazy { ServiceHelper.retrofit.create(ApiSettingsService::class.java) }

    //====== API v3 ======//
    suspend fun getUserSettings(): Result<GetUserSettingsResponseV3> = withContext(ioDispatcher) {
        // runCatching turns any thrown exception (a network failure, a parse failure, or a non-2xx
        // response, which suspend Retrofit calls throw as an error) into Result.failure.
        runCatching {
            service.getUserSettings()
        }
    }

    suspend fun putUserSettings(request: PutUserSettingsRequestV3): Result<Unit> = withContext(ioDispatcher) {
        runCatching {
            service.putUserSettings(request)
            Unit
        }
    }

    //====== API ======//
    fun updateMailingPreferences(userId: Int, reqMailingPreferences: ReqMailingPreferences, callback: CallbackMailingPreferences) {
        // enqueue returns at once, and the callback is invoked later once the request finishes.
        service.updateMailingPreferences(userId, reqMailingPreferences).enqueue(object : ServiceCallback<ResMailingPreferences>() {
            override fun onSuccess(response: ResMailingPreferences?) {
                if (response != null) {
                    // A missing newsletter value is reported as false, so the callback always gets
                    // a non-null Boolean.
                    callback.onSuccess(response.data.newsletter ?: false)
                } else {
                    // A null body counts as a failure, with code -1 and the inherited default
                    // message.
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            // hasFreeTrial is not used on this path; only the code and message are passed on.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            // A suspended account goes to a separate callback path rather than being treated as an
            // error.
            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * Same response handling as updateMailingPreferences; only the request differs, which is a
     * read of current values instead of a PATCH.
     */
    fun getMailingPreferences(userId: Int, callback: CallbackMailingPreferences) {
        service.getMailingPreferences(userId).enqueue(object : ServiceCallback<ResMailingPreferences>() {
            override fun onSuccess(response: ResMailingPreferences?) {
                if (response != null) {
                    callback.onSuccess(response.data.newsletter ?: false)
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
