/*
 * Delivers one PlayingOpenedModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.player

import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackNowPlayingOpened : CallbackBase {
    fun onSuccess(data: PlayingOpenedModel)
}
