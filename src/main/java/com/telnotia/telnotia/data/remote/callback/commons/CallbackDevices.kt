/*
 * Success carries the DeviceModel list alongside a non-null showAdPopUp flag; failures use
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackDevices : CallbackBase {
    fun onSuccess(devices: List<DeviceModel>, showAdPopUp: Boolean)
}
