/*
 * Lets the user link a device by scanning, then hands the outcome back to the calling activity as
 * a result. On creation it either keeps a QR value passed in the DEEP_LINK_QR extra or asks for
 * camera permission through Dexter, and only after that inflates the layout. The denial and
 * rationale dialogs cannot be dismissed, so the user must pick a button. The ScanResult callbacks
 * end the flow: success records the link and returns the device id, cancellation returns an empty
 * result, and both finish the activity.
 */
package com.telnotia.telnotia.ui.scan.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.scan.ScanContract
import com.telnotia.telnotia.ui.scan.ScanResult
import com.telnotia.telnotia.ui.scan.presenter.ScanPresenter
import com.telnotia.telnotia.ui.views.extensions.openAppDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ScanActivity, which extends BaseActivity, so the class must extend that
 * generated name for injection to take place.
 */
@AndroidEntryPoint(BaseActivity::class)
class ScanActivity : Hilt_ScanActivity(), ScanContract.View, ScanResult {

    private val presenter : ScanContract.Presenter by lazy { ScanPresenter() }

    /**
     * Holds the deep-link QR value; stays null when the activity was opened without the
     * DEEP_LINK_QR extra.
     */
    var qr : String? = null

    companion object {
        /**
         * Custom result codes passed to setResult; they are not Activity.RESULT_OK or
         * RESULT_CANCELED, so callers must compare against these constants.
         */
        const val RESULT_CODE_CANCELLED = 500
        const val RESULT_CODE_OK = 200

        const val ADD_DEVICE_AND_PLAY = 1414
        const val ADD_DEVICE = 1415
        const val DEEP_LINK_QR = "DEEP_LINK_QR"
        /**
         * Intent extra key under which onScanSuccess returns the linked device id.
         */
        const val DEVICE_ID = "DeviceId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars(R.color.colorPrimaryDark, R.color.dark_gray)

        // A QR code passed by deep link skips the camera permission request
        intent.getStringExtra(DEEP_LINK_QR)?.let {
            // The let block ends with an assignment and so yields Unit, never null, which is why
            // the Dexter chain after ?: runs only when the extra is absent.
            qr = it
        } ?: Dexter.withActivity(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                // Nothing to do on grant, because the layout is set right after check() whatever
                // the answer.
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                }
                // The dialog leaves two paths: the positive button opens the app's system settings
                // and leaves this activity open, while the negative button finishes it without
                // calling setResult.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    val builder = AlertDialog.Builder(this@ScanActivity, R.style.AlertDialogTheme)
                    builder.setTitle(getString(R.string.camera_disabled_title))
                    builder.setMessage(getString(R.string.camera_disabled_message))
                    builder.setPositiveButton(R.string.camera_go) { dialog, _ ->
                        this@ScanActivity.openAppDetailsActivity()
                    }
                    builder.setNegativeButton(R.string.camera_cancel) { dialog, _ -> finish() }
                    val mDialog = builder.setCancelable(false).create()
                    mDialog.show()
                }
                // Each button resolves the token. Accepting resumes the system prompt, and
                // refusing cancels the request and closes the activity.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    val builder = AlertDialog.Builder(this@ScanActivity, R.style.AlertDialogTheme)
                    builder.setMessage(getString(R.string.camera_permission_request))
                    builder.setPositiveButton(R.string.camera_accept) { dialog, _ ->
                        if (token != null) { token.continuePermissionRequest() }
                    }
                    builder.setNegativeButton(R.string.camera_cancel) { dialog, _ ->
                        if (token != null) { token.cancelPermissionRequest() }
                        finish()
                    }
                    val mDialog = builder.setCancelable(false).create()
                    mDialog.show()
                }
            }).check()
        setContentView(R.layout.activity_scan)
    }

    /**
     * Sets the linked flag before returning RESULT_CODE_OK with the id under DEVICE_ID, so the
     * flag is already stored when the caller reads the result.
     */
    override fun onScanSuccess(deviceId: Int) {
        preferencesManager.isDeviceLinked = true
        val intent = Intent()
        intent.putExtra(DEVICE_ID, deviceId)
        setResult(RESULT_CODE_OK, intent)
        finish()
    }

    /**
     * Returns RESULT_CODE_CANCELLED with an Intent that carries no extras.
     */
    override fun onScanCancelled() {
        val intent = Intent()
        setResult(RESULT_CODE_CANCELLED, intent)
        finish()
    }

}
