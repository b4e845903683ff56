/*
 * Add-device contract: the presenter sends a user code for the new API, or a TV id and name for
 * the old one, and the view receives errors or the added id.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ScanAddDeviceContract {
    interface View : BaseView {
        fun showError(error: String)
        fun onDeviceAdded(deviceId: Int)
        fun showErrorConnecting()
    }

    interface Presenter : BasePresenter {
        fun addDeviceNew(userCode: String)
        fun addDevice(tvId: String, name: String)
    }
}
