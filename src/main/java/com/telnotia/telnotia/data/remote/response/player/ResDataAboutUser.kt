/*
 * Holds whether a user has a trial available and their free premium seconds.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResDataAboutUser(
    val hasTrialAvailable: Boolean,
    val secondsFreeAsPremium: Int,
)
