/*
 * Callbacks to reload the player, expand or collapse it, report a device's play state, toggle
 * progress and play after an ad.
 */
package com.telnotia.telnotia.ui.nowPlaying

interface CallbackNowPlaying {

    fun callReloadPlayer()

    fun callCollapse()

    fun isExpanded(): Boolean

    fun callExpand()

    fun updateTabStatus(deviceId: Int, isPlaying: Boolean)

    fun callShowProgress()

    fun callHideProgress()

    fun playAfterAd(deviceId: Int)
}
