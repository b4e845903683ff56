package com.telnotia.telnotia.data.remote.callback.playbackAlertPage

import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * A callback to handle due to api events.
 */
interface CallbackPlaybackAlert : CallbackBase {
    /**
     * Receive when burn in alert retrieved successfully.
     */
    fun onSuccess(burnInAlert : Boolean)
}
