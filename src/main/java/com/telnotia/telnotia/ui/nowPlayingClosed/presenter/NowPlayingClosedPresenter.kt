/*
 * Loads the now-playing summary for one TV and drives the view through it. Progress is shown first
 * when asked for. Every outcome then calls hideProgress, followed by the data, the error message
 * or the suspension message. The user id is read from the injected preferences at each call.
 */
package com.telnotia.telnotia.ui.nowPlayingClosed.presenter

import com.telnotia.telnotia.data.models.nowPlaying.PlayingClosedModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.player.CallbackNowPlayingClosed
import com.telnotia.telnotia.data.remote.manager.player.ApiPlayerManager
import com.telnotia.telnotia.ui.nowPlayingClosed.NowPlayingClosedContract

class NowPlayingClosedPresenter(
    private val preferencesManager: PreferencesManager,
    private val view: NowPlayingClosedContract.View
) : NowPlayingClosedContract.Presenter {
    override fun getPlaying(tvId: Int, isWebPlayer: Boolean, showProgress : Boolean) {
        // hideProgress runs on every outcome even when showProgress was false, so the view must
        // accept a hide without a prior show.
        if (showProgress)
            view.showProgress()
        ApiPlayerManager.INSTANCE.getNowPlayingClosed(preferencesManager.userId, tvId,isWebPlayer,
            object : CallbackNowPlayingClosed {
                override fun onSuccess(data: PlayingClosedModel) {
                    view.hideProgress()
                    view.updateData(data)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    view.showError(message)
                }

                // Like success and error, this calls hideProgress before passing the message on to
                // the view.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

            })
    }

}
