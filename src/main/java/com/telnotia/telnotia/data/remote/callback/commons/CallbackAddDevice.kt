/*
 * Success gives an Int deviceId and a nullable tvNewVersion flag.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackAddDevice : CallbackBase {
    fun onSuccess(deviceId: Int, tvNewVersion: Boolean?)
}
