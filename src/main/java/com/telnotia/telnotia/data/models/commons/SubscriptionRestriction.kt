/*
 * Groups one plan's integer limits on playing time, concurrent TVs and media time bounds.
 */
package com.telnotia.telnotia.data.models.commons

data class SubscriptionRestriction(
    val id: Int,
    val maxPlayingTime: Int,
    val concurrentTvs: Int,
    val minTimeMedia: Int,
    val maxTimeMedia: Int,
    val defaultTimeMedia: Int
)
