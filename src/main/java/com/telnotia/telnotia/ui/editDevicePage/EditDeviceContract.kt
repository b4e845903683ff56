/*
 * Sets out how the edit-device screen and its presenter talk to each other. The presenter renames
 * or deletes a device by its tvId, and the view receives one callback for each outcome.
 */
package com.telnotia.telnotia.ui.editDevicePage

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface EditDeviceContract {
    interface View: BaseView {
        fun deviceEdited()
        fun deviceDeleted()
        /**
         * Gets its own callback, apart from showError, so the view can react differently when the
         * device is already gone.
         */
        fun deviceNotExists(error: String)
        fun showError(error: String)
    }

    interface Presenter: BasePresenter {
        fun editDevice(
                tvId: Int,
                name: String,
                isWebPlayer: Boolean
        )

        fun deleteDevice(tvId: Int)
    }
}
