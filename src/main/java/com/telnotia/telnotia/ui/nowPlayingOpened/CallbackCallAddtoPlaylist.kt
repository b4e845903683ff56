/*
 * Serializable callbacks handed to the playing-options screen so it can query this device, add to
 * a playlist, open filters or reload.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened

import java.io.Serializable

interface CallbackCallAddtoPlaylist : Serializable {
    fun isDeviceActive(): Boolean
    fun callAddtoPlaylist()
    fun callFillters()
    fun callUpdateData()
}
