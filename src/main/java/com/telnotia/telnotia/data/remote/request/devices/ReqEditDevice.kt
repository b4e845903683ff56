/*
 * Carries a device name together with a boolean flag for the web player.
 */
package com.telnotia.telnotia.data.remote.request.devices

data class ReqEditDevice(
    val name: String,
    val webPlayer: Boolean
)
