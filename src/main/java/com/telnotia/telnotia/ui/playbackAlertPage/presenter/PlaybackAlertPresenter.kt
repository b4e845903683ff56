/*
 * Connects the playback alert screen to the remote API. Each call shows progress, reads the user
 * id from preferences, and passes a callback. That callback hides progress and then sends the view
 * the flag, an error or a suspension notice. When the context is null, nothing is sent and the
 * view gets no callback, so progress is never shown in that case.
 */
package com.telnotia.telnotia.ui.playbackAlertPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.playbackAlertPage.CallbackPlaybackAlert
import com.telnotia.telnotia.data.remote.manager.playbackAlertPage.ApiPlaybackAlertManager
import com.telnotia.telnotia.ui.playbackAlertPage.PlaybackAlertContract

class PlaybackAlertPresenter(
    private val context: Context?,
    var view: PlaybackAlertContract.View
) : PlaybackAlertContract.Presenter {

    companion object {
        private val TAG = PlaybackAlertPresenter::class.java.simpleName
    }

    override fun getPlaybackAlertStatus() {
        // The context is needed both as the API argument and to build the PreferencesManager that
        // supplies the user id.
        context?.run {
            view.showProgress()
            ApiPlaybackAlertManager.INSTANCE.getPlaybackAlertStatus(
                this,
                PreferencesManager(this).userId,
                object : CallbackPlaybackAlert {
                    // The switch follows the value the server reports, not a value cached locally.
                    override fun onSuccess(burnInAlert: Boolean) {
                        view.hideProgress()
                        view.setPlaybackAlertStatus(burnInAlert)
                    }

                    // The hasFreeTrial flag is not used on this screen; only the message reaches
                    // the user.
                    override fun onError(code: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Get PlaybackAlert status. ERROR: $code - $message")
                        view.showError(message = message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message = message)
                    }
                })
        }
    }

    override fun updatePlaybackAlertStatus(burnInAlert: Boolean) {
        context?.run {
            view.showProgress()
            ApiPlaybackAlertManager.INSTANCE.updatePlayBackAlertStatus(
                this,
                PreferencesManager(this).userId,
                burnInAlert,
                object : CallbackPlaybackAlert {
                    // This uses the callback's own burnInAlert, which shadows the requested value,
                    // so the switch shows what the server reports.
                    override fun onSuccess(burnInAlert: Boolean) {
                        view.hideProgress()
                        view.setPlaybackAlertStatus(burnInAlert)
                    }

                    override fun onError(code: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Update PlaybackAlert status. ERROR: $code - $message")
                        view.hideProgress()
                        // By the time of this call the user has already flipped the switch, so a
                        // failed update puts back the opposite of the requested value. For
                        // example, requesting true and failing leaves the switch at false.
                        view.setPlaybackAlertStatus(!burnInAlert)
                        view.showError(message = message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message = message)
                    }
                })
        }
    }
}
