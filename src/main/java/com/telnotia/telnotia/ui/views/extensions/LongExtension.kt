/*
 * Shortens counts of 1000 and up by dividing by the largest map key not above the value and
 * appending that key's suffix; smaller values print unchanged.
 */
package com.telnotia.telnotia.ui.views.extensions

import com.telnotia.telnotia.commons.formatNumber
import com.telnotia.telnotia.commons.getSuffixesToFormat

fun Long.kFormat(): String {
    if (this < 1000) return this.toString()
    val entry = getSuffixesToFormat().floorEntry(this)
    val divideBy = entry.key
    val suffix = entry.value
    val value = this / divideBy.toDouble()
    // Add decimals so that the result keeps three digits
    val pattern = when (formatNumber("#", value).length) {
        1 -> "#.00"
        2 -> "#.0"
        else -> "#"
    }
    return formatNumber(pattern, value) + suffix
}
