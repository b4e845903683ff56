/*
 * Carries out the edit and delete requests from the edit-device screen. It calls the shared
 * ApiDevicesManager with the user id stored in preferences and turns each CallbackEmpty result
 * into a view callback. Both actions do nothing at all when the context is null, so the view then
 * gets no callback.
 */
package com.telnotia.telnotia.ui.editDevicePage.presenter

import android.content.Context
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.editDevicePage.EditDeviceContract

class EditDevicePresenter(
    private val context: Context?,
    private val view: EditDeviceContract.View
) : BasePresenter, EditDeviceContract.Presenter {

    /**
     * A new PreferencesManager is created for each call to read the current userId.
     */
    override fun editDevice(tvId: Int, name: String, isWebPlayer: Boolean) {
        context?.let { context ->
            ApiDevicesManager.INSTANCE.editDevice(
                    PreferencesManager(context).userId, tvId, name, isWebPlayer,
                    object : CallbackEmpty {
                        override fun onSuccess() {
                            view.deviceEdited()
                        }

                        // Hides progress before showing the message. The success path calls only
                        // deviceEdited.
                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            view.hideProgress()
                            view.showError(message)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    })
        }
    }

    override fun deleteDevice(tvId: Int) {
        context?.let { context ->
            ApiDevicesManager.INSTANCE.deleteDevice(PreferencesManager(context).userId, tvId,
                object : CallbackEmpty {
                    override fun onSuccess() {
                        view.deviceDeleted()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        // A 404 code goes to deviceNotExists and every other code goes to
                        // showError. For example, 500 ends in showError. Unlike the edit path,
                        // hideProgress is not called here.
                        if (errorCode == 404) view.deviceNotExists(message)
                        else view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                }
            )
        }
    }
}
