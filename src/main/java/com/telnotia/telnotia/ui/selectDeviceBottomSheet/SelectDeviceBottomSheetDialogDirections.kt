/*
 * Builds the argument-free navigation action from the device selection sheet to the devices page.
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.telnotia.telnotia.ui.selectDeviceBottomSheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class SelectDeviceBottomSheetDialogDirections private constructor() {
  companion object {
    public fun actionSelectDeviceBottomSheetDialogToDevicesPageFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_selectDeviceBottomSheetDialog_to_devicesPageFragment)
  }
}
