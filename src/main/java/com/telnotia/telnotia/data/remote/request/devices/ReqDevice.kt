/*
 * Pairs a device name with a tv value, both kept as plain strings.
 */
package com.telnotia.telnotia.data.remote.request.devices

data class ReqDevice(
    val name: String,
    val tv: String
)
