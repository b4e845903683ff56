/*
 * Shows a bottom sheet that waits briefly, asks the presenter to search for playback devices, and
 * reacts to the result through the contract's View callbacks. The device list is sorted by count,
 * by the active and hasQueue flags and by the play mode from the navigation arguments. The sheet
 * then either starts playback on a single device or moves to the no-devices, no-active-devices or
 * device-selection dialog. Before acting, it hands the chosen devices and the play parameters to
 * the host activity through PlayListener.initPlayData. Playback also goes through the host
 * activity, which is cast to PlayListener.
 */
package com.telnotia.telnotia.ui.searchDevicesBottomSheet.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.searchDevicesBottomSheet.SearchDevicesBottomSheetContract
import com.telnotia.telnotia.ui.searchDevicesBottomSheet.presenter.SearchDevicesBottomSheetPresenter
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import java.util.concurrent.TimeUnit

class SearchDevicesBottomSheetFragment : BottomSheetDialogFragment(),
    SearchDevicesBottomSheetContract.View {

    /**
     * Built on first access, so it receives whatever context the fragment has at that moment; the
     * delayed search runnable is the first thing here that touches it.
     */
    val presenter: SearchDevicesBottomSheetContract.Presenter by lazy {
        SearchDevicesBottomSheetPresenter(context, this)
    }
    /**
     * Assigned only in the multi-device branch of onDevicesFinded, from rules picked by playMode.
     */
    private lateinit var devicesFiltered: List<DeviceModel>
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    private val searchHandler = Handler()
    private val searchRunnable = Runnable { presenter.searchDevices() }

    /**
     * Each property below reads the navigation arguments lazily, on first use, and caches the
     * value for the fragment's lifetime.
     */
    val args: SearchDevicesBottomSheetFragmentArgs by navArgs()
    val playMode: PlayMode by lazy { args.playMode }
    val playType: PlayType by lazy { args.playType }
    val userArtistId by lazy { args.userArtistId }
    val elementId by lazy { args.elementId }
    val search by lazy { args.search }
    val compilationOrder by lazy { args.compilationOrder }
    val include by lazy { args.includeList }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_devices_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let {
            val parent: View = it.parent as View
            parent.setBackgroundColor(resources.getColor(R.color.black_dialog))
        }

        // The search starts 2 seconds (2000 ms) after creation. The callback is cancelled when
        // the view is destroyed.
        searchHandler.postDelayed(searchRunnable, TimeUnit.SECONDS.toMillis(2))
    }

    override fun onDestroyView() {
        searchHandler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }


    override fun showProgress() {}
    override fun hideProgress() {}

    /**
     * A single device skips the play-mode filter and is saved as found, even when inactive. Two or
     * more devices are filtered by mode and then routed by how many of the filtered ones are
     * active.
     */
    override fun onDevicesFinded(devices: List<DeviceModel>) {
        when {
            devices.isEmpty() -> {
                saveData(listOf())
                navigateToNoDevices()
            }
            devices.size == 1 -> {
                saveData(devices)

                if (devices.first().active) {
                    dismiss()
                    activity?.let { activity ->
                        (activity as PlayListener).play(
                            arrayListOf(
                                DeviceRequest(
                                    devices.first().id,
                                    devices.first().isWebPlayer
                                )
                            )
                        )
                    } ?: run {
                        // The error dialog is shown only while the fragment is still attached.
                        if (isAdded) {
                            showError("")
                        }
                    }
                } else {
                    navigateToNoActiveDevices()
                }
            }
            else -> {
                // PLAY and SHUFFLE accept a device that is active or has a queue. ADD_TO_QUEUE and
                // PLAY_NEXT need a queue. For example, with A active and queueless and B queued
                // but inactive, PLAY keeps both and plays on A, while ADD_TO_QUEUE keeps only B
                // and, having no active device, goes to the no-active-devices sheet.
                if (PlayMode.PLAY == playMode || PlayMode.SHUFFLE == playMode)
                    devicesFiltered = devices.filter { it.active || it.hasQueue }
                if (PlayMode.ADD_TO_QUEUE == playMode || PlayMode.PLAY_NEXT == playMode)
                    devicesFiltered = devices.filter { it.hasQueue }
                when {
                    devicesFiltered.isEmpty() -> {
                        saveData(listOf())
                        navigateToNoActiveDevices()
                    }
                    else -> {
                        // The whole filtered list is saved, inactive devices included, so a later
                        // screen can offer them.
                        saveData(devicesFiltered)
                        val activeDevices = devicesFiltered.filter { it.active }
                        when {
                            activeDevices.isEmpty() -> {
                                navigateToNoActiveDevices()
                            }
                            activeDevices.size == 1 -> {
                                activity?.let { activity ->
                                    (activity as PlayListener).play(
                                        arrayListOf(
                                            DeviceRequest(
                                                activeDevices.first().id,
                                                activeDevices.first().isWebPlayer
                                            )
                                        )
                                    )
                                } ?: run {
                                    if (isAdded) {
                                        showError("")
                                    }
                                }
                                // Here dismissal happens after the play request, while the
                                // single-device branch above dismisses first.
                                dismiss()
                            }

                            else -> navigateToMultipleDevices()
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the comma-separated include argument to integers. "3,7" gives [3, 7], but a single
     * unparsable part such as "3,x" makes the whole list null rather than partial. A null include
     * also stays null.
     */
    private fun saveData(devices: List<DeviceModel>) {
        val listInclude = include?.let {
            try {
                it.split(",").map { it.toInt() }
            } catch (e: Exception) {
                null
            }
        }

        (activity as? PlayListener)?.initPlayData(
            devices, playType, playMode, elementId, userArtistId, search, compilationOrder, listInclude
        )
    }


    override fun showError(errorMessage: String) {
        Log.e(TAG, "SearchDevices page ERROR: $errorMessage")
        context?.let {
            // Uses the activity as the dialog context and fills the error text into the
            // description string resource.
            val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
            builder.setTitle(getString(R.string.unexpected_error_title))
            builder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
            builder.setPositiveButton(getString(R.string.button_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create()
                .show()
        }
    }

    override fun onMaxTVs(message: String) {}

    override fun showMessage(title: String?, message: String) {
    }

    /**
     * Closes the sheet first and launches the suspension screen only if the fragment is still
     * attached afterward.
     */
    override fun onSuspended(message: String?) {
        dismiss()
        if (this@SearchDevicesBottomSheetFragment.isAdded) {
            startActivity(Intent(context, UserSuspendedActivity::class.java))
        }
    }

    private fun navigateToNoDevices() {
        // Navigation happens only while a context exists, meaning the fragment is attached; each
        // route dismisses this sheet before moving on.
        context?.let { context ->
            dismiss()
            findNavController().navigate(
                SearchDevicesBottomSheetFragmentDirections.actionSearchDevicesDialogToNoDevicesFoundDialog()
            )
        }
    }

    private fun navigateToNoActiveDevices() {
        context?.let { context ->
            dismiss()
            findNavController().let {
                val direction =
                    SearchDevicesBottomSheetFragmentDirections.actionSearchDevicesBottomSheetFragmentToNoDevicesActiveBottomSheetDialog()
                // Goes through NavigationUtils here, while the other two routes call navigate
                // directly.
                NavigationUtils.navigateWithSingleClick(it, direction)
            }
        }
    }

    private fun navigateToMultipleDevices() {
        context?.let { context ->
            dismiss()
            findNavController().navigate(
                SearchDevicesBottomSheetFragmentDirections.actionSearchDevicesBottomSheetFragmentToSelectDeviceBottomSheetDialog()
            )
        }
    }

    /**
     * Any pause closes the sheet. Dismissal removes the fragment, and the resulting onDestroyView
     * drops a search that has not yet fired.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    companion object {
        private const val TAG = "SearchDevicesBottomSheetFragment"
    }
}
