package com.telnotia.telnotia.data.remote.callback.playerQueue

import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * A callback to notify player queue calls.
 */
interface CallbackPlayerQueue : CallbackBase {
    /**
     * Receive when queue updated successfully.
     */
    fun onSuccess(data: Int)
}
