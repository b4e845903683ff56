/*
 * Holds the reply to adding a device: a Data payload plus the status and message passed to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.devices

import com.telnotia.telnotia.data.remote.response.ResBase

class ResAddDevice(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {
    data class Data(
        val tv: Int,
        val tvNewVersion: Boolean?
    )
}
