/*
 * Holds a device list reply, with status and message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.devices

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResDeviceModel

class ResDevices(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {
    data class Data(
        val showAdPopUp: Boolean,
        val tvs: List<ResDeviceModel>
    )
}
