/*
 * General view and value helpers. They pair up list items, check a holder's adapter position, and
 * switch view visibility. They also set margins given in dp by converting them to pixels, open the
 * app's settings page or its store listing, and show a modal tooltip anchored to a view. The rest
 * convert between time units and format numbers and titles for display, and most are small
 * conversions with no shared state.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Walks only the even indices and pairs each element with the one after it, so [a, b, c] gives
 * [(a, b), (c, null)]. The second slot is null only for the last pair of an odd-sized list, and an
 * empty list gives an empty result.
 */
fun <T> List<T>.toListOfPairs(): MutableList<Pair<T, T?>> {
    val list = mutableListOf<Pair<T, T?>>()
    this.forEachIndexed { index, it ->
        if (index % 2 == 0) {
            val first = it
            val second =
                if ((index + 1) < this.size) this[(index + 1)] else null
            list.add(
                    Pair(first, second)
            )
        }
    }
    return list
}

val RecyclerView.ViewHolder.hasValidPosition: Boolean
    /**
     * adapterPosition returns NO_POSITION when the holder has no current place in the adapter, so
     * callers should check this before using the position as an index.
     */
    inline get() = this.adapterPosition != RecyclerView.NO_POSITION

/**
 * Opens the system details screen for this app, with the data URI built from "package:" plus this
 * app's package name.
 */
fun Context.openAppDetailsActivity() {
    val intent = Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                data = getUriOrEmptyUri("package:$packageName")
                // NEW_TASK is needed because the receiver may be a non-Activity Context; the next
                // two flags keep the settings screen out of history and the recent tasks list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
    startActivity(intent)
}

/**
 * Prints whole values without a fraction by comparing against the truncated Long: 3.0 gives "3",
 * while 3.5 gives "3.5".
 */
fun Double.toPrettyString(): String {
    val long = this.toLong()
    return if (this - long == 0.0) String.format("%d", long)
    else String.format("%s", this)
}

fun Int.fromSecondsToHours(): String {
    // Integer division truncates, so 7199 seconds gives "1".
    return ((this / 60) / 60).toString()
}

fun Long.fromMillisecondsToSeconds(): Long {
    // Truncates toward zero, so 1999 ms gives 1.
    return this / 1000
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A true condition shows the view; a false one hides it as INVISIBLE (keeps its space) when
 * invisible is set, otherwise as GONE.
 */
fun View.switchVisibility(condition: Boolean, invisible: Boolean = false) {
    visibility = if (condition) View.VISIBLE else if (invisible) View.INVISIBLE else View.GONE
}

/**
 * Each margin given in dp is converted to pixels and written; a null argument leaves that side as
 * it was. Nothing happens when the layout params don't carry margins.
 */
fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        val leftMarginPx = leftMarginDp?.dpToPx(context)
        val topMarginPx = topMarginDp?.dpToPx(context)
        val rightMarginPx = rightMarginDp?.dpToPx(context)
        val bottomMarginPx = bottomMarginDp?.dpToPx(context)

        if (null != leftMarginPx) {
            layoutParams.leftMargin = leftMarginPx
        }

        if (null != topMarginPx) {
            layoutParams.topMargin = topMarginPx
        }

        if (null != rightMarginPx) {
            layoutParams.rightMargin = rightMarginPx
        }

        if (null != bottomMarginPx) {
            layoutParams.bottomMargin = bottomMarginPx
        }

        // The margin fields were changed in place, so a new layout pass is requested for them to
        // take effect.
        requestLayout()
    }
}

/**
 * Converts with the screen density and truncates: 10 dp at density 1.5 gives 15 px.
 */
fun Int.dpToPx(context: Context): Int =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                toFloat(),
                context.resources.displayMetrics
        ).toInt()

/**
 * The result is exactly maxLength long including the three dots: "Hello world" with 8 gives
 * "Hello...".
 */
fun String.ellipsizeTitle(maxLength: Int): String {
    if (this.length > maxLength) {
        return this.substring(0, maxLength - 3) + "..."
    }
    return this
}

/**
 * Tries the store app's market scheme first; when no activity can handle it, it opens the same
 * listing through the https store page.
 */
fun Context.openGooglePlay(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(URL_MARKET + packageName)
        })
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(URL_MARKET2 + packageName)
        })
    }
}

fun View.showTooltip(
    @StringRes textRes: Int,
    onDismissListener: (() -> Unit)? = null
) {
    // Posted so the tooltip is built after the view has been laid out and can serve as the anchor.
    // The tooltip is modal, closes on an outside touch and forwards its dismissal to the optional
    // listener.
    post {
        val tooltip = SimpleTooltip.Builder(context)
                .anchorView(this)
                .text(textRes)
                .gravity(Gravity.TOP)
                .transparentOverlay(false)
                .ignoreOverlay(false)
                .overlayMatchParent(true)
                .modal(true)
                .dismissOnOutsideTouch(true)
                .focusable(true)
                .backgroundColor(Color.parseColor("#D8D8D8"))
                .arrowColor(Color.parseColor("#D8D8D8"))
                .contentView(R.layout.tooltip_item, R.id.tvTooltip)
                .onDismissListener {
                    onDismissListener?.invoke()
                }
                .build()
        tooltip.show() }
}

private const val URL_MARKET = "market://details?id="
private const val URL_MARKET2 = "https://play.google.com/store/apps/details?id="

fun String.toInteger() : Int {
    return try {
        // Any string that doesn't parse, such as "12a", gives -1.
        Integer.parseInt(this)
    } catch (e: Exception) {
        -1
    }
}

fun Double.fromMinutesToSeconds() : Int {
    // Values below 1 are scaled by 100 and the rest by 60, then rounded: 0.3 gives 30 and 2.5
    // gives 150.
    return Math.round(this * (if (this<1) 100 else 60)).toInt()
}

fun Int.fromSecondsToMinutes() : Double {
    // Reverses fromMinutesToSeconds: under 60 it divides by 100 (30 gives 0.3), otherwise by 60
    // (150 gives 2.5).
    return if (this < 60) this/100.toDouble() else this/60.toDouble()
}
