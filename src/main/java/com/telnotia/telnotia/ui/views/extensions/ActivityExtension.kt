/*
 * Activity helpers for the POST_NOTIFICATIONS runtime permission and for showing dialogs. The
 * pre-check runs before a permission request and sorts the current state into exactly one
 * callback. It uses the system grant, the rationale flag, and two PreferencesManager flags:
 * "already asked" and "ignored". The post-check runs after the request returns and rewrites those
 * two flags, so the next pre-check classifies the state correctly. showAlertDialog builds a themed
 * dialog whose buttons appear only when their text is given.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.preferences.PreferencesManager

fun Activity.preValidateNotificationPermissions(
    isGranted: (String) -> Unit = {},
    isNotAsked: (String) -> Unit = {},
    isDenied: (String) -> Unit = {},
    isDisabled: (String) -> Unit = {},
    wasIgnored: (String) -> Unit = {},
) {
    val permission = Manifest.permission.POST_NOTIFICATIONS
    when(ContextCompat.checkSelfPermission(this, permission)) {
        PackageManager.PERMISSION_GRANTED -> isGranted(permission)
        PackageManager.PERMISSION_DENIED -> {
            // The ignored flag is checked first, so a request that was dismissed earlier reports
            // wasIgnored even when a rationale would be shown. If the permission was never asked
            // and there is no rationale, the result is isNotAsked. If it was asked before and
            // there is no rationale, the result is isDisabled.
            if(PreferencesManager(this).isNotificationPermIgnored) {
                wasIgnored(permission)
            }else if(shouldShowRequestPermissionRationale(permission)) {
                isDenied(permission)
            }else if(!PreferencesManager(this).isNotificationPermAlreadyAsked) {
                isNotAsked(permission)
            }else {
                isDisabled(permission)
            }
        }
    }
}

/**
 * Both flags are written only on the paths below. Granted, denied with a rationale, and denied
 * after an earlier ask each set asked to true and ignored to false. A first denial without a
 * rationale sets only ignored to true.
 */
fun Activity.postValidateNotificationsPermission(
    isGranted: (String) -> Unit = {},
    isDenied: (String) -> Unit = {},
    isDisabled: (String) -> Unit = {},
    isCancelled: (String) -> Unit = {},
){
    val permission = Manifest.permission.POST_NOTIFICATIONS
    when(ContextCompat.checkSelfPermission(this, permission)) {
        PackageManager.PERMISSION_GRANTED -> {
            PreferencesManager(this).isNotificationPermAlreadyAsked = true
            PreferencesManager(this).isNotificationPermIgnored = false
            isGranted(permission)
        }
        PackageManager.PERMISSION_DENIED -> {
            // This value is read before any flag is written, so it reflects the state left by
            // earlier calls.
            val alreadyAsked = PreferencesManager(this).isNotificationPermAlreadyAsked
            // For example, if the user dismisses the very first prompt, there is no rationale and
            // the flag is false. The request is then recorded as ignored, and the next pre-check
            // reports wasIgnored.
            if(!shouldShowRequestPermissionRationale(permission) && !alreadyAsked) {
                PreferencesManager(this).isNotificationPermIgnored = true
                isCancelled(permission)
            }else if(shouldShowRequestPermissionRationale(permission)) {
                PreferencesManager(this).isNotificationPermAlreadyAsked = true
                PreferencesManager(this).isNotificationPermIgnored = false
                isDenied(permission)
            }else if(alreadyAsked) {
                PreferencesManager(this).isNotificationPermAlreadyAsked = true
                PreferencesManager(this).isNotificationPermIgnored = false
                isDisabled(permission)
            }
        }
    }
}

/**
 * The positive action is required even when no positive text is given, but it is wired up only if
 * the text is not null. Null title and message values are passed to the builder as they are.
 */
fun Activity.showAlertDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = true,
    positiveButtonText: String? = null,
    positiveButtonAction: (DialogInterface) -> Unit,
    negativeButtonText: String? = null,
    negativeButtonAction: (DialogInterface) -> Unit = {},
) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(cancelable)

    if(positiveButtonText != null) {
        builder.setPositiveButton(positiveButtonText) { dialog, _ ->
            positiveButtonAction(dialog)
        }
    }

    if(negativeButtonText != null) {
        builder.setNegativeButton(negativeButtonText) { dialog, _ ->
            negativeButtonAction(dialog)
        }
    }

    // The dialog is shown as soon as it is built; no reference to it is returned.
    builder.create().show()
}
