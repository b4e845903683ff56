/*
 * Keeps at most one showing progress dialog per helper instance: showProgressDialog builds a new
 * dialog only when none is showing, and hideProgressDialog dismisses it and clears the reference.
 */
package com.telnotia.telnotia.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.telnotia.telnotia.R

class ProgressDialogHelper {

    private var dialog: Dialog? = null

    private fun isShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    fun showProgressDialog(context: Context?, cancelable: Boolean) {
        // A null context makes the call do nothing.
        context?.let { ctx ->
            if (!isShowing()) {
                dialog = Dialog(ctx)
                dialog!!.show()
                dialog!!.setContentView(R.layout.progress_dialog)
                dialog!!.setCancelable(cancelable)
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    fun hideProgressDialog() {
        dialog?.let {
            try {
                if (it.isShowing) {
                    dialog!!.dismiss()
                }
                // Cleared even when the dialog was not showing, so a later show call builds a
                // fresh Dialog.
                dialog = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
