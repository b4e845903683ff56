/*
 * Holds player settings as plain values; only subscriptionRestrictions may be null, so callers
 * must handle its absence.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResPlayerSettingsModel(
    val itemPlayback: Int,
    val layoutColor: Int,
    val stopAfter: Int,
    val volume: Int,
    val userSubscriptionId: Int,
    val userHasTrialAvailable: Boolean,
    val freeUserInStreamingAsPremiumTrial: Boolean,
    val subscriptionRestrictions: List<ResSubscriptionRestriction>?
)
