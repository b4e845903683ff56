/*
 * Defines the MVP contract between the expanded now-playing page and its presenter. Presenter
 * methods take a device id and whether it is a web player, and stand for commands on that device's
 * queue and playback. View lists what the presenter can call back: new playing state, like status,
 * errors, free-trial start and stop, and tab or player reloads.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened

import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.models.nowPlaying.PositionQueueModel
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface NowPlayingOpenedContract {
    interface View : BaseView {
        /**
         * When isAds is true, NowPlayingOpenedView.updateData resumes playback if the new state is
         * active but paused.
         */
        fun updateData(nowPlaying: PlayingOpenedModel, isAds: Boolean = false)
        fun updateLikeStatus(isLiked: Boolean)
        fun showError(errorMessage: String)

        fun pauseIfNecessaryAndStartPopup()

        fun callUpdateData()

        fun goSkipError()

        fun startFreeTrial(time: Int)

        fun callReloadTab(isPlaying: Boolean)
        fun callReloadPlayer()
        fun refresh()
        fun stopFreeTrial(time: Int)

    }

    interface Presenter : BasePresenter {
        fun getPlaying(tvId: Int, isWebPlayer: Boolean, isAds: Boolean)
        fun deleteMediaQueue(tvId: Int, isWebPlayer: Boolean, medias: List<ReqDeleteMedias>)
        /**
         * Each entry pairs a queue id with its old and new position, as built by the drag handling
         * in NowPlayingOpenedView.
         */
        fun editQueue(tvId: Int, isWebPlayer: Boolean, medias: MutableList<PositionQueueModel>)


        fun deleteQueue(tvId: Int, isWebPlayer: Boolean)
        fun playMedia(tvId: Int, isWebPlayer: Boolean, position: Int)
        fun play(tvId: Int, isWebPlayer: Boolean)
        fun pause(tvId: Int, isWebPlayer: Boolean)
        fun playNext(tvId: Int, isWebPlayer: Boolean)
        fun previous(tvId: Int, isWebPlayer: Boolean)
        fun repeat(tvId: Int, isWebPlayer: Boolean)
        fun unRepeat(tvId: Int, isWebPlayer: Boolean)
        fun setLikeStatus(artistId: Int, mediaId: Int)
        fun setUnlikeStatus(artistId: Int, mediaId: Int)
        fun shuffle(tvId: Int, isWebPlayer: Boolean)
        fun unShuffle(tvId: Int, isWebPlayer: Boolean)

        fun displayedAd()


    }
}
