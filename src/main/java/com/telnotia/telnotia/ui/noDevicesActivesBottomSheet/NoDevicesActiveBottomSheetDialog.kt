/*
 * Shows a bottom sheet with four choices when no playback device is active. Try again rebuilds the
 * play request from the host activity and navigates to the device search sheet. Add device opens
 * ScanActivity for a result on the host activity. Help opens a web view, and go back closes the
 * sheet. The binding is created in onCreateView and the listeners are attached in
 * onActivityCreated, and the sheet dismisses itself whenever it is paused.
 */
package com.telnotia.telnotia.ui.noDevicesActivesBottomSheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.databinding.FragmentPlayNoDevicesFoundBinding
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.scan.view.ScanActivity

class NoDevicesActiveBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: FragmentPlayNoDevicesFoundBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlayNoDevicesFoundBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet's container is the parent of the fragment view, so its background is tinted
        // with the dialog colour instead.
        view?.let {
            (it.parent as View).setBackgroundColor(resources.getColor(R.color.black_dialog))
        }
        setUpListeners()
    }

    private fun setUpListeners() {
        binding?.btnTryAgain?.setOnClickListener {
            tryAgain()
        }

        binding?.btnAddDevice?.setOnClickListener {
            navigateToAddDevices()
        }

        binding?.btnHelp?.setOnClickListener {
            // The help address is passed as a format argument into the sync_mobile_and_tv string
            // before the web view opens.
            context?.let { navigateToWebView(it, getString(R.string.sync_mobile_and_tv, "https://app-help.example/")) }
        }

        binding?.btnGoBack?.setOnClickListener { dismiss() }
    }

    private fun tryAgain() {
        // The host activity must implement PlayListener; any other host makes this cast throw.
        val playMode = (activity as PlayListener).getPlayMode()
        val playType = (activity as PlayListener).getPlayType()
        val elementId = (activity as PlayListener).getElementId()
        val userArtistId = (activity as PlayListener).getUserArtistId()

        context?.run {
            // The sheet closes first; it then navigates only when playType is non-null, otherwise
            // it just closes.
            dismiss()
            playType?.run {
                findNavController().navigate(NoDevicesActiveBottomSheetDialogDirections.actionNoDevicesActiveBottomSheetDialogToSearchDevicesBottomSheetFragment(playMode, this, userArtistId, elementId))
            }
        }
    }

    private fun navigateToAddDevices() {
        context?.run {
            val intent = Intent(this, ScanActivity::class.java)
            // The scan is started from the activity, so the result with request code 1414 goes to
            // the activity and not to this fragment.
            activity?.startActivityForResult(intent, 1414)
        }
    }


    /**
     * Dismissing on pause keeps the sheet from still showing when the user returns, for example
     * from the scan screen or the web view.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    companion object
}
