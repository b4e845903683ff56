/*
 * Success yields a single Int, data, whose meaning the interface leaves unstated.
 */
package com.telnotia.telnotia.data.remote.callback.myPlaylists

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCreatePlaylist : CallbackBase {
    fun onSuccess(data: Int)
}
