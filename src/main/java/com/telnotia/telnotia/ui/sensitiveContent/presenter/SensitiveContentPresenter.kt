package com.telnotia.telnotia.ui.sensitiveContent.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.commons.firebase.analytics.sensitiveMatureAnalytics
import com.telnotia.telnotia.commons.firebase.analytics.sensitiveNudityAnalytics
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.settings.CallbackSensitiveContent
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager
import com.telnotia.telnotia.data.remote.request.settings.ReqSensitiveContent
import com.telnotia.telnotia.ui.sensitiveContent.SensitiveContentContract

class SensitiveContentPresenter(private val context: Context?,
                                var view: SensitiveContentContract.View?) : SensitiveContentContract.Presenter {

    /**
     * Does nothing, not even the progress indicator, when context is null.
     */
    override fun getSensitiveContent() {
        if (context != null) {
            view?.showProgress()

            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent() {
                // view is read on each use, so after detachView these calls are skipped. Analytics
                // still record the values.
                override fun onSuccess(matureType: Boolean, nudityType: Boolean) {
                    view?.hideProgress()
                    view?.updateMature(matureType)
                    view?.updateNudity(nudityType)
                    sensitiveMatureAnalytics(matureType)
                    sensitiveNudityAnalytics(nudityType)
                }

                // The server code is only logged. The view gets the fixed code 0 for this request.
                override fun onError(code: Int, message: String, freeTrialEnabled: Boolean) {
                    Log.e(TAG, "Get Sensitive Content. ERROR: $code - $message")
                    view?.hideProgress()
                    view?.showError(message, 0)
                }

                override fun onSuspended(message: String?) {
                    view?.hideProgress()
                    view?.onSuspended(message)
                }
            }

            // The user id is read from preferences at request time, not when the presenter is
            // built.
            ApiSettingsManager.instance.getUserSensitiveContent(context,
                    PreferencesManager(context).userId,
                    callback)
        }
    }

    override fun updateMatureStatus(matureStatus: Boolean) {
        if (context != null) {

            view?.showProgress()

            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent() {
                // The view is not refreshed with the returned values. Only the progress indicator
                // is hidden.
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

            // The nudity field is left null, so this request carries only the mature value.
            ApiSettingsManager.instance.updateUserSensitiveContent(context,
                    PreferencesManager(context).userId,
                    ReqSensitiveContent(matureStatus, null),
                    callback)
        }

    }

    override fun updateNudityStatus(nudityStatus: Boolean) {

        if (context != null) {
            view?.showProgress()
            val callback: CallbackSensitiveContent = object : CallbackSensitiveContent() {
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

            // The mature field is left null, so this request carries only the nudity value.
            ApiSettingsManager.instance.updateUserSensitiveContent(context,
                    PreferencesManager(context).userId,
                    ReqSensitiveContent(null, nudityStatus),
                    callback)
        }

    }

    override fun detachView() {
        this.view = null
    }

    companion object {
        private const val TAG = "SensitiveContentPresent"
    }
}
