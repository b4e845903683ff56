/*
 * Loads and updates the user's newsletter subscription flag through ApiSettingsManager and reports
 * the outcome to the view. Both public methods follow the same path. Each shows progress and sends
 * a request keyed by the user id read from PreferencesManager. Each callback then hides progress
 * before passing the flag, an error message or a suspension message to the view. While the context
 * is null, nothing is sent and no progress is shown.
 */
package com.telnotia.telnotia.ui.mailingPreferences.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.settings.CallbackMailingPreferences
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager
import com.telnotia.telnotia.data.remote.request.settings.ReqMailingPreferences
import com.telnotia.telnotia.ui.mailingPreferences.MailingPreferencesContract

class MailingPreferencesPresenter(
    private val context: Context?,
    var view: MailingPreferencesContract.View
) : MailingPreferencesContract.Presenter {

    companion object {
        private const val TAG = "MailingPreferencesPresenter"
    }

    override fun getPlaybackAlertStatus() {
        context?.let { ctx ->
            view.showProgress()
            ApiSettingsManager.instance.getMailingPreferences(
                PreferencesManager(ctx).userId,
                object : CallbackMailingPreferences {
                    override fun onSuccess(newsletter: Boolean) {
                        view.hideProgress()
                        view.setMailingPreferences(newsletter)
                    }

                    // A failed load leaves the view's current switch state as it is and only the
                    // message is shown.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        view.showError(message)
                    }

                    // The suspension message is passed to the view unchanged, even when it is
                    // null.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                }
            )
        }
    }

    override fun updateMailingPreferences(newsletter: Boolean) {
        context?.let { ctx ->
            view.showProgress()

            ApiSettingsManager.instance.updateMailingPreferences(
                PreferencesManager(ctx).userId,
                ReqMailingPreferences(newsletter),
                object : CallbackMailingPreferences {
                    override fun onSuccess(newsletter: Boolean) {
                        view.hideProgress()
                        // The view shows the flag returned by the server, not the value that was
                        // requested.
                        view.setMailingPreferences(newsletter)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Mailing Preferences. ERROR: $errorCode - $message")
                        view.hideProgress()
                        // The view is set back to the opposite of the requested value. The
                        // fragment calls this method from a switch toggle, so this restores the
                        // switch to its state before the tap. For example, a failed request for
                        // true leaves the switch unchecked.
                        view.setMailingPreferences(!newsletter)
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                }
            )
        }
    }
}
