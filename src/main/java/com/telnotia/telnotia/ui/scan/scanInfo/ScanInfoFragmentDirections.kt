/*
 * Builds NavDirections for the two actions that leave the scan info screen: one without arguments
 * that goes to the QR scanner, and one that carries tvId to the add-device screen.
 */
package com.telnotia.telnotia.ui.scan.scanInfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class ScanInfoFragmentDirections private constructor() {
  private data class ActionScanDeviceFragmentToAddDeviceFragment(
    val tvId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanDeviceFragment_to_addDeviceFragment

    /**
     * Built fresh on each read, under the same "tvId" key that
     * ScanAddDeviceFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tvId", this.tvId)
        return result
      }
  }

  companion object {
    fun actionScanDeviceFragmentToScanQRFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanDeviceFragment_to_scanQRFragment)

    fun actionScanDeviceFragmentToAddDeviceFragment(tvId: String): NavDirections =
        ActionScanDeviceFragmentToAddDeviceFragment(tvId)
  }
}
