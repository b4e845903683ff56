/*
 * Carries the dialog's one navigation argument, hasTrial, and converts it to and from a Bundle or
 * a SavedStateHandle. Both readers fall back to false when the key is missing, so an empty Bundle
 * or handle gives hasTrial = false.
 */
package com.telnotia.telnotia.ui.notificationFreeDialog.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationFreeDialogArgs(
    val hasTrial: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasTrial", this.hasTrial)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hasTrial", this.hasTrial)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationFreeDialogArgs {
            bundle.setClassLoader(NotificationFreeDialogArgs::class.java.classLoader)
            val __hasTrial : Boolean
            // Checking for the key makes the false default explicit rather than relying on what
            // getBoolean returns for an absent key.
            if (bundle.containsKey("hasTrial")) {
                __hasTrial = bundle.getBoolean("hasTrial")
            } else {
                __hasTrial = false
            }
            return NotificationFreeDialogArgs(__hasTrial)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationFreeDialogArgs {
            val __hasTrial : Boolean?
            if (savedStateHandle.contains("hasTrial")) {
                __hasTrial = savedStateHandle["hasTrial"]
                // A key that is present but holds null is rejected with an exception, while an
                // absent key falls back to false.
                if (__hasTrial == null) {
                    throw IllegalArgumentException("Argument \"hasTrial\" of type boolean does not support null values")
                }
            } else {
                __hasTrial = false
            }
            return NotificationFreeDialogArgs(__hasTrial)
        }
    }
}
