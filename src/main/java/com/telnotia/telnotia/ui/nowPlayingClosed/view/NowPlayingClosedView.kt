/*
 * Shows one device's collapsed now-playing card. Calling update stores the loading callback and
 * asks the presenter for the device's current media. The presenter answers through updateData, the
 * progress methods, showError or onSuspended. Progress is mirrored to the callback so the
 * enclosing sheet can block or allow expanding while data loads, and tapping the card runs the
 * supplied onClick.
 */
package com.telnotia.telnotia.ui.nowPlayingClosed.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.models.nowPlaying.PlayingClosedModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.NowPlayingClosedItemBinding
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.nowPlaying.CallbackLoadingPlayer
import com.telnotia.telnotia.ui.nowPlayingClosed.NowPlayingClosedContract
import com.telnotia.telnotia.ui.nowPlayingClosed.presenter.NowPlayingClosedPresenter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadAdjustableImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * The card is styled with viewPagerStyle and keeps the device it was built with; that device's id
 * and isWebPlayer decide what is loaded.
 */
class NowPlayingClosedView(context: Context, val device: DeviceModel, private val onClick: () -> Unit) :
    FrameLayout(context, null, R.attr.viewPagerStyle), NowPlayingClosedContract.View {

    /**
     * Null until the first update call, so progress before then only changes this card.
     */
    private var callbackLoadingPlayer: CallbackLoadingPlayer? = null
    private val binding = NowPlayingClosedItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val preferencesManager: PreferencesManager by lazy { PreferencesManager(context) }

    /**
     * Created on first use with this card as its view.
     */
    val presenter: NowPlayingClosedContract.Presenter by lazy {
        NowPlayingClosedPresenter(preferencesManager, this)
    }

    init {
        binding.cnsMain.setOnClickListener { onClick() }
    }

    /**
     * The callback is stored before the request so the presenter's showProgress can already reach
     * it.
     */
    fun update(callbackLoadingPlayer: CallbackLoadingPlayer, showProgress: Boolean) {
        this.callbackLoadingPlayer = callbackLoadingPlayer
        presenter.getPlaying(device.id, device.isWebPlayer, showProgress)
    }

    override fun updateData(nowPlaying: PlayingClosedModel) {
        binding.ivItemMedia.loadAdjustableImageWithRoundedCorners(
            nowPlaying.image.getUriOrEmptyUri(),
            context.resources.getDimensionPixelSize(R.dimen.now_playing_closed_image_radius)
        )
        binding.txtContentName.text = nowPlaying.title
        binding.txtArtistName.text = nowPlaying.artistName
        binding.txtDeviceName.text = device.name
        hideProgress()
        // While the first-play flag is still set, a loaded card acts as a tap. In the sheet this
        // runs changeState, which expands and clears the flag, so it happens once.
        if (PreferencesManager(context).isFirstPlay)
            onClick()
    }

    /**
     * Hides the artwork and text while loading and tells the callback, which in the sheet blocks
     * expanding.
     */
    override fun showProgress() {
        callbackLoadingPlayer?.showProgressIndicator()
        binding.ivItemMedia.visibility = GONE
        binding.lytClosedItemInfo.visibility = GONE

    }

    fun showImageLoading() {
        binding.progressBarContentCollapsed.visible()
    }

    fun hideImageLoading() {
        binding.progressBarContentCollapsed.gone()
    }

    /**
     * Restores the artwork and text and lets the callback allow expanding again.
     */
    override fun hideProgress() {
        callbackLoadingPlayer?.hideProgressIndicator()
        binding.ivItemMedia.visibility = VISIBLE
        binding.lytClosedItemInfo.visibility = VISIBLE
    }

    fun getCallbackLoadingPlayer(): CallbackLoadingPlayer? {
        return callbackLoadingPlayer
    }

    fun setCallbackLoadingPlayer(callbackLoadingPlayer: CallbackLoadingPlayer?) {
        this.callbackLoadingPlayer = callbackLoadingPlayer
    }


    override fun showError(message: String) {
    }

    /**
     * Needs the context to be a MainActivity.
     */
    override fun onSuspended(message: String?) {
        (context as MainActivity).onSuspended(message)
    }

}
