/*
 * Base for scan fragments that implements BaseView by showing dialogs itself and passing
 * suspension and TV-limit notices on to the host ScanActivity. The host is reached through
 * wsActivity, which subclasses also use for the toolbar and action bar, so every subclass must run
 * inside a ScanActivity. Forwarding is skipped once the fragment is no longer added.
 */
package com.telnotia.telnotia.ui.scan.common

import android.app.AlertDialog
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.scan.view.ScanActivity

abstract class BaseScanFragment : Fragment(), BaseView {

    override fun showProgress() {
        // Needs the fragment attached: activity!! throws when it is not, while hideProgress passes
        // a possibly null activity through.
        showProgressDialog(activity!!)
    }

    override fun hideProgress() {
        hideProgressDialog(activity)
    }

    override fun showMessage(title: String?, message: String) {
        // A detached fragment has no context, so the message is silently dropped; a null title
        // leaves the dialog untitled.
        context?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it, R.style.WSDialogTheme)
            title?.let { builder.setTitle(it) }
            builder.setMessage(message)
            builder.setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    override fun onSuspended(message: String?) {
        if (isAdded) {
            wsActivity?.onSuspended(message)
        }
    }

    override fun onMaxTVs(message: String) {
        if (isAdded) {
            wsActivity?.onMaxTVs(message)
        }
    }

    /**
     * The cast gives null when detached and throws if the host is not a ScanActivity. JvmName
     * fixes the Java getter name to getWSActivity.
     */
    @get:JvmName("getWSActivity")
    val wsActivity: ScanActivity?
        get() = activity as ScanActivity?

    val supportActionBar: ActionBar?
        get() = wsActivity?.supportActionBar
}
