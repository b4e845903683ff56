/*
 * Drives the sensitive-content screen. Each public action shows progress, builds a callback that
 * updates the view and sends both flags to analytics, then hands the work to syncSensitiveContent.
 * That method runs on the main scope under a mutex: it reads the current v3 settings and, for
 * updates, writes them back with one flag changed, so overlapping reads and writes see each
 * other's results. When the context is null nothing happens at all. After detachView the view
 * calls do nothing, but pending callbacks still send analytics.
 */
package com.telnotia.telnotia.ui.sensitiveContent.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.commons.firebase.analytics.sensitiveMatureAnalytics
import com.telnotia.telnotia.commons.firebase.analytics.sensitiveNudityAnalytics
import com.telnotia.telnotia.data.remote.callback.settings.CallbackSensitiveContent
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager
import com.telnotia.telnotia.data.remote.request.settings.PutUserSettingsRequestV3
import com.telnotia.telnotia.data.remote.request.settings.ReqSensitiveContent
import com.telnotia.telnotia.ui.sensitiveContent.SensitiveContentContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SensitiveContentPresenter(private val context: Context?,
                                var view: SensitiveContentContract.View?) : SensitiveContentContract.Presenter {

    /**
     * Runs the v3 settings calls; their results reach the callbacks on the main thread.
     */
    private val scope = MainScope()

    /**
     * Makes each settings read and write finish before the next one starts.
     */
    private val syncMutex = Mutex()

    /**
     * Only reads: with no request the sync skips the put, so the callback receives the stored
     * flags and refreshes both of the view's switches.
     */
    override fun getSensitiveContent() {
        if (context != null) {
            view?.showProgress()

            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent {
                override fun onSuccess(matureType: Boolean, nudityType: Boolean) {
                    view?.hideProgress()
                    view?.updateMature(matureType)
                    view?.updateNudity(nudityType)
                    sensitiveMatureAnalytics(matureType)
                    sensitiveNudityAnalytics(nudityType)
                }

                override fun onError(code: Int, message: String, freeTrialEnabled: Boolean) {
                    Log.e(TAG, "Get Sensitive Content. ERROR: $code - $message")
                    view?.hideProgress()
                    // Code 0 marks a failed load; the update methods pass 1 for mature and 2 for
                    // nudity, so the view receives which action failed.
                    view?.showError(message, 0)
                }

                override fun onSuspended(message: String?) {
                    view?.hideProgress()
                    view?.onSuspended(message)
                }
            }

            syncSensitiveContent(null, callback)
        }
    }

    override fun updateMatureStatus(matureStatus: Boolean) {
        if (context != null) {

            view?.showProgress()

            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent {
                // On success the view's flags are left as they are; only the progress indicator
                // ends and both saved flags reach analytics.
                override fun onSuccess(matureType: Boolean, nudityType: Boolean) {
                    sensitiveMatureAnalytics(matureType)
                    sensitiveNudityAnalytics(nudityType)
                    view?.hideProgress()
                }

                override fun onError(code: Int, message: String, freeTrialEnabled: Boolean) {
                    Log.e(TAG, "updateMatureStatus. Error: $code - $message")
                    view?.hideProgress()
                    view?.showError(message, 1)
                }

                override fun onSuspended(message: String?) {
                    view?.hideProgress()
                    view?.onSuspended(message)
                }
            }

            // Nudity is null, so the sync keeps the stored nudity value; for example, matureStatus
            // true with stored nudity false puts mature true and nudity false.
            syncSensitiveContent(ReqSensitiveContent(matureStatus, null), callback)
        }

    }

    override fun updateNudityStatus(nudityStatus: Boolean) {

        if (context != null) {
            view?.showProgress()
            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent {
                override fun onSuccess(matureType: Boolean, nudityType: Boolean) {
                    sensitiveMatureAnalytics(matureType)
                    sensitiveNudityAnalytics(nudityType)
                    view?.hideProgress()
                }

                override fun onError(code: Int, message: String, freeTrialEnabled: Boolean) {
                    Log.e(TAG, "updateNudityStatus. Error: $code - $message")
                    view?.hideProgress()
                    view?.showError(message, 2)
                }

                override fun onSuspended(message: String?) {
                    view?.hideProgress()
                    view?.onSuspended(message)
                }
            }

            // Mature is null, so the stored mature flag is sent unchanged; for example,
            // nudityStatus false with stored mature true puts mature true and nudity false.
            syncSensitiveContent(ReqSensitiveContent(null, nudityStatus), callback)
        }

    }

    /**
     * Reads the user's v3 settings and, when request is given, puts them back with its non-null
     * flags applied (the v3 request carries all three flags). The callback gets the resulting
     * mature and nudity flags, or error -1 on any failure.
     */
    private fun syncSensitiveContent(request: ReqSensitiveContent?, callback: CallbackSensitiveContent) {
        // The lock covers both the read and the put, so a second quick toggle reads the settings
        // only after the first put has finished and does not write back a stale flag.
        scope.launch { syncMutex.withLock {
            // mapCatching turns any exception thrown inside, including one from getOrThrow, into a
            // failed Result; the full-screen flag is always copied from the read.
            ApiSettingsManager.instance.getUserSettings().mapCatching { settings ->
                val settingsRequest = PutUserSettingsRequestV3(
                    showOnlyFullScreenArtworks = settings.showOnlyFullScreenArtworks.enabled,
                    showNudityContent = request?.nudityType ?: settings.showNudityContent.enabled,
                    showMatureContent = request?.matureType ?: settings.showMatureContent.enabled,
                )
                // getOrThrow lets a failed put fail the whole chain, so the callback never reports
                // flags that were not saved; the put's success value is ignored.
                if (request != null) ApiSettingsManager.instance.putUserSettings(settingsRequest).getOrThrow()
                settingsRequest
            }.onSuccess {
                // Reports the flags of the request that was built rather than doing a fresh read,
                // so after a put these are exactly the values sent.
                callback.onSuccess(it.showMatureContent, it.showNudityContent)
            }.onFailure {
                // Every failure, whether from the get or the put, reaches the callback as code -1
                // with the exception's message, which may be null.
                ApiManager.sendError(callback, -1, it.message)
            }
        } }
    }

    override fun detachView() {
        // Callbacks still in flight after this find a null view and only send analytics.
        this.view = null
    }

    companion object {
        private const val TAG = "SensitiveContentPresent"
    }
}
