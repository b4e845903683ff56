/*
 * Holds one device's state flags and name; only webPlayerId may be null, every other field is
 * required.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResDeviceModel(
    val id: Int,
    val active: Boolean,
    val name: String,
    val playing: Boolean,
    val hasQueue: Boolean,
    val webPlayer: Boolean,
    val webPlayerId: String?
)
