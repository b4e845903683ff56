/*
 * Supplies the three navigation actions that lead away from the search-devices sheet. Each is an
 * ActionOnlyNavDirections that carries only its action id and no arguments.
 */
package com.telnotia.telnotia.ui.searchDevicesBottomSheet.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor means the actions are reached only through the companion object.
 */
class SearchDevicesBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * Pass the returned NavDirections to NavController.navigate; the navigation graph decides
         * the target from the action id.
         */
        fun actionSearchDevicesDialogToNoDevicesFoundDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchDevicesDialog_to_no_devices_found_dialog)

        fun actionSearchDevicesBottomSheetFragmentToSelectDeviceBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchDevicesBottomSheetFragment_to_selectDeviceBottomSheetDialog)

        fun actionSearchDevicesBottomSheetFragmentToNoDevicesActiveBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchDevicesBottomSheetFragment_to_noDevicesActiveBottomSheetDialog)
    }
}
