/*
 * Beside onSuccess with a PlayingOpenedModel, two hooks each pass an Int time: onStartFree and
 * onEndFree.
 */
package com.telnotia.telnotia.data.remote.callback.playerQueue

import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlayerQueueInfo : CallbackBase {
    fun onSuccess(data: PlayingOpenedModel)

    fun onStartFree(time: Int)

    fun onEndFree(time: Int)
}
