/*
 * Immutable record of an optional message, whether a trial is available, and a count of
 * secondsFreeAsPremium.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class PlayModel(
    val message: String?,
    val hasTrialAvailable: Boolean,
    val secondsFreeAsPremium: Int
)
