/*
 * Provides number formatting helpers that force a '.' decimal separator while keeping the other
 * symbols of the default locale. The suffix table is a TreeMap ordered by threshold, with 1000
 * mapped to K and 1000000 to M.
 */
package com.telnotia.telnotia.commons

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.NavigableMap
import java.util.TreeMap

fun getSuffixesToFormat(): NavigableMap<Long, String> {
    return TreeMap<Long, String>().apply {
        putAll(mapOf(1000L to "K", 1000000L to "M"))
    }
}

fun getNumberFormatSymbols(): DecimalFormatSymbols {
    return DecimalFormatSymbols(Locale.getDefault()).apply { decimalSeparator = '.' }
}

/**
 * HALF_DOWN rounds exact ties toward zero, so with the pattern "#.#" the value 1.25 becomes "1.2".
 */
fun formatNumber(pattern: String, number: Double): String {
    return DecimalFormat(
        pattern,
        getNumberFormatSymbols()
    ).apply { roundingMode = RoundingMode.HALF_DOWN }.format(number)
}
