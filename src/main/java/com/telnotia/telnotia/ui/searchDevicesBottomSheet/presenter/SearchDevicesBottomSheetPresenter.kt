/*
 * Fetches the current user's devices through the remote devices manager and passes each callback
 * outcome straight to the view.
 */
package com.telnotia.telnotia.ui.searchDevicesBottomSheet.presenter

import android.content.Context
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.searchDevicesBottomSheet.SearchDevicesBottomSheetContract

class SearchDevicesBottomSheetPresenter constructor(private val context: Context?, var view: SearchDevicesBottomSheetContract.View) : SearchDevicesBottomSheetContract.Presenter
{
    override fun searchDevices()
    {
        // A null context makes the search do nothing: no request is sent and the view never hears
        // back.
        context?.let {
            ApiDevicesManager.INSTANCE.getUserDevices(PreferencesManager(it).userId, object : CallbackDevices
            {
                override fun onSuccess(devices: List<DeviceModel>, showAdPopUp: Boolean) { view.onDevicesFinded(devices) }
                // Only the message is passed on; the error code and free-trial flag are dropped,
                // as showAdPopUp is on success.
                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) { view.showError(message) }
                override fun onSuspended(message: String?) { view.onSuspended(message) }
            })
        }
    }
}
