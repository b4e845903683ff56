/*
 * Callbacks that a host implements so that other code can show or hide loading, report ad
 * playback, reload, and act on devices by index or position.
 */
package com.telnotia.telnotia.commons

import com.telnotia.telnotia.data.models.commons.DeviceModel

interface EventListener {
    fun showLoading(secondsToDismiss: Int)

    fun hideLoading(secondsToPresent: Int)

    fun playingAd(seconds: Int)

    fun expandInitPlayer()

    fun logoutDevice(index: Int)

    fun updateDevice(position: Int)

    fun pauseDevice(position: Int)

    fun reload()

    fun setUpTabContent(device: DeviceModel, position: Int)
}
