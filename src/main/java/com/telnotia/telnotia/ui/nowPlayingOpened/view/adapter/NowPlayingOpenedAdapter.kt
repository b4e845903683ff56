/*
 * Shows the open "now playing" screen as a list: a header row with the current media and player
 * controls, and body rows for the queued medias. Every row is rebuilt from the list passed to
 * onItems. The header holder works out the remaining playback time from the header's play date,
 * paused seconds and playback length, then runs a one-second CountDownTimer that drives the timer
 * text and progress bar. Body rows support drag reordering through the injected ItemTouchHelper
 * and multi-selection. Selections are kept in adapter-level lists that outlive rebinds and are
 * reported through checkList.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.parseServerDate
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias
import com.telnotia.telnotia.databinding.MediaPlayerEditItemBinding
import com.telnotia.telnotia.databinding.NowPlayingOpenedHeaderBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.extensions.fromMillisecondsToSeconds
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.invisible
import com.telnotia.telnotia.ui.views.extensions.switchVisibility
import com.telnotia.telnotia.ui.views.extensions.visible
import com.telnotia.telnotia.ui.views.extensions.showTooltip
import com.telnotia.telnotia.ui.views.extensions.ellipsizeTitle
import com.telnotia.telnotia.ui.views.extensions.sameBitmap
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.loadPlayerImage
import java.util.Calendar
import java.util.Date

/**
 * The header's controls report through the Header callbacks, while shuffle, repeat, filters and
 * clear-all carry no argument. Body rows reuse onItemClicked by turning their media into a Header.
 */
class NowPlayingOpenedAdapter (

    private val deviceIsWebPlayer: Boolean,
    private val touchHelper: ItemTouchHelper,

    // General Actions
    private val onItemClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onArtistClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onCollectionClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onUnLikeClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onOptionsClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onLikeClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onFiltersClicked: () -> Unit = {},

    // Play Actions
    private val onPreviousClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onNextClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onPlayClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onPauseClicked: (NowPlayingWrapperUI.Header) -> Unit = {},
    private val onRepeatClicked: () -> Unit = {},
    private val onShuffleClicked: () -> Unit = {},
    private val onUnShuffleClicked: () -> Unit = {},
    private val onUnRepeatClicked: () -> Unit = {},
    private val onClearAllClicked: () -> Unit = {},

    // Selections
    private val checkList: (List<ReqDeleteMedias>) -> Unit = {},

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Public and mutable, and every view holder reads it through adapterPosition. Changing it
    // without a notify call leaves positions out of step with what is drawn.
    var items = mutableListOf<NowPlayingWrapperUI>()
    // Set in onCreateViewHolder, so onBindViewHolder can use it only after at least one holder has
    // been created, which RecyclerView always does first.
    private lateinit var context: Context

    // Holds the binding of the most recently inflated header. If several header holders are
    // created, only the last one stays reachable here.
    var bindingHeader : NowPlayingOpenedHeaderBinding? = null
    // When true, the next header bind starts the tooltip chain, and the flag is cleared from
    // inside the last tooltip's callback.
    var showTooltipsOnPlayHeader = false

    // Media ids of selected body rows. BodyVH.bindViewHolder reads it to restore the checkmark on
    // recycled views, and onItems does not clear it.
    var itemsClicked = mutableListOf<Int>()
    // Kept in step with itemsClicked as id and position pairs. This same list instance is handed
    // to checkList after every toggle.
    var mediasToDelete = mutableListOf<ReqDeleteMedias>()
    // Read on each header bind. When false, no new timer is built and the timer text is made
    // invisible.
    var initCountDown : Boolean = true

    // Replaces the whole list with a copy and redraws every row. The header is rebound as well,
    // which rebuilds or restarts its countdown.
    @SuppressLint("NotifyDataSetChanged")
    fun onItems(newItems: List<NowPlayingWrapperUI>) {
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The item type is a sealed wrapper, so the when covers both subtypes without an else branch.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NowPlayingWrapperUI.Header -> TYPE_HEADER
            is NowPlayingWrapperUI.Body -> TYPE_BODY
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each inflation overwrites the shared context field with the parent's context.
        context = parent.context
        val inflater = LayoutInflater.from(context)

        return when(viewType) {
            TYPE_HEADER -> {
                bindingHeader = NowPlayingOpenedHeaderBinding.inflate(inflater, parent, false)
                // The header binding is stored before the holder is built, so outside code can
                // reach the header views through bindingHeader.
                HeaderVH(binding = bindingHeader!!)
            }
            TYPE_BODY -> {
                val binding = MediaPlayerEditItemBinding.inflate(inflater, parent, false)
                BodyVH(binding = binding)
            }
            else -> DummyViewHolder.create(parent.context)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A new PreferencesManager is made on every bind of any row, and isFirstTVLinked is reset
        // to false each time.
        val nowPlayingPref = PreferencesManager(context)
        nowPlayingPref.isFirstTVLinked = false
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                // The safe casts make a mismatched holder or item end the bind silently rather
                // than throw.
                val headerVH = holder as? HeaderVH ?: return
                val items = items[position] as? NowPlayingWrapperUI.Header ?: return
                headerVH.bindViewHolder(items)

                if (showTooltipsOnPlayHeader) {
                    with(headerVH.binding) {
                        // The tooltips are nested, so the forward and settings tooltips are shown
                        // from the callback of the one before. showTooltipsOnPlayHeader is reset
                        // only in the innermost callback, so if the chain stops early, the next
                        // header bind starts it again.
                        rlPlayPause.showTooltip(R.string.tooltip_player_play) {
                            btnForward.showTooltip(R.string.tooltip_player_forward) {
                                llSettingsPlayer.showTooltip(R.string.tooltip_player_settings) {
                                    showTooltipsOnPlayHeader = false
                                }
                            }
                        }
                    }
                }

            }
            TYPE_BODY -> {
                val bodyVH = holder as? BodyVH ?: return
                val items = items[position] as? NowPlayingWrapperUI.Body ?: return
                bodyVH.bindViewHolder(items)
            }
        }
    }

    // Keeps the live countdown state between binds. countdown is in milliseconds, secondsToFinish
    // is in seconds, and progress mirrors the value last written to the progress bar.
    inner class HeaderVH(val binding: NowPlayingOpenedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var countdown = 0L
        var progress = 0
        /**
         * Replaced by initializateCountDown, cancelled on pause, detach and at the start of each
         * timed bind, and started only inside bindViewHolder.
         */
        private var countDownTimer : CountDownTimer? = null
        var secondsToFinish = 0L

        init {

            binding.imgItemPlayer.setOnClickListener {
                // hasValidPosition guards against clicks that arrive while the holder has no
                // adapter position, for example during a removal.
                if (!hasValidPosition) return@setOnClickListener
                onItemClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.tvPlayerMediaName.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                onItemClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.tvPlayerArtistName.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                onArtistClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.tvPlayerCollectionName.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                onCollectionClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.llSettingsPlayer.setOnClickListener {
                AnalyticsManager().logEvent("player_setupdisplay_button")
                onFiltersClicked.invoke()
            }

            // Listeners for play/pause controls
            binding.timerText.setOnClickListener {
                onFiltersClicked.invoke()
            }

            binding.btnRewind.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                AnalyticsManager().logEvent("player_previous_button")
                onPreviousClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            // Changes the UI to paused at once and stops the ticking before the callback runs. The
            // play handler below does not restart the timer, so ticking resumes only when the
            // header is bound again.
            binding.btnPause.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                AnalyticsManager().logEvent("player_pause")
                binding.btnPlayPlayer.visible()
                binding.progressPlayer.setIndicatorColor(
                    ContextCompat.getColor(itemView.context, R.color.white))
                binding.btnPause.visibility = View.GONE

                countDownTimer?.cancel()

                onPauseClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.btnPlayPlayer.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                AnalyticsManager().logEvent("play_button")
                binding.btnPause.visibility = View.VISIBLE
                binding.btnPlayPlayer.visibility = View.GONE
                binding.progressPlayer.setIndicatorColor(
                    ContextCompat.getColor(itemView.context, R.color.orangey_red_two))


                onPlayClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            binding.btnForward.setOnClickListener {
                // Uses a plain non-negative check on adapterPosition rather than hasValidPosition.
                if (adapterPosition >= 0) {
                    AnalyticsManager().logEvent("player_next_button")
                    onNextClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
                }
            }

            // Like Actions
            binding.llLikePlayer.setOnClickListener {

                if (!hasValidPosition) return@setOnClickListener

                // The like state is read from the label text, not from the bound item, so the
                // toggle follows whatever was last shown. The icon and label are changed right
                // away, without waiting for the callbacks to report a result.
                if (binding.tvLike.text == itemView.context.getString(R.string.liked)) {
                    onUnLikeClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
                    binding.btnLikePlayer
                        .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_like_inactive))
                    binding.tvLike.text = itemView.context.getString(R.string.like)
                    binding.tvLike.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
                else {
                    onLikeClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
                    binding.btnLikePlayer
                        .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_like_active))
                    binding.tvLike.text = itemView.context.getString(R.string.liked)
                    binding.tvLike.setTextColor(ContextCompat.getColor(itemView.context, R.color.orangey_red_two))
                }
            }

            // Options Actions
            binding.llOptionsPlayer.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                AnalyticsManager().logEvent("player_more_button")
                onOptionsClicked.invoke(items[adapterPosition] as NowPlayingWrapperUI.Header)
            }

            // Shuffle Actions
            binding.ivSuffle.setOnClickListener {
                AnalyticsManager().logEvent("player_suffle_button")
                // Shuffle and repeat read the first Header in the whole list, not the item at this
                // holder's position.
                val headers = items.filterIsInstance<NowPlayingWrapperUI.Header>()
                val header = headers[0]
                if (header.shuffled) onUnShuffleClicked.invoke()
                else onShuffleClicked.invoke()
            }

            // Repeat Actions
            binding.ivRepeat.setOnClickListener {
                AnalyticsManager().logEvent("player_repeat_button")
                val headers = items.filterIsInstance<NowPlayingWrapperUI.Header>()
                val header = headers[0]
                if (header.repeated) onUnRepeatClicked.invoke()
                else onRepeatClicked.invoke()
            }

            // Clear All Actions
            binding.btnClearAllPlayer.setOnClickListener {
                onClearAllClicked.invoke()
            }

            // The timer runs only while the header is attached; reattaching rebinds to restart it.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Rebinding on attach works the remaining time out again from the play date, so a
                // header scrolled back into view shows the current time instead of a stale value.
                override fun onViewAttachedToWindow(v: View) {
                    if (!hasValidPosition) return
                    (items[adapterPosition] as? NowPlayingWrapperUI.Header)?.let { bindViewHolder(it) }
                }

                // Cancelling on detach stops a timer from running while its view is off screen.
                override fun onViewDetachedFromWindow(v: View) {
                    countDownTimer?.cancel()
                }
            })
        }

        /**
         * Builds a new timer from the current countdown in milliseconds, ticking every second, and
         * cancels any earlier one. It does not start the timer; bindViewHolder decides that.
         * itemPlayback is the full length in seconds, used to turn the remaining time into
         * progress.
         */
        @SuppressLint("SetTextI18n")
        private fun initializateCountDown(itemPlayback: Int) {

            Log.d(TAG, "Crear Timer:$countdown")
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(countdown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the partial second. For example, 45500 ms left gives
                    // 45 seconds.
                    val seconds = millisUntilFinished / 1000
                    binding.timerText.text =
                        itemView.context.getString(
                            R.string.time_remaining,
                            DateUtils.formatElapsedTime(if (seconds >= 0) seconds else 0)
                        )

                    Log.v("onTick", "$seconds seconsToFinish:$secondsToFinish")
                    secondsToFinish = seconds
                    // Progress counts the seconds elapsed. With itemPlayback 60 and 45 seconds
                    // left, the bar is set to 15 of a maximum of 60.
                    val timeConsumed = (itemPlayback - seconds).toInt()


                    binding.progressPlayer.progress = timeConsumed
                    progress = timeConsumed

                }

                // Leaves the bar at the last tick's value and sets the text to a zero elapsed
                // time.
                override fun onFinish() {
                    binding.progressPlayer.progress = progress
                    binding.timerText.text =
                        itemView.context.getString(
                            R.string.time_remaining,
                            DateUtils.formatElapsedTime(0L)
                        )
                    Log.d("onFinish", "Ha finalizado el tiempo:$secondsToFinish")
                }

            }

        }

        /**
         * Sets up the controls from the paused and active flags, loads the artwork and text, and
         * then sets up the countdown. The countdown part relies on the progress bar's max being
         * set before progress, and on the timer being rebuilt before it is started.
         */
        fun bindViewHolder(item: NowPlayingWrapperUI.Header) {

            if (item.paused) {
                binding.btnPause.gone()
                // On a web player device, visibility is switched using the negated web-player
                // flag, both here and for the pause button below.
                binding.btnPlayPlayer.switchVisibility(!deviceIsWebPlayer)
                binding.progressPlayer.setIndicatorColor(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            } else {
                binding.btnPause.switchVisibility(!deviceIsWebPlayer)
                binding.btnPlayPlayer.gone()
                binding.progressPlayer.setIndicatorColor(
                    ContextCompat.getColor(itemView.context, R.color.orangey_red_two)
                )
            }

            // An inactive device dims the transport controls to half alpha, makes them unclickable
            // and shows the disconnected text in place of the timer. An active device restores
            // full alpha.
            if (item.active) {
                binding.btnPlayPlayer.isClickable = !deviceIsWebPlayer
                binding.btnForward.isClickable = true
                binding.btnRewind.isClickable = true
                binding.txtDeviceDisconected.gone()
                binding.timerText.visible()

                binding.btnForward.alpha = 1f
                binding.btnRewind.alpha = 1f
                binding.btnPause.alpha = 1f
                binding.btnPlayPlayer.alpha = 1f

            } else {
                // Only play, forward and rewind lose clickability. The pause button is dimmed but
                // keeps its listener.
                binding.btnPlayPlayer.isClickable = false
                binding.btnForward.isClickable = false
                binding.btnRewind.isClickable = false
                binding.progressPlayer.setIndicatorColor(
                    ContextCompat.getColor(itemView.context, R.color.black)
                )
                binding.txtDeviceDisconected.visible()
                binding.timerText.gone()

                binding.btnPlayPlayer.alpha = 0.5f
                binding.btnPause.alpha = 0.5f
                binding.btnForward.alpha = 0.5f
                binding.btnRewind.alpha = 0.5f
                binding.btnPause.alpha = 0.5f
            }

            binding.btnSettingsPlayer.alpha = 1f
            binding.tvSettingsPlayer.alpha = 1f
            binding.llSettingsPlayer.isClickable = true

            // Media of type 1 show their image field, and every other type shows urlPreview.
            binding.imgItemPlayer.loadPlayerImage(
                getUriOrEmptyUri(if (item.currentMedia.type == 1)
                    item.currentMedia.image else item.currentMedia.urlPreview),
                itemView.context.resources.getDimensionPixelSize(R.dimen.hero_image_corner_radius)
            )

            // Like Actions
            if (item.currentMedia.liked) {
                binding.btnLikePlayer
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_like_active))
                binding.tvLike.text = itemView.context.getString(R.string.liked)
                binding.tvLike.setTextColor(ContextCompat.getColor(itemView.context, R.color.orangey_red_two))
            }
            else {
                binding.btnLikePlayer
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_like_inactive))
                binding.tvLike.text = itemView.context.getString(R.string.like)
                binding.tvLike.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }


            binding.tvPlayerMediaName.text = item.currentMedia.title
            // The artist and collection names are shortened with MAX_LENGTH_TITLE before being put
            // into their format strings.
            binding.tvPlayerArtistName.text = itemView.context.getString(R.string.player_artist_name, item.currentMedia.artistName.ellipsizeTitle(
                MAX_LENGTH_TITLE))

            // The collection line is hidden when the title is null, empty or only whitespace.
            if (!item.currentMedia.collectionTitle.isNullOrBlank()) {
                binding.tvPlayerCollectionName.visible()
                binding.tvPlayerCollectionName.text = itemView.context.getString(R.string.player_collection_name, item.currentMedia.collectionTitle.ellipsizeTitle(MAX_LENGTH_TITLE))
            } else {
                binding.tvPlayerCollectionName.gone()
            }

            // Repeat-Shuffler or not
            ImageViewCompat.setImageTintList(
                binding.ivRepeat, ColorStateList.valueOf(
                    if (item.repeated) ContextCompat.getColor(
                        itemView.context,
                        R.color.orangey_red_two
                    ) else ContextCompat.getColor(itemView.context, R.color.white)
                )
            )
            ImageViewCompat.setImageTintList(
                binding.ivSuffle, ColorStateList.valueOf(
                    if (item.shuffled) ContextCompat.getColor(
                        itemView.context,
                        R.color.orangey_red_two
                    ) else ContextCompat.getColor(itemView.context, R.color.white)
                )
            )

            // A null artworkChangeFrequency means there is no timed change. The timer is
            // cancelled, the static-display text is shown and the bar is drawn full, at 1 of a
            // maximum of 1.
            if (item.artworkChangeFrequency == null) {
                binding.timerText.text = itemView.context.getString(R.string.static_display)
                countDownTimer?.cancel()
                binding.progressPlayer.max = 1
                binding.progressPlayer.progress = 1
            } else {
                Log.d(TAG, "LastPlayDate: ${item.lastPlayDate}")
                Log.d(TAG, "SecondsPlayedBeforeLastPause: ${item.secondsPlayedBeforeLastPause}")
                val currentTime = Calendar.getInstance().time
                Log.d(TAG, "CurrentTime: $currentTime")

                val lastPlayDateparsed: Date? = parseServerDate(item.lastPlayDate)
                Log.d(TAG, "LastPlayDate formatted: $lastPlayDateparsed")
                val lastPlayDate = lastPlayDateparsed
                Log.d(TAG, "LastPlayDate: $lastPlayDate")
                // Time since the last play is counted only while playing. When paused, or when the
                // date cannot be parsed, the delay is 0.
                val delay = if (!item.paused && lastPlayDate != null)
                    (currentTime.time - lastPlayDate.time).fromMillisecondsToSeconds()
                else
                    0L
                Log.d(TAG, "Delay: $delay")

                // A web player subtracts only the delay. Other devices also subtract the seconds
                // played before the last pause. For example, itemPlayback 120, delay 30 and 10
                // earlier seconds give 80 seconds, so countdown is 80000 ms and progress is 40.
                val remaining = if (deviceIsWebPlayer) {
                    item.itemPlayback - delay
                } else {
                    (item.itemPlayback - delay) - item.secondsPlayedBeforeLastPause
                }
                secondsToFinish = remaining.toLong()

                Log.d(TAG, "Seconds to finish: $secondsToFinish")

                countdown = (secondsToFinish * 1000)
                Log.d(TAG, "Countdown: $countdown")

                // max has to be set before progress is assigned so the value is read against the
                // current media's length.
                binding.progressPlayer.max = item.itemPlayback

                val timeConsumed = (item.itemPlayback - secondsToFinish).toInt()
                Log.d(TAG, "TimeConsumed: $timeConsumed")
                binding.progressPlayer.progress = timeConsumed

                // Only countdown is clamped at zero. If remaining is negative, secondsToFinish
                // stays negative and the progress written above is larger than itemPlayback.
                countdown = if (countdown > 0) countdown else 0
                progress = timeConsumed

                // When initCountDown is false, the old timer object is kept. CountDownTimer.start
                // restarts it from its original duration, not from the newly computed countdown.
                if (initCountDown) {
                    binding.timerText.visible()
                    initializateCountDown(item.itemPlayback)
                } else {
                    binding.timerText.invisible()
                }

                // Cancelling before the conditional start means a paused or inactive bind never
                // leaves an older timer running.
                countDownTimer?.cancel()
                Log.d(TAG, "countDownTimer BIND: CANCEL:Paused:${item.paused} active:${item.active}")
                if (!item.paused && item.active) {
                    Log.d(TAG, "countDownTimer START")
                    countDownTimer?.start()
                } else { // Paused or inactive
                    Log.d(TAG, "countDownTimer PAUSED")
                    // A stopped timer never ticks, so the remaining time is written here once,
                    // floored at zero.
                    binding.timerText.text =
                        itemView.context.getString(
                            R.string.time_remaining,
                            DateUtils.formatElapsedTime(if (secondsToFinish >= 0) secondsToFinish else 0L)
                        )
                }
            }

        }
    }

    // A queued media row with a drag handle and a selection toggle. Selection state lives in the
    // adapter lists, not in the holder.
    inner class BodyVH(val binding: MediaPlayerEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        init {
            // A drag starts as soon as the handle is pressed, with no long press needed. Returning
            // false leaves the touch event unconsumed.
            binding.ivOrder.setOnTouchListener{ _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(this)
                }
                false
            }

            // Every new holder starts unselected. bindViewHolder then sets the real state from
            // itemsClicked.
            binding.imgSelectionPlayer.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_unselected))
            binding.imgSelectionPlayer.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                // The current state is found by comparing the shown drawable with ic_unselected,
                // so the icon is the source of truth when toggling.
                if (binding.imgSelectionPlayer.drawable
                        .sameBitmap(itemView.context, R.drawable.ic_unselected)) {
                    itemsClicked.add((items[adapterPosition] as NowPlayingWrapperUI.Body).media.id)
                    mediasToDelete.add(
                        ReqDeleteMedias(
                            id = (items[adapterPosition] as NowPlayingWrapperUI.Body).media.id,
                            position = (items[adapterPosition] as NowPlayingWrapperUI.Body).media.position,
                        )
                    )
                    binding.imgSelectionPlayer.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_selected))
                } else {
                    // For a MutableList<Int>, remove takes an element, so this drops the first
                    // matching id rather than an index.
                    itemsClicked.remove((items[adapterPosition] as NowPlayingWrapperUI.Body).media.id)
                    val indexToDelete = mediasToDelete.indexOfFirst {
                        it.id == (items[adapterPosition] as NowPlayingWrapperUI.Body).media.id
                    }
                    // Only the first entry with this id is removed, and a missing entry is
                    // ignored.
                    if (indexToDelete != -1) mediasToDelete.removeAt(indexToDelete)
                    binding.imgSelectionPlayer.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_unselected))
                }
                // The callback gets the live mediasToDelete list rather than a copy, so later
                // toggles change what it refers to.
                checkList.invoke(mediasToDelete)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindViewHolder(item: NowPlayingWrapperUI.Body) {

            // The listener is set again on each bind so that it captures the item now shown. The
            // Header is built with the toHeader conversion brought into scope by
            // with(NowPlayingWrapperUI).
            binding.lytItem.setOnClickListener {
                onItemClicked.invoke(with(NowPlayingWrapperUI) { item.toHeader() })
            }
  
            binding.tvRelevantName.text = item.media.title
            binding.tvRelevantTypeAndFollowers.text = item.media.artistName

            binding.ivRelevantImage.loadImageWithRoundedCorners(
                getUriOrEmptyUri(item.media.image),
                itemView.context.resources.getDimensionPixelSize(R.dimen.image_corner_radius)
            )

            // Recycled views can carry another row's checkmark, so the icon is always reset from
            // itemsClicked by media id.
            val filteredList = itemsClicked.firstOrNull { it == item.media.id }

            if (filteredList == null) {
                binding.imgSelectionPlayer.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_unselected))
            } else {
                binding.imgSelectionPlayer.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_selected))
            }

        }
    }

    companion object {
        const val TAG = "[NOW_PLAYING]"
        const val MAX_LENGTH_TITLE = 20

        /**
         * These values are returned by getItemViewType and mapped to holders in
         * onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_BODY = 1
        const val ITEM_TYPE_IMAGE = 1
    }
}
