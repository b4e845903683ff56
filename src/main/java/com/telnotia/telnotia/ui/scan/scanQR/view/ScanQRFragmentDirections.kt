/*
 * Builds the navigation action to the add-device screen and carries tvId in a Bundle under the key
 * "tvId". A fresh Bundle is made each time arguments is read.
 */
package com.telnotia.telnotia.ui.scan.scanQR.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class ScanQRFragmentDirections private constructor() {
  private data class ActionScanQRFragmentToScanAddDevicelFragment(
    val tvId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_scanQRFragment_to_scanAddDevicelFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tvId", this.tvId)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to get the action, since the class constructor is private.
     */
    fun actionScanQRFragmentToScanAddDevicelFragment(tvId: String): NavDirections =
        ActionScanQRFragmentToScanAddDevicelFragment(tvId)
  }
}
