/*
 * Pairs the integer media ids to include with a list of DeviceRequest entries.
 */
package com.telnotia.telnotia.data.remote.request.commons

import com.telnotia.telnotia.data.remote.request.player.DeviceRequest

data class ReqIncludeMedias(
    val includeMedias: List<Int>,
    val tvs : List<DeviceRequest>
)
