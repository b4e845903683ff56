/*
 * Pairs the devices screen with its presenter: the presenter fetches or refreshes devices, and the
 * view renders the list or an error message.
 */
package com.telnotia.telnotia.ui.devicesPage

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface DevicesPageContract {
    interface View : BaseView {
        fun setUpDevices(devices:List<DeviceModel>)
        fun showError(error:String)
    }
    interface Presenter : BasePresenter {
        fun getDevices()
        fun updateData()
    }
}
