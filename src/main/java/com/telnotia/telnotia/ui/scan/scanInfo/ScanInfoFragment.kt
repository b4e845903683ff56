/*
 * Shows the scan introduction screen: it inflates its binding and installs the toolbar as the
 * activity's action bar. If ScanActivity already holds a QR value, the screen jumps straight to
 * adding that device; otherwise it waits for the user. The scan button navigates to the QR
 * scanner, and the explanation text gets a clickable link that opens a web view on baseURL. The
 * binding exists only between onCreateView and onDestroyView, so every access uses a safe call.
 */
package com.telnotia.telnotia.ui.scan.scanInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.safeNavigateWithArgs
import com.telnotia.telnotia.databinding.FragmentScanInfoBinding
import com.telnotia.telnotia.ui.scan.common.BaseScanFragment
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import com.telnotia.telnotia.ui.views.extensions.setMessageWithClickableLink

class ScanInfoFragment : BaseScanFragment() {
  private var binding: FragmentScanInfoBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = FragmentScanInfoBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The toolbar is installed before configUI writes its title text, and the default action bar
    // title is hidden so that only the binding's title view shows.
    wsActivity?.setSupportActionBar(binding?.scanDeviceToolbar?.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    configUI()
    configListeners()
  }

  private fun configUI() {
    binding?.scanDeviceToolbar?.title?.text = getString(R.string.scan_device_title)

    // A QR code handed over by the activity is consumed once and goes straight to adding the device
    val activity = getActivity() as ScanActivity?
    val scannedQR = activity?.qr
    // Clearing the activity field before navigating means that coming back to this screen later
    // does not trigger add-device again with the same code.
    activity?.qr = null
    if (scannedQR != null) {
      val action = ScanInfoFragmentDirections.actionScanDeviceFragmentToAddDeviceFragment(
        tvId = scannedQR!!
      )
      findNavController().safeNavigateWithArgs(action)
    }
  }

  private fun configListeners() {
    binding?.btnScanQRCode?.setOnClickListener {
      val action = ScanInfoFragmentDirections.actionScanDeviceFragmentToScanQRFragment()
      findNavController().safeNavigateWithArgs(action)
    }
    val firstStepExplanationLink = getString(R.string.first_step_explanation_link)
    binding?.tvFirstStep1?.setMessageWithClickableLink(
      link = firstStepExplanationLink,
      content = getString(
        R.string.first_step_explanation, firstStepExplanationLink
      )
    ) {
      context?.let {
        navigateToWebView(it, baseURL)
      }
    }
  }

  companion object {
    private const val TAG = "ScanInfoFragment"
    const val baseURL =
      "https://vendor.example/support/supported-tvs-and-mobile/?utm_source=android&utm_medium=app_mob&utm_campaign=ws_support"
  }
}
