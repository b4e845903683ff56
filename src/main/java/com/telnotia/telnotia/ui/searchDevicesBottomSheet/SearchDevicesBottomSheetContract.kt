/*
 * Defines the two sides of a device search: a presenter that starts the search and a view that
 * receives the results or an error.
 */
package com.telnotia.telnotia.ui.searchDevicesBottomSheet

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SearchDevicesBottomSheetContract
{
    interface Presenter : BasePresenter {
        /**
         * Returns nothing; results reach the View only through its callbacks.
         */
        fun searchDevices()
    }

    interface View : BaseView {
        fun onDevicesFinded(devices: List<DeviceModel>)
        fun showError(errorMessage: String)
    }
}
