package com.telnotia.telnotia.ui.views.custom

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Click listener that tells single clicks from double clicks. Two clicks within
 * DOUBLE_CLICK_INTERVAL ms give onDoubleClick; a click with no second one in that interval gives
 * onSingleClick once the interval has passed.
 */
abstract class DoubleClickListener : View.OnClickListener {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSingleClick: Runnable? = null
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            // Second click in time: the pending single click is dropped.
            pendingSingleClick?.let { handler.removeCallbacks(it) }
            pendingSingleClick = null
            lastClickTime = 0L
            onDoubleClick(v)
        } else {
            lastClickTime = clickTime
            val singleClick = Runnable {
                pendingSingleClick = null
                onSingleClick(v)
            }
            pendingSingleClick = singleClick
            handler.postDelayed(singleClick, DOUBLE_CLICK_INTERVAL)
        }
    }

    abstract fun onSingleClick(v: View)

    abstract fun onDoubleClick(v: View)

    companion object {
        const val DOUBLE_CLICK_INTERVAL = 300L
    }
}
