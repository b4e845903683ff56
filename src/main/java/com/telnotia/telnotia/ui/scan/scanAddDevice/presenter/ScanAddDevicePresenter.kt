/*
 * Presenter that turns add-device requests into ApiDevicesManager calls and routes every reply
 * through one shared callback to the view. A success flagged tvNewVersion is not reported at once:
 * the presenter shows progress, runs an EventCheckSource check for that device, and only then
 * reports the device as added or shows a connection error, hiding progress in each case. Errors
 * split by code between a plain message and showError. The view must stay valid until the callback
 * and check return.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice.presenter

import com.telnotia.telnotia.commons.events.EventCheckSource
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackAddDevice
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.scan.scanAddDevice.ScanAddDeviceContract

class ScanAddDevicePresenter(
    private val view: ScanAddDeviceContract.View,
    private val preferencesManager: PreferencesManager,
    private val apiDevicesManager: ApiDevicesManager
) : ScanAddDeviceContract.Presenter {

    /**
     * One callback instance serves both addDeviceNew and addDevice, so both paths end in the same
     * view calls.
     */
    private val addDeviceCallback = object : CallbackAddDevice {

        override fun onSuccess(deviceId: Int, tvNewVersion: Boolean?) {
            // A null flag counts as false, so the device is reported added straight away.
            if (tvNewVersion == true) {
                view.showProgress()
                loadEventForId(deviceId)
            } else {
                view.onDeviceAdded(deviceId)
            }
        }

        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
            // Code 409 shows the server message in an untitled dialog with only OK; any other code
            // goes to showError, whose dialog offers a retry.
            if (errorCode == 409) {
                view.showMessage(null, message)
            } else {
                view.showError(message)
            }
        }

        override fun onSuspended(message: String?) {
            view.onSuspended(message)
        }
    }

    override fun addDeviceNew(userCode: String) {
        apiDevicesManager.addDeviceNew(userCode, addDeviceCallback)
    }

    override fun addDevice(tvId: String, name: String) {
        // The user id is read from preferences on each call; note the name comes before the tvId
        // here.
        apiDevicesManager.addDevice(preferencesManager.userId, name, tvId, addDeviceCallback)
    }

    private fun loadEventForId(deviceId: Int) {
        // Only a result of 2 counts as added; any other value, or the failure lambda, hides
        // progress and shows the connection error.
        EventCheckSource(deviceId, {
            if (it == 2) {
                view.hideProgress()
                view.onDeviceAdded(deviceId)
            } else {
                view.hideProgress()
                view.showErrorConnecting()
            }
        }, {
            view.hideProgress()
            view.showErrorConnecting()
        }).loadEvent()
    }
}
