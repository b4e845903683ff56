/*
 * Bundles three integer playback settings with a list of DeviceRequest entries.
 */
package com.telnotia.telnotia.data.remote.request.player

data class PlayerRequest(
    val itemPlayback: Int,
    val layoutColor: Int,
    val stopAfter: Int,
    val tvs: List<DeviceRequest>
)
