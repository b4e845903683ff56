/*
 * Shows one device's now-playing state as a RecyclerView: an optional header row for the current
 * media, then one row per queued media, rebuilt from each PlayingOpenedModel passed to updateData.
 * User actions from the adapter's lambdas and the bottom buttons go either to the presenter, keyed
 * by device.id and isWebPlayer, or to MainActivity for navigation. Dragging queue rows reorders
 * mediaReorderList and schedules a debounced editQueue call on a Timer; most other actions cancel
 * that timer first, which drops a pending reorder. Progress, tab status, collapse and player
 * reload are forwarded to the CallbackNowPlaying.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.models.nowPlaying.MediaQueueModel
import com.telnotia.telnotia.data.models.nowPlaying.PlayingOpenedModel
import com.telnotia.telnotia.data.models.nowPlaying.PositionQueueModel
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias
import com.telnotia.telnotia.databinding.NowPlayingOpenedBinding
import com.telnotia.telnotia.ui.freeUser.view.FreeUserActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.nowPlaying.CallbackNowPlaying
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackCallAddtoPlaylist
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackPlayingFilters
import com.telnotia.telnotia.ui.nowPlayingOpened.NowPlayingOpenedContract
import com.telnotia.telnotia.ui.nowPlayingOpened.presenter.NowPlayingOpenedPresenter
import com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter.NowPlayingOpenedAdapter
import com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter.NowPlayingWrapperUI
import com.telnotia.telnotia.ui.userWithoutPremium.view.UserWithoutPremiumActivity
import com.telnotia.telnotia.ui.views.extensions.invisible
import com.telnotia.telnotia.ui.views.extensions.visible
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

// Log tag for the now-playing view
private const val TAG = "NowPlayingOpenedView"

/**
 * Implements the contract's View and both Serializable callbacks, so it can hand itself to
 * MainActivity for the filter and options screens. When a header is present, queue row n sits at
 * adapter position n and maps to mediaReorderList[n - 1].
 */
class NowPlayingOpenedView(
    context: Context,
    val device: DeviceModel,
    val callback: CallbackNowPlaying,
    private val onPlayClicked: () -> Unit
) : FrameLayout(
    context,
    null,
    R.attr.viewPagerStyle
), NowPlayingOpenedContract.View, CallbackPlayingFilters, CallbackCallAddtoPlaylist {
    companion object {
        /**
         * Seconds without a further drag before the new order is sent; 2 gives a 2000 ms Timer
         * delay.
         */
        const val REORDERING_COUNTDOWN = 2L
    }

    /**
     * Artist and media of the header when options were last opened; -1 until then, and read by
     * callAddtoPlaylist.
     */
    private var artistId: Int = -1
    private var mediaId: Int = -1


    /**
     * Last state passed through wrapData; pause and updateLikeStatus redraw from it.
     */
    private var nowPlayingInfo: PlayingOpenedModel? = null
    /**
     * Replaced only when a state carries a non-null queue, so a null queue leaves the previous
     * entries here.
     */
    private var mediasInQueue: MutableList<MediaQueueModel> = mutableListOf()
    /**
     * One entry per queued media in row order, each with its server position and the position it
     * should take; rebuilt by every wrapData and reordered by onMove.
     */
    var mediaReorderList: MutableList<PositionQueueModel> = mutableListOf()
    /**
     * Pending reorder upload; null until the first drag.
     */
    private var timer: Timer? = null
    private val binding: NowPlayingOpenedBinding =
        NowPlayingOpenedBinding.inflate(LayoutInflater.from(context), this, true)

    val recyclerView: RecyclerView
        get() = binding.rcvPlayingOpened

    /**
     * notifyItemRangeChanged(0, 1) rebinds just row 0, the header.
     */
    fun showToolTips() {
        adapter.showTooltipsOnPlayHeader = true
        adapter.notifyItemRangeChanged(0, 1)
    }

    /**
     * Reloads state for this device; isAds is passed on to the presenter.
     */
    fun update(isAds: Boolean) {
        Log.d("NowPlayingOpenedView", "UPDATE:" + isAds)
        presenter.getPlaying(device.id, device.isWebPlayer, isAds)
    }

    fun pauseAndStartPopup() {
        presenter.displayedAd()
    }

    /**
     * Shows a paused state locally without sending a command: cancels a pending reorder and
     * redraws from a copy with paused = true, which also reports not playing to the tab. Does
     * nothing before the first state arrives.
     */
    fun pause() {
        timer?.cancel()
        nowPlayingInfo?.copy(paused = true)?.let {
            updateData(it, false)
        }
    }

    fun update() {
        callReloadPlayer()
    }

    /**
     * Same local pause as pause(), then opens FreeUserActivity for a result with request code 5,
     * only when the context is an Activity.
     */
    override fun pauseIfNecessaryAndStartPopup() {
        timer?.cancel()
        nowPlayingInfo?.copy(paused = true)?.let {
            updateData(it, false)
        }
        if (context is Activity) {
            ActivityCompat.startActivityForResult(
                context as Activity,
                FreeUserActivity.getCallingIntent(
                    context,
                    5,
                    device.id
                ),
                5,
                null
            )
        }
    }

    /**
     * Flag read by the header's binding; only row 0 is rebound.
     */
    fun initCountDown() {
        adapter.initCountDown = true
        adapter.notifyItemChanged(0)
    }

    fun stopCountDown() {
        adapter.initCountDown = false
        adapter.notifyItemChanged(0)
    }

    /**
     * This view itself, typed as the add-to-playlist callback passed to the options screen.
     */
    private val callbackAddToPlaylist: CallbackCallAddtoPlaylist by lazy {
        this
    }

    /**
     * Refresh with isAds false, so updateData never auto-resumes from here.
     */
    override fun callUpdateData() {
        presenter.getPlaying(device.id, device.isWebPlayer, false)
    }

    override fun callFillters() {
        onFiltersClicked()
    }

    override fun isDeviceActive(): Boolean {
        return device.active
    }

    override fun callReloadTab(isPlaying: Boolean) {
        callback.updateTabStatus(device.id, isPlaying)
    }

    /**
     * Created on first use, with this view as the target of its callbacks.
     */
    private val presenter: NowPlayingOpenedContract.Presenter by lazy {
        NowPlayingOpenedPresenter(
            context,
            this
        )
    }

    /**
     * Reset to an empty list on each drag move.
     */
    private var itemsChecked: List<ReqDeleteMedias> = mutableListOf()

    /**
     * Drag-only helper: swipe directions are 0, and getMovementFlags narrows dragging per row.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Rows of view type 0 get no drag flags and stay fixed; every other type may move up
            // or down.
            val dragFlags = if (viewHolder.itemViewType == 0) {
                0
            } else {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return ItemTouchHelper.SimpleCallback.makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            var toPosition = target.adapterPosition
            // Row 0 never moves; with a header present it has no entry in mediaReorderList.
            if (fromPosition == 0) {
                return false
            }
            // Rejects a target one past the last queue row; e.g. with 3 queued medias and a header
            // the rows are 0..3, so a target of 4 is refused.
            if (toPosition == mediasInQueue.size + 1) {
                return false
            }
            // A drop onto the header is clamped to the first queue row.
            if (toPosition <= 0) {
                toPosition = 1
            }
            // The header shifts adapter rows by one against mediaReorderList; e.g. dragging row 3
            // onto row 1 swaps entries 2 and 0.
            val fromModel = mediaReorderList[fromPosition - 1]
            val toModel = mediaReorderList[toPosition - 1]
            // The newPosition values are swapped as well as the entries, so each slot keeps its
            // server position while oldPosition moves with the media. E.g. positions 1, 2, 3 for
            // A, B, C: dragging C to the top gives C(old 3, new 1), B(old 2, new 2), A(old 1, new
            // 3).
            val temp = toModel.newPosition
            mediaReorderList[toPosition - 1].newPosition = fromModel.newPosition
            mediaReorderList[fromPosition - 1].newPosition = temp

            Collections.swap(mediaReorderList, fromPosition - 1, toPosition - 1)
            // The adapter's rows move too, so a selection or rebind before the reload reads the
            // item shown there.
            Collections.swap(adapter.items, fromPosition, toPosition)
            // Any checked selection recorded here is dropped once rows move.
            itemsChecked = mutableListOf()
            // A cancelled Timer cannot be reused, so each move cancels the previous one and starts
            // a new one; only the list after the last move is sent.
            timer?.cancel()
            timer = Timer()
            adapter.notifyItemMoved(fromPosition, toPosition)
            // The new order is sent once dragging has stopped for REORDERING_COUNTDOWN seconds
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the call is posted to the
                    // view's handler to reach the presenter on the UI thread.
                    handler.post {
                        presenter.editQueue(device.id, device.isWebPlayer, mediaReorderList)
                    }
                }
            }, TimeUnit.SECONDS.toMillis(REORDERING_COUNTDOWN))
            // true tells ItemTouchHelper the move was applied.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }
    )

    /**
     * Every row action is routed back to a method of this view; the adapter also receives
     * touchHelper.
     */
    private val adapter: NowPlayingOpenedAdapter by lazy {
        NowPlayingOpenedAdapter(
            device.isWebPlayer,
            touchHelper,
            this::onItemClicked,
            this::onArtistClicked,
            this::onCollectionClicked,
            this::onUnLikeClicked,
            this::onOptionsClicked,
            this::onLikeClicked,
            this::onFiltersClicked,
            this::onPreviousClicked,
            this::onNextClicked,
            this::onPlayClicked,
            this::onPauseClicked,
            this::onRepeatClicked,
            this::onShuffleClicked,
            this::onUnShuffleClicked,
            this::onUnRepeatClicked,
            this::onClearAllClicked,
            this::checkList
        )

    }

    /**
     * Runs once at construction: layout manager, adapter (first access creates it), fixed size,
     * drag helper and bottom button listeners.
     */
    init {
        setLayoutManager(binding.rcvPlayingOpened)
        binding.rcvPlayingOpened.adapter = adapter
        binding.rcvPlayingOpened.setHasFixedSize(true)
        touchHelper.attachToRecyclerView(binding.rcvPlayingOpened)
        setupBottomButtons()
    }

    /**
     * Stores the state, rebuilds mediaReorderList and updates the forward icon, then returns the
     * rows: a Header only when currentMedia is non-null, followed by one Body per queue entry in
     * server order.
     */
    private fun wrapData(nowPlaying: PlayingOpenedModel): List<NowPlayingWrapperUI> {
        nowPlayingInfo = nowPlaying
        nowPlaying.queue?.let {
            mediasInQueue = it.toMutableList()
        }
        // Every entry starts unmoved, with oldPosition and newPosition both equal to the server
        // position.
        mediaReorderList = mutableListOf()
        mediasInQueue.forEach {
            mediaReorderList.add(
                PositionQueueModel(
                    id = it.id,
                    oldPosition = it.position,
                    newPosition = it.position
                )
            )
        }
        setUpForwardButton()
        val list = mutableListOf<NowPlayingWrapperUI>()
        nowPlaying.currentMedia?.let {
            list.add(
                NowPlayingWrapperUI.Header(
                    active = nowPlaying.active,
                    currentMedia = it,
                    repeated = nowPlaying.repeated,
                    shuffled = nowPlaying.shuffled,
                    paused = nowPlaying.paused,
                    lastPlayDate = nowPlaying.lastPlayDate,
                    secondsPlayedBeforeLastPause = nowPlaying.secondsPlayedBeforeLastPause,
                    itemPlayback = nowPlaying.itemPlayback,
                    artworkChangeFrequency = nowPlaying.artworkChangeFrequency

                )
            )
        }
        nowPlaying.queue?.let { medias ->
            medias.forEach {
                list.add(NowPlayingWrapperUI.Body(media = it))
            }
        }
        return list
    }

    /**
     * Clears the adapter's checked and delete lists, replaces all rows and redraws everything,
     * then tells the tab whether this device is playing.
     */
    override fun updateData(nowPlaying: PlayingOpenedModel, isAds: Boolean) {
        adapter.itemsClicked.clear()
        adapter.mediasToDelete.clear()
        adapter.onItems(wrapData(nowPlaying))
        adapter.notifyDataSetChanged()

        callback.updateTabStatus(device.id, nowPlaying.paused.not())
        // With isAds, an active but paused player is resumed through the presenter and any pending
        // reorder is dropped.
        if (isAds) {
            Log.d(
                "NowPlayingOpenedView",
                "nowPlaying:paused=${nowPlaying.paused} active=${nowPlaying.active}"
            )
            if (nowPlaying.active && nowPlaying.paused) {
                Log.d("NowPlayingOpenedView", "updateData: CANCEL TIMER")
                timer?.cancel()
                presenter.play(device.id, device.isWebPlayer)
            }
        }
    }

    /**
     * Needs a prior updateData, since nowPlayingInfo is read with !!; sets liked on the stored
     * media and rebuilds all rows from it.
     */
    override fun updateLikeStatus(isLiked: Boolean) {
        nowPlayingInfo!!.currentMedia?.liked = isLiked
        adapter.onItems(wrapData(nowPlayingInfo!!))
        adapter.notifyDataSetChanged()
    }

    /**
     * Collapses the panel and opens add-to-playlist with the ids saved by onOptionsClicked.
     */
    override fun callAddtoPlaylist() {
        collapseNowPlayingOpened()
        if (context is MainActivity) {
            (context as MainActivity).navigateToAddToPlaylistFragment(mediaId, artistId)
        }
    }

    /**
     * Passes this view as the CallbackPlayingFilters, so the filter screen can collapse this
     * panel.
     */
    private fun onFiltersClicked() {
        if (context is MainActivity) {
            (context as MainActivity).openPlayerFilterSettings(
                device.id,
                device.isWebPlayer, this
            )
        }

    }

    override fun collapseNowPlayingOpened() {
        callback.callCollapse()
    }

    private fun setLayoutManager(view: RecyclerView) {
        view.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Header navigation handlers cancel a pending reorder and collapse the panel before asking
     * MainActivity to navigate; with any other context nothing is opened.
     */
    private fun onItemClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        collapseNowPlayingOpened()
        if (context is MainActivity) {
            (context as MainActivity).navigateToItemDetail(
                item.currentMedia.id,
                item.currentMedia.artist
            )
        }
    }

    private fun onArtistClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        collapseNowPlayingOpened()
        if (context is MainActivity) {
            (context as MainActivity).navigateToArtistDetail(item.currentMedia.artist)
        }
    }

    private fun onCollectionClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        collapseNowPlayingOpened()
        if (context is MainActivity) {
            (context as MainActivity).navigateToCollectionDetail(
                item.currentMedia.collection,
                item.currentMedia.artist
            )
        }
    }

    /**
     * Saves the ids for a later callAddtoPlaylist; unlike the navigation handlers this does not
     * collapse the panel.
     */
    private fun onOptionsClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        artistId = item.currentMedia.artist
        mediaId = item.currentMedia.id
        if (context is MainActivity) {
            (context as MainActivity).navigateToPlayingOptions(
                callbackAddToPlaylist,
                item.currentMedia.artistFollowing,
                item.currentMedia.artist,
                item.currentMedia.id
            )

        }

    }

    /**
     * Like and unlike only call the presenter; the header is redrawn through updateLikeStatus, not
     * here.
     */
    private fun onLikeClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        presenter.setLikeStatus(item.currentMedia.artist, item.currentMedia.id)
    }

    private fun onUnLikeClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        presenter.setUnlikeStatus(item.currentMedia.artist, item.currentMedia.id)
    }

    /**
     * Transport controls stop the header countdown and any pending reorder, and send a command
     * only when the header's state is active.
     */
    private fun onPreviousClicked(item: NowPlayingWrapperUI.Header) {
        stopCountDown()
        timer?.cancel()
        if (item.active) {
            presenter.previous(device.id, device.isWebPlayer)
        }
    }

    private fun onNextClicked(item: NowPlayingWrapperUI.Header) {
        stopCountDown()
        timer?.cancel()
        // Next is ignored while the queue is empty, matching the grey forward icon chosen in
        // setUpForwardButton.
        if (mediasInQueue.isNotEmpty()) {
            if (item.active) {
                presenter.playNext(device.id, device.isWebPlayer)
            }
        }
    }

    /**
     * Same name as the constructor lambda; this overload takes the header and is the one given to
     * the adapter.
     */
    private fun onPlayClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        if (item.active) {
            presenter.play(device.id, device.isWebPlayer)
        }
    }

    private fun onPauseClicked(item: NowPlayingWrapperUI.Header) {
        timer?.cancel()
        if (item.active) {
            presenter.pause(device.id, device.isWebPlayer)
        }
    }

    /**
     * Repeat and shuffle toggles are sent without checking active.
     */
    private fun onRepeatClicked() {
        timer?.cancel()
        presenter.repeat(device.id, device.isWebPlayer)
    }

    private fun onShuffleClicked() {
        timer?.cancel()
        presenter.shuffle(device.id, device.isWebPlayer)
    }

    private fun onUnShuffleClicked() {
        timer?.cancel()
        presenter.unShuffle(device.id, device.isWebPlayer)
    }

    private fun onUnRepeatClicked() {
        timer?.cancel()
        presenter.unRepeat(device.id, device.isWebPlayer)
    }

    /**
     * Sends the checked rows for deletion; the rows themselves are replaced only when the next
     * state reaches updateData.
     */
    private fun onRemoveClicked(medias: List<ReqDeleteMedias>) {
        timer?.cancel()
        presenter.deleteMediaQueue(device.id, device.isWebPlayer, medias)
        adapter.notifyDataSetChanged()

    }

    private fun onCancelClicked() {
        timer?.cancel()
        adapter.notifyDataSetChanged()
    }

    private fun onPlayMediaClicked(position: Int) {
        timer?.cancel()
        presenter.playMedia(
            device.id,
            device.isWebPlayer,
            position
        )
        adapter.notifyDataSetChanged()
    }

    /**
     * Grey icon for an empty queue, the normal one otherwise; if the header binding does not exist
     * yet nothing changes.
     */
    private fun setUpForwardButton() {
        if (context != null) {
            if (mediasInQueue.isEmpty()) {
                adapter.bindingHeader?.btnForward?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_next_grey
                    )
                )
            } else {
                adapter.bindingHeader?.btnForward?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.player_next
                    )
                )
            }
        }
    }

    /**
     * Asks for confirmation before clearing the whole queue; with an empty queue the click does
     * nothing.
     */
    private fun onClearAllClicked() {
        if (mediasInQueue.isNotEmpty()) {
            timer?.cancel()
            val builder = AlertDialog.Builder(context, R.style.WSDialogTheme)
            builder.setMessage(context.getString(R.string.clear_all_dialog_title))
            builder.setPositiveButton(context.getString(R.string.clear_all_text)) { dialog, _ ->
                dialog.dismiss()
                presenter.deleteQueue(device.id, device.isWebPlayer)
            }
            builder.setNegativeButton(context.getString(R.string.button_cancel)) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
    }

    /**
     * Shows the bottom bar while any row is checked: one checked row offers Play, more than one
     * swaps it for Cancel; e.g. 2 items hide btnPlay and show btnCancel. All rows are rebound
     * afterwards.
     */
    private fun checkList(items: List<ReqDeleteMedias>) {
        if (items.isEmpty()) {
            binding.bottomButtonsNowPlaying.test.invisible()
        } else {
            binding.bottomButtonsNowPlaying.test.visible()
            if (items.size == 1) {
                binding.bottomButtonsNowPlaying.btnPlay.visibility = View.VISIBLE
                binding.bottomButtonsNowPlaying.btnCancel.visibility = View.GONE
            } else {
                binding.bottomButtonsNowPlaying.btnPlay.visibility = View.GONE
                binding.bottomButtonsNowPlaying.btnCancel.visibility = View.VISIBLE
            }
        }
        adapter.notifyDataSetChanged()

    }

    private fun setupBottomButtons() {
        // Each bottom button empties both adapter lists and re-runs checkList with the empty list,
        // which hides the bar.
        binding.bottomButtonsNowPlaying.btnCancel.setOnClickListener {
            adapter.itemsClicked.clear()
            adapter.mediasToDelete.clear()
            checkList(adapter.mediasToDelete)
            onCancelClicked()
        }


        binding.bottomButtonsNowPlaying.btnPlay.setOnClickListener {
            // Calls the no-argument lambda from the constructor, not the header overload, then
            // plays the first checked item if there is one.
            onPlayClicked()
            if (adapter.mediasToDelete.isNotEmpty()) {
                onPlayMediaClicked(adapter.mediasToDelete.first().position)
                adapter.mediasToDelete.clear()
                adapter.itemsClicked.clear()
                checkList(adapter.mediasToDelete)
            }
        }

        binding.bottomButtonsNowPlaying.btnRemovePlayer.setOnClickListener {
            onRemoveClicked(adapter.mediasToDelete)
            adapter.mediasToDelete.clear()
            adapter.itemsClicked.clear()
            checkList(adapter.mediasToDelete)
        }
    }

    override fun refresh() {
        Log.d("PLAYER", "RELOAD")
        adapter.notifyDataSetChanged()
    }

    /**
     * Retry only dismisses the dialog; nothing is sent again.
     */
    override fun showError(errorMessage: String) {
        val builder = AlertDialog.Builder(context, R.style.WSDialogTheme)
        builder.setTitle(context.getString(R.string.unexpected_error_title))
        builder.setMessage(context.getString(R.string.unexpected_error_description, errorMessage))
        builder.setPositiveButton(context.getString(R.string.button_retry)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    override fun callReloadPlayer() {
        callback.callReloadPlayer()
    }

    override fun showProgress() {
        callback.callShowProgress()
    }

    override fun hideProgress() {
        callback.callHideProgress()
    }

    /**
     * These cast context to MainActivity without a check, so they require the view to be hosted in
     * MainActivity.
     */
    override fun onSuspended(message: String?) {
        (context as MainActivity).onSuspended(message)
    }

    override fun onMaxTVs(message: String) {
        (context as MainActivity).onMaxTVs(message)
    }

    override fun goSkipError() {
        ContextCompat.startActivity(context, UserWithoutPremiumActivity.getCallingIntent(context), null)
    }

    override fun startFreeTrial(time: Int) {
        (context as MainActivity).startFreeTrial(time)
    }

    /**
     * Drops a pending reorder before handing over to MainActivity.
     */
    override fun stopFreeTrial(time: Int) {
        timer?.cancel()
        (context as MainActivity).stopFreeTrial(time)
    }

    override fun showMessage(title: String?, message: String) {
    }
}
