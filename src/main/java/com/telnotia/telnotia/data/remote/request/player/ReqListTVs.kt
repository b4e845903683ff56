/*
 * Wraps a list of DeviceRequest entries, each a tv id with its web player flag.
 */
package com.telnotia.telnotia.data.remote.request.player

data class ReqListTVs(
    val tvs : List<DeviceRequest>
)
