/*
 * Moves the pull-to-refresh spinner's start and resting positions to fractions of the screen
 * height.
 */
package com.telnotia.telnotia.ui.views.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setAppPosition() {
    setProgressViewOffset(false,
            resources.displayMetrics.heightPixels / 5,
            resources.displayMetrics.heightPixels / 4)
}
