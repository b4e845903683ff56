/*
 * Shows a bottom sheet where the user views and changes one device's player settings: how long
 * each artwork stays on screen, the frame background color, which screens that color applies to,
 * and when artwork info is shown. newInstance packs the device id and web-player flag into the
 * arguments, onCreateView reads them back, and onViewCreated asks the presenter for the settings.
 * The presenter answers through the View contract, mainly showSettings, which stores the model in
 * currentSettings and redraws every section. User taps and seekbar releases go back to the
 * presenter instead of changing the view directly. The seekbar listeners and setupSeekBar share
 * isDraggingSeekbar, so a settings refresh does not move the thumb while the user holds it.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentNowPlayingFiltersBinding
import com.telnotia.telnotia.ui.nowPlayingFilters.NowPlayingFiltersContract
import com.telnotia.telnotia.ui.nowPlayingFilters.presenter.NowPlayingFiltersPresenter
import com.telnotia.telnotia.ui.nowPlayingFilters.view.adapter.NowPLayingFiltersAdapter
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import com.telnotia.telnotia.ui.views.extensions.toPrettyString

/**
 * Acts as the View side of NowPlayingFiltersContract. Most methods are callbacks that the
 * presenter drives.
 */
class NowPlayingFiltersFragment : BottomSheetDialogFragment(), NowPlayingFiltersContract.View {

    companion object {
        const val TAG = "NowPlayingFiltersFragme"

        private const val DEVICE_ID = "deviceId"
        private const val IS_WEB_PLAYER = "isWebPlayer"

        /**
         * Build the fragment through this method, so onCreateView finds both values under the same
         * keys it reads them from.
         */
        fun newInstance(deviceId: Int, isWebPlayer: Boolean): NowPlayingFiltersFragment {
            val args = bundleOf(
                DEVICE_ID to deviceId,
                IS_WEB_PLAYER to isWebPlayer
            )
            val fragment = NowPlayingFiltersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onMaxTVs(message: String) {}

    override fun showLimitWarning() {}

    /**
     * Assigned in onCreateView. Any view access before that throws, so callbacks must not arrive
     * before the view is created.
     */
    private lateinit var binding: FragmentNowPlayingFiltersBinding
    /**
     * Set while the user holds the seekbar thumb. setupSeekBar reads it so that a settings refresh
     * does not move the thumb or its label during a drag.
     */
    private var isDraggingSeekbar = false

    /**
     * The adapter reports a click as a position in the background color list. onFrameClicked turns
     * that position back into a color value.
     */
    val adapter by lazy { NowPLayingFiltersAdapter(this::onFrameClicked) }
    /**
     * Created on first use with requireContext(), which throws if the fragment is not attached.
     * Its first use is in onViewCreated.
     */
    val presenter: NowPlayingFiltersContract.Presenter by lazy {
        NowPlayingFiltersPresenter(
            requireContext(), this
        )
    }
    /**
     * These stay null only when the fragment has no arguments bundle. In that case onViewCreated
     * never asks for settings.
     */
    private var deviceId: Int? = null
    private var isWebPlayer: Boolean? = null

    /**
     * The last model passed to showSettings. The seekbar label and color clicks read it, and both
     * do nothing while it is null.
     */
    private var currentSettings: PlayerSettingsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If a bundle exists but a key is missing, getInt returns 0 and getBoolean returns false,
        // not null.
        deviceId = arguments?.getInt(DEVICE_ID)
        isWebPlayer = arguments?.getBoolean(IS_WEB_PLAYER)
        binding = FragmentNowPlayingFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCross.setOnClickListener {
            dismiss()
        }
        setUpRecycler()
        // Settings are requested only when both arguments are present.
        deviceId?.let { deviceId ->
            isWebPlayer?.let { isWebPlayer ->
                presenter.getPlayerSettings(deviceId, isWebPlayer)
            }
        }
        // Releasing the thumb can report progress even before the first settings arrive.
        // setupSeekBar later replaces this listener with one that also updates the label live.
        setupStaticListeners()
    }

    private fun setupStaticListeners() {
        binding.playEachItemSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekbar: SeekBar, progress: Int, fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDraggingSeekbar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDraggingSeekbar = false
                if (seekBar != null) {
                    // Sends the thumb position as an index into the frequency steps, not as
                    // seconds. The presenter maps it back.
                    presenter.onArtworkChangeFrequencyChanged(seekBar.progress)
                }
            }
        })
    }

    /**
     * Runs on first load and after every change the presenter confirms, so each section must
     * redraw fully from the model.
     */
    override fun showSettings(playerSettings: PlayerSettingsModel) {
        currentSettings = playerSettings
        // Skips all redrawing when the fragment is no longer attached, though the model is still
        // stored.
        context?.let {
            setupSeekBar(playerSettings)

            setUpLayoutColors(playerSettings)

            setUpApplyToSection(playerSettings)

            setUpDisplayInfoSection(playerSettings)

            checkVideoMinWarning(playerSettings)
        }
    }

    /**
     * Seekbar positions are step indexes. Without a userMax, one extra last position means Never.
     * Example: steps [180, 600, 3600] and no userMax give max 3, positions 0–2 for the steps and 3
     * for Never. With a userMax, max is 2 and the last position is the last step.
     */
    private fun setupSeekBar(playerSettings: PlayerSettingsModel) {
        val availableSteps = playerSettings.artworkChangeFrequency.steps
        val maxSteps = if (playerSettings.artworkChangeFrequency.userMax == null) {
            availableSteps.size
        } else {
            availableSteps.size - 1
        }

        binding.playEachItemSeekBar.max = maxSteps

        // While the user is dragging, the thumb and label stay as the user left them, but the
        // overlays and end labels still refresh.
        if (!isDraggingSeekbar) {
            // A null selection means Never when there is no userMax, which is the extra last
            // position. Otherwise the thumb falls back to the userMax step. A value that is not
            // among the steps puts the thumb at 0.
            val selectedIndex: Int = if (playerSettings.artworkChangeFrequency.selected == null) {
                if (playerSettings.artworkChangeFrequency.userMax != null) {
                    availableSteps.indexOf(playerSettings.artworkChangeFrequency.userMax)
                        .takeIf { it >= 0 } ?: 0
                } else {
                    availableSteps.size // Never
                }
            } else {
                // Specific time
                availableSteps.indexOf(playerSettings.artworkChangeFrequency.selected)
                    .takeIf { it >= 0 } ?: 0
            }

            binding.playEachItemSeekBar.progress = selectedIndex
            // The label shows the selected value, or else userMax, or Never when both are null.
            binding.txtPlayEachItemFor.text = secondsToDisplayString(
                playerSettings.artworkChangeFrequency.selected
                    ?: playerSettings.artworkChangeFrequency.userMax
            )
            updateSeekbarLabel()
        }
        setupOverlayViews(playerSettings)
        updateMinMaxLabels(playerSettings)

        // Replaces the listener from setupStaticListeners. It adds live label updates for moves
        // the user makes. Programmatic progress changes leave the label alone.
        binding.playEachItemSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekbar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    currentSettings?.artworkChangeFrequency?.let {
                        it.steps?.let { steps ->
                            if (progress >= steps.size) {
                                binding.txtPlayEachItemFor.text = secondsToDisplayString(null)
                            } else {
                                binding.txtPlayEachItemFor.text =
                                    secondsToDisplayString(steps[progress])
                            }
                            updateSeekbarLabel()
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDraggingSeekbar = true
            }

            // The presenter gets the final index only on release, so intermediate positions during
            // a drag are never sent.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDraggingSeekbar = false
                if (seekBar != null) {
                    presenter.onArtworkChangeFrequencyChanged(seekBar.progress)
                }
            }
        })
    }

    /**
     * Weights three views behind the track so the middle segment spans userMin to userMax.
     * Example: five steps, userMin at index 1, userMax at index 3, giving maxSteps 4. Start is
     * 1/4·100 = 25, end is (4−3)/4·100 = 25, and center is 50.
     */
    private fun setupOverlayViews(playerSettings: PlayerSettingsModel) {
        val frequency = playerSettings.artworkChangeFrequency

        // Split the seekbar track into start / center / end segments around the user's min and max
        val freelySteps = frequency.steps
        val maxSteps =
            if (frequency.userMax == null) freelySteps.size else freelySteps.size - 1

        // If userMin is not among the steps, indexOf gives −1 and the start segment gets weight 0.
        val freeMinimumIntervals = freelySteps.indexOf(frequency.userMin)
        val freeMaximumIntervals =
            if (frequency.userMax != null) freelySteps.indexOf(frequency.userMax) else maxSteps

        val freeStartPercentage =
            if (freeMinimumIntervals > 0) ((freeMinimumIntervals.toFloat() / maxSteps.toFloat()) * 100f) else 0f
        val freeEndPercentage =
            if (freeMaximumIntervals < maxSteps) (((maxSteps - freeMaximumIntervals).toFloat() / maxSteps.toFloat()) * 100f) else 0f
        // The center takes whatever is left, so the three weights add up to 100.
        val paidCenterPercentage = 100f - freeStartPercentage - freeEndPercentage

        val startLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, freeStartPercentage)
        val centerLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, paidCenterPercentage)
        val endLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, freeEndPercentage)

        binding.vwFreeStart.layoutParams = startLayoutParams
        binding.vwFreeCenter.layoutParams = centerLayoutParams
        binding.vwFreeEnd.layoutParams = endLayoutParams

        // Zero-weight side segments are removed from layout entirely instead of being drawn at
        // zero width.
        binding.vwFreeStart.visibility = if (freeStartPercentage > 0) View.VISIBLE else View.GONE
        binding.vwFreeEnd.visibility = if (freeEndPercentage > 0) View.VISIBLE else View.GONE
    }

    /**
     * With an empty step list, both end labels keep their previous text.
     */
    private fun updateMinMaxLabels(playerSettings: PlayerSettingsModel) {
        val availableSteps = playerSettings.artworkChangeFrequency.steps

        if (availableSteps.isNotEmpty()) {
            // First step (minimum)
            binding.txt3min.text = secondsToDisplayString(availableSteps.first())

            // Last position (Never without a userMax, otherwise the last step)
            binding.txt4h.text = if (playerSettings.artworkChangeFrequency.userMax == null) {
                getString(R.string.format_never)
            } else {
                secondsToDisplayString(availableSteps.last())
            }
        }
    }

    /**
     * Posted so it runs after layout, when the thumb bounds reflect the new progress. It moves the
     * label's left edge to the thumb's horizontal center.
     */
    private fun updateSeekbarLabel() {
        binding.txtPlayEachItemFor.post {
            val thumbX = binding.playEachItemSeekBar.thumb.bounds.exactCenterX()
            binding.txtPlayEachItemFor.x = thumbX
        }
    }

    /**
     * Formats a duration for the labels. null means Never. Examples: 45 gives the seconds format,
     * 180 gives the minutes format with 3.0 made pretty, 3600 gives "1h", and 5400 (90 minutes)
     * gives "1'3h".
     */
    private fun secondsToDisplayString(seconds: Int?): String {
        return if (seconds == null) {
            getString(R.string.format_never)
        } else {
            val minutes = seconds / 60.0
            // Below one minute the raw integer seconds are shown.
            return if (minutes < 1.0) {
                getString(R.string.format_seconds, seconds)
            } else if (minutes < 60.0) {
                getString(R.string.format_minutes, minutes.toPrettyString())
            } else {
                // hours may be fractional. toInt() keeps only the whole hours for the text.
                val hours = (minutes / 60.0)
                val remainder = minutes % 60.0
                if (remainder == 0.0) {
                    "${hours.toInt()}h"
                } else {
                    // Counts whole ten-minute blocks in the leftover minutes. A remainder of 25
                    // gives 2, and the extra 5 minutes are dropped from the text.
                    val tenMinuteSteps = (remainder / 10).toInt()
                    "${hours.toInt()}'${tenMinuteSteps}h"
                }
            }
        }
    }

    /**
     * A selected duration shorter than videoMin takes the show branch. A null selection (Never) or
     * one at or above videoMin takes the hide branch.
     */
    private fun checkVideoMinWarning(playerSettings: PlayerSettingsModel) {
        val feed = playerSettings.artworkChangeFrequency

        feed.selected?.let {
            if (it < feed.videoMin) {
                showVideoMinWarning(feed.videoMin)
            } else {
                hideVideoMinWarning()
            }
        } ?: run {
            hideVideoMinWarning()
        }
    }

    private fun showVideoMinWarning(videoMin: Int) {
    }

    private fun hideVideoMinWarning() {
    }

    /**
     * Finds the saved color by value. If it is not in the available list, the first entry is
     * highlighted and scrolled to instead.
     */
    private fun setUpLayoutColors(playerSettings: PlayerSettingsModel) {
        val backgroundColors = playerSettings.backgroundColor.available
        val currentColor = playerSettings.backgroundColor.selected

        val selectedIndex = backgroundColors.indexOfFirst { it.value == currentColor }
        adapter.onItems(
            backgroundColors,
            if (selectedIndex < 0) 0 else selectedIndex
        )
        binding.rcvFrameColors.smoothScrollToPosition(if (selectedIndex < 0) 0 else selectedIndex)

        // Hide loading and show content
        binding.progressColorFilters.visibility = View.GONE
        binding.rcvFrameColors.visibility = View.VISIBLE
    }

    /**
     * The click listeners only report the chosen mode. The checkmarks change on the next
     * showSettings, after the presenter accepts the change.
     */
    private fun setUpApplyToSection(playerSettings: PlayerSettingsModel) {
        val applyTo = playerSettings.backgroundColor.mode

        updateApplyToCheckmarks(applyTo)

        binding.llApplyToAll.setOnClickListener {
            presenter.onApplyToChanged(BackgroundColorMode.ALL)
        }
        binding.llApplyToFullscreen.setOnClickListener {
            presenter.onApplyToChanged(BackgroundColorMode.FULLSCREEN)
        }
        binding.llApplyToSmart.setOnClickListener {
            presenter.onApplyToChanged(BackgroundColorMode.SMART)
        }
    }

    /**
     * Exactly one row is marked selected. INVISIBLE keeps the hidden checkmarks' space, so the
     * rows do not shift when the selection changes.
     */
    private fun updateApplyToCheckmarks(applyTo: BackgroundColorMode) {
        // Show/hide checkmarks
        binding.ivCheckApplyToAll.visibility =
            if (applyTo == BackgroundColorMode.ALL) View.VISIBLE else View.INVISIBLE
        binding.ivCheckApplyToFullscreen.visibility =
            if (applyTo == BackgroundColorMode.FULLSCREEN) View.VISIBLE else View.INVISIBLE
        binding.ivCheckApplyToSmart.visibility =
            if (applyTo == BackgroundColorMode.SMART) View.VISIBLE else View.INVISIBLE

        // Update text styles
        setTextStyle(binding.tvApplyToAll, applyTo == BackgroundColorMode.ALL)
        setTextStyle(binding.tvApplyToFullscreen, applyTo == BackgroundColorMode.FULLSCREEN)
        setTextStyle(binding.tvApplyToSmart, applyTo == BackgroundColorMode.SMART)

        // Show/hide description for Smart
        binding.tvSmartFrameDescription.visibility =
            if (applyTo == BackgroundColorMode.SMART) View.VISIBLE else View.GONE
    }

    /**
     * The selected row is white at 14sp in sans-serif. Other rows use a fixed hex color at 12sp in
     * sans-serif-medium. Both keep the same 1.3 line spacing multiplier.
     */
    private fun setTextStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(android.graphics.Color.WHITE)
            textView.textSize = 14f
            textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            textView.setLineSpacing(0f, 1.3f)
        } else {
            textView.setTextColor(android.graphics.Color.parseColor("#9D9D9F"))
            textView.textSize = 12f
            textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textView.setLineSpacing(0f, 1.3f)
        }
    }

    /**
     * Works like setUpApplyToSection. Taps go to the presenter, and checkmarks refresh from the
     * next model it sends.
     */
    private fun setUpDisplayInfoSection(playerSettings: PlayerSettingsModel) {
        val displayInfo = playerSettings.displayArtworkInfo

        updateDisplayInfoCheckmarks(displayInfo)

        binding.llDisplayOnChange.setOnClickListener {
            presenter.onDisplayArtworkInfoChanged(DisplayArtworkInfo.ON_CHANGE)
        }
        binding.llDisplayAlways.setOnClickListener {
            presenter.onDisplayArtworkInfoChanged(DisplayArtworkInfo.ALWAYS)
        }
        binding.llDisplayNever.setOnClickListener {
            presenter.onDisplayArtworkInfoChanged(DisplayArtworkInfo.NEVER)
        }
    }

    private fun updateDisplayInfoCheckmarks(displayInfo: DisplayArtworkInfo) {
        // Show/hide checkmarks
        binding.ivCheckDisplayOnChange.visibility =
            if (displayInfo == DisplayArtworkInfo.ON_CHANGE) View.VISIBLE else View.INVISIBLE
        binding.ivCheckDisplayAlways.visibility =
            if (displayInfo == DisplayArtworkInfo.ALWAYS) View.VISIBLE else View.INVISIBLE
        binding.ivCheckDisplayNever.visibility =
            if (displayInfo == DisplayArtworkInfo.NEVER) View.VISIBLE else View.INVISIBLE

        setTextStyle(binding.tvDisplayOnChange, displayInfo == DisplayArtworkInfo.ON_CHANGE)
        setTextStyle(binding.tvDisplayAlways, displayInfo == DisplayArtworkInfo.ALWAYS)
        setTextStyle(binding.tvDisplayNever, displayInfo == DisplayArtworkInfo.NEVER)
    }

    /**
     * Horizontal single-row list. setHasFixedSize tells the RecyclerView its own size does not
     * depend on the adapter contents.
     */
    private fun setUpRecycler() {
        binding.rcvFrameColors.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rcvFrameColors.adapter = adapter
        binding.rcvFrameColors.setHasFixedSize(true)
    }

    /**
     * id is the clicked position in the available color list. Out-of-range positions, or clicks
     * before settings arrive, do nothing.
     */
    fun onFrameClicked(id: Int) {
        currentSettings?.let { settings ->
            val backgroundColors = settings.backgroundColor.available
            backgroundColors.getOrNull(id)?.let { backgroundColor ->
                presenter.onBackgroundColorChanged(backgroundColor.value)
            }
        }
    }

    /**
     * Builds the dialog on the hosting activity with the app's dialog theme. OK only closes it.
     */
    override fun showBurnInWarning() {
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.now_playing_filters_built_in_alert_title))
        builder.setMessage(R.string.now_playing_filters_built_in_alert_subtitle)
        builder.setPositiveButton(
            getString(R.string.button_ok)
        ) { dialogInterface, which -> dialogInterface.dismiss() }
        builder.create().show()
    }

    /**
     * Picks the popup from the stored plan: MEMBER gets the free variant and SUPPORTER the
     * supporter variant. Any other plan opens nothing.
     */
    override fun showDisplayTimeUpgradePopUp() {
        val context = requireContext()
        when (PreferencesManager(context).userSubscriptionPlan) {
            SubscriptionPlan.MEMBER -> {
                startActivity(
                    PopUpActivity.getStartIntent(
                        context,
                        PopUpType.DISPLAY_TIME_FREE
                    )
                )
            }

            SubscriptionPlan.SUPPORTER -> {
                startActivity(
                    PopUpActivity.getStartIntent(
                        context,
                        PopUpType.DISPLAY_TIME_SUPPORTER
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Passes the plan the presenter reports as required, so the popup can show what the background
     * option needs.
     */
    override fun showSubscriptionUpgradePopUp(requiredPlan: SubscriptionPlan) {
        val context = requireContext()
        startActivity(
            PopUpActivity.getStartIntent(
                context,
                PopUpType.BACKGROUND,
                requiredPlan
            )
        )
    }

    override fun showTitleAndArtistNamePopUp() {
        val context = requireContext()
        startActivity(
            PopUpActivity.getStartIntent(
                context,
                PopUpType.TITLE_AND_ARTIST_NAME
            )
        )
    }

    /**
     * INVISIBLE, not GONE, keeps the seekbar's space while the spinner shows, so the sheet does
     * not jump in height.
     */
    override fun showProgressFilters() {
        binding.pgbPlayItemFor.visibility = View.VISIBLE
        binding.playEachItemSeekBar.visibility = View.INVISIBLE
        binding.txtPlayEachItemFor.visibility = View.INVISIBLE
    }

    override fun hideProgressFilters() {
        binding.pgbPlayItemFor.visibility = View.GONE
        binding.playEachItemSeekBar.visibility = View.VISIBLE
        binding.txtPlayEachItemFor.visibility = View.VISIBLE
    }

    override fun showProgress() {
        showProgressDialog(activity)
    }

    override fun hideProgress() {
        hideProgressDialog(activity)
    }

    /**
     * Only the message is shown, as a short toast. The title parameter is not used.
     */
    override fun showMessage(title: String?, message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Dismisses the sheet first. The isAdded check keeps startActivity from running on a detached
     * fragment, where it would throw.
     */
    override fun onSuspended(message: String?) {
        dismiss()
        if (isAdded)
            startActivity(Intent(context, UserSuspendedActivity::class.java))
    }

    /**
     * Once the dialog is shown, finds the Material bottom sheet container and expands it fully, so
     * the sheet opens at full height instead of a partial peek. The !! throws if that container is
     * missing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheetDialogInner = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialogInner.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            BottomSheetBehavior.from<View?>(bottomSheet!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

}
