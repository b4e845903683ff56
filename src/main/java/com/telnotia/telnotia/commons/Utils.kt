/*
 * Provides helpers that turn nullable URL strings into Uri values, build the localized count text
 * for items and followers, and fill a web URL template with the stored user id and access token.
 */
package com.telnotia.telnotia.commons

import android.content.Context
import android.net.Uri
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.ui.views.extensions.kFormat

/**
 * A null input gives Uri.EMPTY. Any other string is parsed without validation.
 */
fun getUriOrEmptyUri(url: String?): Uri {
    return (url?.let { Uri.parse(url) }) ?: Uri.EMPTY
}

/**
 * The JvmName stops this extension from compiling to the same static signature as the top-level
 * function above.
 */
@JvmName("uriOrEmptyUri")
fun String?.getUriOrEmptyUri(): Uri = getUriOrEmptyUri(this)

/**
 * Counts above 1000 use kFormat, and smaller counts use plural resources. A count of exactly 1000
 * fits neither comparison, so 1000 items with 5000 followers falls into the else branch.
 */
fun setUpItemsSaved(context: Context, countItems: Long?, countFollowers: Long?): String {
    return if (countItems != null && countFollowers != null) {
        when {
            countItems > 1000 && countFollowers > 1000 -> {
                return context.getString(
                    R.string.edit_count_items_count_followers_item,
                    countItems.kFormat(),
                    countFollowers.kFormat()
                )
            }
            countItems < 1000 && countFollowers > 1000 -> {
                val first = context.resources.getQuantityString(
                    R.plurals.quantity_items,
                    countItems.toInt(),
                    countItems.toInt()
                )
                return context.getString(
                    R.string.edit_count_items_count_followers_item,
                    first,
                    countFollowers.kFormat()
                )
            }
            countItems > 1000 && countFollowers < 1000 -> {
                val second = context.resources.getQuantityString(
                    R.plurals.quantity_followers,
                    countFollowers.toInt(),
                    countFollowers.toInt()
                )
                return context.getString(
                    R.string.edit_count_items_count_followers_item,
                    countItems.kFormat(),
                    second
                )
            }
            else -> {
                val first = context.resources.getQuantityString(
                    R.plurals.quantity_items,
                    countItems.toInt(),
                    countItems.toInt()
                )
                val second = context.resources.getQuantityString(
                    R.plurals.quantity_saved,
                    countFollowers.toInt(),
                    countFollowers.toInt()
                )

                return context.getString(R.string.generic_two_elements, first, second)
            }
        }
    } else {
        // If either count is null, its argument reaches getString as null.
        return context.getString(
            R.string.edit_count_items_count_followers_item,
            countItems?.kFormat(),
            countFollowers?.kFormat()
        )
    }
}

/**
 * The webUrl must be a format string; its arguments are an empty string, the stored user id and
 * the access token, in that order.
 */
fun getWebUrlLogged(context: Context, webUrl: String): String {
    val manager = PreferencesManager(context)
    return String.format(webUrl, "", manager.userId, manager.accessToken)
}
