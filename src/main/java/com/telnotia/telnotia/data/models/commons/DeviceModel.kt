/*
 * Mutable state of one playback device. isSelected defaults to false, and webPlayerId may be null.
 */
package com.telnotia.telnotia.data.models.commons

data class DeviceModel(
    var id: Int,
    var active: Boolean,
    var name: String,
    var playing: Boolean,
    var hasQueue: Boolean,
    var isSelected: Boolean = false,
    val isWebPlayer: Boolean,
    val webPlayerId: String?,
)
