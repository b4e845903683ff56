/*
 * Bottom sheet shown when no devices have been added, offering either to start scanning or to
 * close. The binding is created in onCreateView and its buttons are wired in onActivityCreated.
 * The sheet dismisses itself whenever it pauses.
 */
package com.telnotia.telnotia.ui.noDevicesAddedBottomSheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.FragmentPlayNoDevicesAddedBinding
import com.telnotia.telnotia.ui.scan.view.ScanActivity

class NoDevicesAddedBottomSheetDialog : BottomSheetDialogFragment() {
  /**
   * Null until onCreateView runs, hence the safe calls wherever it is used.
   */
  private var binding: FragmentPlayNoDevicesAddedBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentPlayNoDevicesAddedBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The parent is the sheet's container, so coloring it replaces the default sheet background
    // behind the layout.
    view?.let { (it.parent as View).setBackgroundColor(
          resources.getColor(R.color.black_dialog)
      ) }

    setUpListeners()
  }

  private fun setUpListeners() {
    binding?.btnAddDevices?.setOnClickListener {
      navigateToAddDevices()
    }

    binding?.btnGoBack?.setOnClickListener {
      dismiss()
    }
  }

  private fun navigateToAddDevices() {
    context?.let {
      val scanQrIntent = Intent(context, ScanActivity::class.java)
      // The scan result is delivered to the hosting activity, not to this fragment.
      activity?.startActivityForResult(scanQrIntent, 1414)
    }
  }

  /**
   * Leaving for the scan screen pauses the fragment, so the sheet is already gone when the user
   * returns.
   */
  override fun onPause() {
    dismiss()
    super.onPause()
  }

}
