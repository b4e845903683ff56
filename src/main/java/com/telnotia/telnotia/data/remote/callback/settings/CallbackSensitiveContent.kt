package com.telnotia.telnotia.data.remote.callback.settings

import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * A callback to handle sensitive content events.
 */
interface CallbackSensitiveContent : CallbackBase {
    /**
     * Receive when sensitive content retrieved successfully.
     */
    fun onSuccess(matureType: Boolean, nudityType: Boolean)
}
