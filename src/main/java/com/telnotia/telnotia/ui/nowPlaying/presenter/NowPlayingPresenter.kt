/*
 * Fetches the signed-in user's devices and hands them with the ad flag to the view's reloadPlayer.
 * Errors and suspensions are only logged, and nothing happens at all while the context is null,
 * because the user id is read from preferences built on that context.
 */
package com.telnotia.telnotia.ui.nowPlaying.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.nowPlaying.NowPlayingContract

class NowPlayingPresenter(val context: Context?, val view: NowPlayingContract.View) :
    NowPlayingContract.Presenter {
    override fun reloadPlayer() {
        if (context != null)
            ApiDevicesManager.INSTANCE.getUserDevices(PreferencesManager(context).userId,
                object : CallbackDevices {
                    override fun onSuccess(devices: List<DeviceModel>, showAdPopUp: Boolean) {
                        view.reloadPlayer(devices, showAdPopUp)
                    }

                    // An error leaves the view untouched, so the player keeps whatever it showed
                    // before the reload.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(errorCode.toString(), message)
                    }

                    override fun onSuspended(message: String?) {
                        message?.let {
                            Log.e("SUSPENDED", it)
                        }
                    }
                })
    }

}
