/*
 * Drives the opened now-playing screen: each presenter method turns a user action into one request
 * to a shared API manager singleton and passes the answer to the view through an anonymous
 * callback. Most methods first check that the context is non-null and read the user id from
 * PreferencesManager, and do nothing when the context is null. Methods that show a progress
 * indicator hide it again in every callback branch, and each PlayingOpenedModel received is handed
 * to view.updateData. Error code 406 goes to onMaxTVs in every error handler, while boolean flags
 * keep one request of each toggle pair in flight at a time.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.nowPlaying.PlayModel
import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.models.nowPlaying.PositionQueueModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.callback.player.CallbackNowPlayingOpened
import com.telnotia.telnotia.data.remote.callback.player.CallbackPlayer
import com.telnotia.telnotia.data.remote.callback.player.CallbackQueueDeleted
import com.telnotia.telnotia.data.remote.callback.playerQueue.CallbackPlayerQueueInfo
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.data.remote.manager.player.ApiPlayerManager
import com.telnotia.telnotia.data.remote.manager.playerQueue.ApiPlayerQueueManager
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias
import com.telnotia.telnotia.ui.nowPlayingOpened.NowPlayingOpenedContract

/**
 * Keeps no data model of its own: the view is the only place results go, and the only mutable
 * state is the request-lock flags below.
 */
class NowPlayingOpenedPresenter(context: Context?, view: NowPlayingOpenedContract.View) : NowPlayingOpenedContract.Presenter {

    companion object {
        private val TAG: String = "NowPlayingOpenedPresenter"
    }

    val view: NowPlayingOpenedContract.View = view
    /**
     * Nullable; each request method checks it first and skips the request when it is null, so a
     * presenter built without a context sends nothing.
     */
    val context = context

    // Each flag blocks a new request of its kind until the previous one has answered
    var shuffleFlag = true
    /**
     * The toggle flags come in pairs that lock each other: shuffle and unShuffle both need
     * shuffleFlag and unShuffleFlag true, repeat and unRepeat both need the two repeat flags, and
     * like and unlike both need the two like flags. For example, once shuffle sets shuffleFlag to
     * false, an unShuffle call sees it and returns without a request until the shuffle answer
     * arrives.
     */
    var unShuffleFlag = true
    var repeatFlag = true
    var unRepeatFlag = true
    var likeFlag = true
    var unLikeFlag = true
    /**
     * nextFlag and previousFlag do not check each other, so a next request and a previous request
     * can be pending at the same time.
     */
    var nextFlag = true
    var previousFlag = true

    /**
     * Reports that an ad was displayed, then lets the view pause and open its popup. The popup
     * runs on success, on a free-user answer and on any error except 406, so only a 406 error or a
     * suspension skips it.
     */
    override fun displayedAd() {
        context?.also {
            // A new PreferencesManager is built on each call just to read the user id; the
            // presenter does not cache it.
            ApiPlayerManager.INSTANCE.displayedAd(PreferencesManager(it).userId, object : CallbackPlayer {
                override fun onSuccess() {
                    view.pauseIfNecessaryAndStartPopup()
                }

                // The returned PlayModel and status are not used; a free user gets the same popup
                // as a success.
                override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                    Log.d(NowPlayingOpenedPresenter.TAG, "onFreeUser")
                    view.pauseIfNecessaryAndStartPopup()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(NowPlayingOpenedPresenter.TAG, "onError:" + errorCode + " " + message)
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.pauseIfNecessaryAndStartPopup()
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Loads the whole now-playing state for the given TV. isAds is not sent with the request; it
     * is only passed to view.updateData along with the result, which no other method here does.
     */
    override fun getPlaying(tvId: Int, isWebPlayer: Boolean, isAds : Boolean) {
        context?.also {
            ApiPlayerManager.INSTANCE.getNowPlayingOpened(PreferencesManager(it).userId, tvId, isWebPlayer, object : CallbackNowPlayingOpened {
                override fun onSuccess(data: PlayingOpenedModel) {
                    Log.i(TAG, "Play init at: " + data.lastPlayDate)
                    view.updateData(data, isAds)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Sends the reordered queue as a list of position entries and replaces the view's data with
     * the server's answer. It shows no progress indicator, and onStartFree and onEndFree pass
     * their time straight to the view's free-trial start and stop.
     */
    override fun editQueue(tvId: Int, isWebPlayer: Boolean, medias: MutableList<PositionQueueModel>) {
        context?.also {
            ApiPlayerQueueManager.INSTANCE.editQueue(PreferencesManager(it).userId, tvId, isWebPlayer, medias, object : CallbackPlayerQueueInfo {
                override fun onSuccess(data: PlayingOpenedModel) {
                    view.updateData(data)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }

                override fun onStartFree(time: Int) {
                    view.startFreeTrial(time)
                }

                override fun onEndFree(time: Int) {
                    view.stopFreeTrial(time)
                }
            })
        }
    }

    /**
     * Unlike and like share a lock: this runs only when neither an unlike nor a like request is
     * pending. The context is only null-checked, since the item request takes the artist and media
     * ids and no user id.
     */
    override fun setUnlikeStatus(artistId: Int, mediaId: Int) {
        if(context != null && unLikeFlag && likeFlag == true) {
            // Set to false before the request so a second tap during the request is ignored; only
            // onSuccess and onError set it back to true.
            unLikeFlag = false
            ApiItemPageManager.INSTANCE.unlikeItem(artistId, mediaId, object : CallbackLikeStatus {
                override fun onSuccess(data: Boolean) {
                    // The view shows the item as not liked only after the server confirms; the
                    // returned Boolean is not read.
                    view.updateLikeStatus(false)
                    unLikeFlag = true
                    Log.i(NowPlayingOpenedPresenter.TAG, "Setting unlike to item. SUCCESS.")
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(NowPlayingOpenedPresenter.TAG, "Setting unlike to item. ERROR: " + errorCode + " - " + message)
                    unLikeFlag = true
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Mirrors setUnlikeStatus. With likeFlag and unLikeFlag both true, this sets likeFlag to
     * false, and a setUnlikeStatus call made before the answer sees likeFlag false and sends
     * nothing.
     */
    override fun setLikeStatus(artistId: Int, mediaId: Int) {
        if(context != null && likeFlag && unLikeFlag) {
            likeFlag = false
            ApiItemPageManager.INSTANCE.likeItem(artistId, mediaId, object : CallbackLikeStatus {
                override fun onSuccess(data: Boolean) {
                    view.updateLikeStatus(true)
                    likeFlag = true
                    Log.i(NowPlayingOpenedPresenter.TAG, "Setting like to item. SUCCESS.")
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(NowPlayingOpenedPresenter.TAG, "Setting like to item. ERROR: " + errorCode + " - " + message)
                    likeFlag = true
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Clears the whole queue for the TV. The callback has two success paths: onDeleteAfter brings
     * new data for the view, while onQueueDeleted asks the view to reload its player. A free-user
     * answer leaves the view untouched.
     */
    override fun deleteQueue(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            val userId = PreferencesManager(it).userId
            ApiPlayerQueueManager.INSTANCE.deleteQueue(userId, tvId, isWebPlayer, object : CallbackQueueDeleted {
                override fun onDeleteAfter(data: PlayingOpenedModel) {
                    view.updateData(data)
                }

                override fun onQueueDeleted() {
                    view.callReloadPlayer()
                }

                override fun onFreeUser(hasBeenPremiumUser: Boolean, isNotifiedEndFreeStreaming: Boolean) {}

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Removes the listed media from the queue. The progress indicator is shown before the request
     * and hidden in each of the five callback branches, so any new branch added to this callback
     * needs its own hideProgress.
     */
    override fun deleteMediaQueue(tvId: Int, isWebPlayer: Boolean, medias: List<ReqDeleteMedias>) {
        context?.also {
            val userId = PreferencesManager(it).userId
            view.showProgress()
            ApiPlayerQueueManager.INSTANCE.deleteQueueMedias(userId, tvId, isWebPlayer, medias, object : CallbackPlayerQueueInfo {

                override fun onSuccess(data: PlayingOpenedModel) {
                    view.updateData(data)
                    view.hideProgress()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                    view.hideProgress()
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

                override fun onStartFree(time: Int) {
                    view.hideProgress()
                    view.startFreeTrial(time)
                }

                override fun onEndFree(time: Int) {
                    view.hideProgress()
                    view.stopFreeTrial(time)
                }
            })
        }
    }

    /**
     * Jumps playback to the queue entry at position. As in playNext and previous, error 409 goes
     * to view.goSkipError, 406 goes to onMaxTVs and any other code shows the message.
     */
    override fun playMedia(tvId: Int, isWebPlayer: Boolean, position: Int) {
        context?.also {
            val userId = PreferencesManager(it).userId
            view.showProgress()
            ApiPlayerQueueManager.INSTANCE.playMedia(userId, position, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                override fun onSuccess(data: PlayingOpenedModel) {
                    view.updateData(data)
                    view.hideProgress()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    when(errorCode) {
                        406 -> view.onMaxTVs(message)
                        409 -> view.goSkipError()
                        else -> view.showError(message)
                    }
                    view.hideProgress()
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

                override fun onStartFree(time: Int) {
                    view.hideProgress()
                    view.startFreeTrial(time)
                }
                override fun onEndFree(time: Int) {
                    view.hideProgress()
                    view.stopFreeTrial(time)
                }
            })
        }
    }

    /**
     * nextFlag makes rapid taps send only one skip request at a time. It is reset only in
     * onSuccess and onError, and only after the view has been updated or told about the error.
     */
    override fun playNext(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            if(nextFlag) {
                nextFlag = false
                val userId = PreferencesManager(it).userId
                view.showProgress()
                ApiPlayerQueueManager.INSTANCE.playNext(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        view.hideProgress()
                        nextFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        // Progress is hidden before the error is dispatched, so goSkipError,
                        // onMaxTVs and showError all run with the indicator already gone.
                        view.hideProgress()
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            409 -> view.goSkipError()
                            else -> view.showError(message)
                        }
                        nextFlag = true
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.hideProgress()
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.hideProgress()
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }

    /**
     * Pauses playback on the TV and shows the state the server returns. Unlike play, a 406 error
     * here only calls onMaxTVs and does not refresh.
     */
    override fun pause(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            val userId = PreferencesManager(it).userId
            view.showProgress()
            ApiPlayerQueueManager.INSTANCE.pause(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                override fun onSuccess(data: PlayingOpenedModel) {
                    view.updateData(data)
                    view.hideProgress()
                    Log.i(TAG, "Pause. SUCCESS.")
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(NowPlayingOpenedPresenter.TAG, "Pause ERROR: " + errorCode + " - " + message)
                    view.hideProgress()
                    when (errorCode) {
                        406 -> view.onMaxTVs(message)
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

                override fun onStartFree(time: Int) {
                    view.hideProgress()
                    view.startFreeTrial(time)
                }
                override fun onEndFree(time: Int) {
                    view.hideProgress()
                    view.stopFreeTrial(time)
                }
            })
        }
    }

    /**
     * Resumes playback on the TV, with the progress indicator shown before the user id is read.
     */
    override fun play(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            view.showProgress()
            val userId = PreferencesManager(it).userId
            ApiPlayerQueueManager.INSTANCE.play(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                override fun onSuccess(data: PlayingOpenedModel) {
                    Log.i(TAG, "Play. SUCCESS.")
                    view.updateData(data)
                    view.hideProgress()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Play ERROR: " + errorCode + " - " + message)
                    view.hideProgress()
                    when (errorCode) {
                        // For 406 the view is first told about the limit and then asked to
                        // refresh, both after the indicator has been hidden.
                        406 -> {
                            view.onMaxTVs(message)
                            view.refresh()
                        }
                        else -> view.showError(message)
                    }
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

                override fun onStartFree(time: Int) {
                    view.hideProgress()
                    view.startFreeTrial(time)
                }

                override fun onEndFree(time: Int) {
                    view.hideProgress()
                    view.stopFreeTrial(time)
                }
            })
        }
    }

    /**
     * Same flow as playNext, with its own previousFlag.
     */
    override fun previous(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            if(previousFlag) {
                previousFlag = false
                val userId = PreferencesManager(it).userId
                view.showProgress()
                ApiPlayerQueueManager.INSTANCE.playPrevious(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        view.hideProgress()
                        previousFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        // Here the flag is reset before the error goes to the view, so a view
                        // reaction that calls previous again from inside showError or goSkipError
                        // is accepted.
                        previousFlag = true
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            409 -> view.goSkipError()
                            else -> view.showError(message)
                        }
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.hideProgress()
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.hideProgress()
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }

    /**
     * Turns repeat on, but only when neither a repeat nor an unRepeat request is pending. No
     * progress indicator is shown for the repeat and shuffle toggles.
     */
    override fun repeat(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            // The user id is read before the flag check, so a PreferencesManager is built even
            // when the call is then skipped.
            val userId = PreferencesManager(it).userId
            if(repeatFlag == true && unRepeatFlag == true) {
                repeatFlag = false
                ApiPlayerQueueManager.INSTANCE.repeat(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        repeatFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            else -> view.showError(message)
                        }
                        repeatFlag = true
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }

    /**
     * Turns shuffle on under the shared shuffle/unShuffle lock. The flag is released before the
     * error reaches the view, and only onSuccess and onError release it.
     */
    override fun shuffle(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            if(shuffleFlag == true && unShuffleFlag) {
                shuffleFlag = false
                val userId = PreferencesManager(it).userId
                ApiPlayerQueueManager.INSTANCE.shuffle(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        shuffleFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        shuffleFlag = true
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            else -> view.showError(message)
                        }
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }

    /**
     * Turns repeat off, guarded by the same pair of flags as repeat. On success the view gets the
     * server's state; the repeat mode is not flipped locally.
     */
    override fun unRepeat(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            if(unRepeatFlag && repeatFlag) {
                unRepeatFlag = false
                val userId = PreferencesManager(it).userId
                ApiPlayerQueueManager.INSTANCE.unrepeat(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        unRepeatFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            else -> view.showError(message)
                        }
                        unRepeatFlag = true
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }

    /**
     * Turns shuffle off. For example, if shuffle is tapped and unShuffle right after, only the
     * shuffle request is sent, because unShuffle sees shuffleFlag false until the shuffle answer
     * arrives; a new tap is then needed.
     */
    override fun unShuffle(tvId: Int, isWebPlayer: Boolean) {
        context?.also {
            if(unShuffleFlag && shuffleFlag) {
                unShuffleFlag = false
                val userId = PreferencesManager(it).userId
                ApiPlayerQueueManager.INSTANCE.unShuffle(userId, tvId, isWebPlayer, object : CallbackPlayerQueueInfo {
                    override fun onSuccess(data: PlayingOpenedModel) {
                        view.updateData(data)
                        unShuffleFlag = true
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        when (errorCode) {
                            406 -> view.onMaxTVs(message)
                            else -> view.showError(message)
                        }
                        unShuffleFlag = true
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }

                    override fun onStartFree(time: Int) {
                        view.startFreeTrial(time)
                    }

                    override fun onEndFree(time: Int) {
                        view.stopFreeTrial(time)
                    }
                })
            }
        }
    }
}
