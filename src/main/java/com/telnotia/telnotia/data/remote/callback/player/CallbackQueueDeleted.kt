/*
 * Offers three hooks beyond CallbackBase: onFreeUser with two Boolean flags, onQueueDeleted
 * without data, and onDeleteAfter carrying a PlayingOpenedModel.
 */
package com.telnotia.telnotia.data.remote.callback.player

import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackQueueDeleted : CallbackBase {
    fun onFreeUser(hasBeenPremiumUser : Boolean, isNotifiedEndFreeStreaming: Boolean)
    fun onQueueDeleted()
    fun onDeleteAfter(data: PlayingOpenedModel)
}
