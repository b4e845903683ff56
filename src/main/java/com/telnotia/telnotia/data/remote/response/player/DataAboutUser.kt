/*
 * Holds a flag for trial availability and a count of seconds free as premium.
 */
package com.telnotia.telnotia.data.remote.response.player

data class DataAboutUser(
    val hasTrialAvailable: Boolean,
    val secondsFreeAsPremium: Int
)
