/*
 * Contract for a component that starts playback on paired devices. initPlayData supplies the
 * devices, play type and mode, element and user artist ids, and optional search, order and include
 * filters. play then starts playback, optionally for a given device list, and the getters expose
 * that setup.
 */
package com.telnotia.telnotia.ui.commons.player

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest

interface PlayListener {

    fun play(devices: ArrayList<DeviceRequest>? = null)
    fun initPlayData(devices: List<DeviceModel>, playType: PlayType, playMode: PlayMode, id: Int,
                     userArtistId: Int, search: String? = null, compilationOrder: String? = null,
                     include: List<Int>? = null)
    fun getActiveDevices(): List<DeviceModel>
    fun getPlayType(): PlayType
    fun getPlayMode(): PlayMode
    fun getElementId(): Int
    fun getUserArtistId(): Int
    fun isDevicesPaired(): Boolean
}
