/*
 * Beside CallbackBase, offers onSuccess with no data and onFreeUser carrying a PlayModel and Int
 * status.
 */
package com.telnotia.telnotia.data.remote.callback.player

import com.telnotia.telnotia.data.models.nowPlaying.PlayModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlayer : CallbackBase {
    fun onSuccess()
    fun onFreeUser(resPlayModel: PlayModel, status: Int)
}
