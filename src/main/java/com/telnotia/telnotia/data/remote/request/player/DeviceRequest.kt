/*
 * Identifies a tv by an integer id, unlike ReqDevice's string, plus a web player flag.
 */
package com.telnotia.telnotia.data.remote.request.player

data class DeviceRequest(
    val tv: Int,
    val webPlayer: Boolean
)
