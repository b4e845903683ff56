/*
 * Pairs a presenter that fetches what one TV is playing with a view that shows that data,
 * progress, an error message or a suspension.
 */
package com.telnotia.telnotia.ui.nowPlayingClosed

import com.telnotia.telnotia.data.models.nowPlaying.PlayingClosedModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter

interface NowPlayingClosedContract {
    interface Presenter : BasePresenter {
        fun getPlaying(tvId: Int, isWebPlayer: Boolean, showProgress : Boolean)
    }

    interface View {
        fun showProgress()
        fun hideProgress()
        fun updateData(nowPlaying: PlayingClosedModel)
        fun showError(message: String)
        fun onSuspended(message: String?)
    }

}
