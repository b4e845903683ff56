/*
 * Drops any navigate call made within 1000 ms of the previous accepted one. The flag is shared
 * across all NavControllers, and it is reset by a callback posted to the main looper.
 */
package com.telnotia.telnotia.commons

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationUtils {
    private var isNavigating = false
    fun navigateWithSingleClick(navController: NavController, navDirections: NavDirections) {
        if (!isNavigating) {
            isNavigating = true
            navController.navigate(navDirections)
            Handler(Looper.getMainLooper()).postDelayed({ isNavigating = false }, 1000)
        }
    }
}
