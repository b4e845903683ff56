/*
 * Top-level UI helpers for progress dialogs, keyboard hiding, opening URLs, snackbars, alert
 * dialogs, guarded navigation and double-tap detection. Two file-level mutable variables are
 * shared by every caller in the process. The progress helper is created by the first
 * showProgressDialog, and hideProgressDialog can only act after that. The isNavigating flag
 * throttles safeNavigateWithSingleClick across all NavControllers at once.
 */
package com.telnotia.telnotia.commons

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.ProgressDialogHelper

/**
 * Created lazily by the first showProgressDialog and reused afterwards; until it exists,
 * hideProgressDialog does nothing.
 */
var mProgressDialogHelper: ProgressDialogHelper? = null

/**
 * Set by safeNavigateWithSingleClick and cleared on the main looper one second later; while it is
 * set, every guarded navigation is dropped.
 */
var isNavigating = false

fun showProgressDialog(activity: Activity?) {
    // A finishing activity gets no dialog attached to it.
    if (activity == null || activity.isFinishing) {
        return
    }
    if (mProgressDialogHelper == null) {
        mProgressDialogHelper = ProgressDialogHelper()
    }
    mProgressDialogHelper?.showProgressDialog(activity, false)
}

/**
 * Method to dismiss the progress dialog.
 */
fun hideProgressDialog(activity: Activity?) {
    // The activity is only null-checked; the hide goes to the shared helper whichever activity
    // showed the dialog.
    if (activity == null) {
        return
    }
    mProgressDialogHelper?.let {
        if (mProgressDialogHelper != null) {
            mProgressDialogHelper!!.hideProgressDialog()
        }
    }
}

/**
 * Method is used to make the keyboard hidden.
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
}


fun actionView(context: Context, url: String) {
    // An empty URL is ignored; otherwise the view intent starts only if some installed activity
    // resolves it, and it fails silently when none does.
    if (url.isNotEmpty()) {
        val actionView = Intent(
            Intent.ACTION_VIEW,
            url.getUriOrEmptyUri()
        )
        if (actionView.resolveActivity(context.packageManager) != null) {
            context.startActivity(actionView)
        }
    }
}
/**
 * The color is a color resource id resolved through ContextCompat, not an ARGB value.
 */
fun showSnackBar(view: View, message: String, color: Int) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        .setTextColor(ContextCompat.getColor(view.context, color))
        .show()
}

fun showSnackBar(text: String, view: View) {
    val snackBar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
    // Looks up the Material snackbar's own text view by id to force its text to white.
    val snackBarText: TextView = snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)
    snackBarText.setTextColor(Color.WHITE)
    snackBar.show()
}
/**
 * Each button is added only when its text is non-null, so a positive action without text is never
 * called. The dialog is shown at once and not returned; it can be closed only through the
 * DialogInterface handed to the actions or by cancelling.
 */
fun showAlertDialog(
    context: Context, title: String? = null,
    message: String? = null, cancelable: Boolean = true,
    positiveButtonText: String? = null,
    positiveButtonAction: (DialogInterface) -> Unit,
    negativeButtonText: String? = null,
    negativeButtonAction: (DialogInterface) -> Unit = {}
) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(cancelable)
    if (positiveButtonText != null) {
        builder.setPositiveButton(positiveButtonText) { dialogInterface, _ ->
            positiveButtonAction(dialogInterface)
        }
    }

    if (negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText) { dialogInterface, _ ->
            negativeButtonAction(dialogInterface)
        }
    }

    val alertDialog = builder.create()
    alertDialog.show()
}
fun navigateToWebView(context: Context, url: String) {
    Log.d("ViewUtils", "navigateToWebView:$url")
    // Opens the URL in a Custom Tab with the dark color scheme; Uri.parse does not validate the
    // string.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        .build()
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

fun NavController.safeNavigateWithArgs(direction: NavDirections) {
    val action = direction.arguments
    // Navigates only when the current destination defines this action, e.g. a repeated call after
    // the first one already left that destination does nothing.
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction.actionId, action)
    }
}
fun NavController.safeNavigateWithSingleClick(direction: NavDirections) {
    if (!isNavigating) {
        isNavigating = true
        val action = direction.arguments
        if (currentDestination?.getAction(direction.actionId) != null) {
            navigate(direction.actionId, action)
        }
        // The reset is posted even when no navigation happened. For example, calls at 0 ms and 600
        // ms let only the first one through, while a call at 1100 ms proceeds.
        Handler(Looper.getMainLooper()).postDelayed({ isNavigating = false }, 1000)
    }
}

fun setDoubleClickGestureDetector(
    context: Context,
    doubleClickGesture: DoubleClickGesture
): GestureDetectorCompat {
    val params = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown keeps the detector receiving the rest of the gesture so that
        // double taps can be recognised.
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickGesture.onDoubleClick()
            return true
        }
        override fun onDoubleTapEvent(e: MotionEvent): Boolean = true

    }
    // The caller must forward touch events to the returned detector's onTouchEvent for the
    // callback to fire.
    return GestureDetectorCompat(context, params)
}
