/*
 * Decides whether a scanned code can link a device. Repeats of the last code are dropped, then a
 * preference picks the path. The new-API path accepts the code at once. The legacy path asks
 * ApiDevicesManager and maps its callback to a view outcome.
 */
package com.telnotia.telnotia.ui.scan.scanQR.presenter

import android.util.Log
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.ui.scan.scanQR.ScanQRContract

private const val TAG = "ScanQRPresenter"

class ScanQRPresenter(
    private val view: ScanQRContract.View,
    private val preferencesManager: PreferencesManager
) : ScanQRContract.Presenter {

    /**
     * Holds the last code checked, even one whose check failed, so repeated camera reads of one
     * code start only one check.
     */
    private var lastQr: String = ""

    override fun checkQrCode(qr: String) {
        if (lastQr == qr) {
            return
        }
        lastQr = qr
        if (preferencesManager.useNewApi) {
            checkQrCodeV3(qr)
        } else {
            checkQrCodeLegacy(qr)
        }
    }

    private fun checkQrCodeV3(qr: String) {
        view.onValidQr(qr)
    }

    private fun checkQrCodeLegacy(qr: String) {
        ApiDevicesManager.INSTANCE.checkDeviceAvailable(qr, object : CallbackEmpty {

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                // Error code 423 is shown as already synced, and any other error code as invalid.
                if (errorCode == 423) {
                    view.onAlreadySynced()
                } else {
                    view.onInvalidQr()
                }
                Log.w(TAG, "Error checking QR code: $errorCode, error message: $message ")
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

            override fun onSuccess() {
                view.onValidQr(qr)
            }
        })
    }
}
