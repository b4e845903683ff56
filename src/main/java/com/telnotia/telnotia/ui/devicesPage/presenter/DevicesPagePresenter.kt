/*
 * Loads the user's devices for the devices screen and caches them, so later calls can skip the
 * network. firstCall picks the path. While it is true, getDevices requests devices for the stored
 * user id. On success it caches them, clears the flag, passes them to the view and sends them to
 * analytics. While the flag is false, the cached list is shown again. updateData sets the flag, so
 * the next load always goes to the server.
 */
package com.telnotia.telnotia.ui.devicesPage.presenter

import android.content.Context
import com.telnotia.telnotia.commons.firebase.analytics.analytics
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.devicesPage.DevicesPageContract

class DevicesPagePresenter(private val context:Context?, var view:DevicesPageContract.View) :DevicesPageContract.Presenter {

    private var devicesPresenter:List<DeviceModel>? = null
    private var firstCall = true

    override fun updateData() {
        firstCall = true
        getDevices()
    }

    override fun getDevices() {
        // With no context nothing happens at all, and the view gets no callback.
        context?.let {
            if(firstCall) {
                ApiDevicesManager.INSTANCE.getUserDevices(PreferencesManager(context).userId,
                    object : CallbackDevices {
                        override fun onSuccess(devices: List<DeviceModel>, showAdPopUp:Boolean) {
                            firstCall = false
                            devicesPresenter = devices
                            view.setUpDevices(devices)
                            devices.analytics()
                        }

                        // Errors leave firstCall true, so a later getDevices fetches again rather
                        // than using the cache.
                        override fun onError(errorCode: Int, message: String,hasFreeTrial:Boolean) {
                            view.showError(message)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    })
            }else{
                val devices = devicesPresenter
                if (devices != null) {
                    view.setUpDevices(devices)
                }else{
                    firstCall = true
                    getDevices()
                }
            }
        }
    }
}
