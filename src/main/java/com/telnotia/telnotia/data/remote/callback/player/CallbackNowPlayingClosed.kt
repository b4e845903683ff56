/*
 * Delivers one PlayingClosedModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.player

import com.telnotia.telnotia.data.models.nowPlaying.PlayingClosedModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackNowPlayingClosed : CallbackBase {
    fun onSuccess(data: PlayingClosedModel)
}
