/*
 * Success yields one Int named data, with no further detail in the signature.
 */
package com.telnotia.telnotia.data.remote.callback.playlistPage

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackDeletePlaylist : CallbackBase {
    fun onSuccess(data: Int)
}
