/*
 * Holds a subscription's limits on playing time, concurrent TVs, ads and quality, plus media time
 * bounds with a default.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResSubscriptionRestriction(
    val id: Int,
    val maxPlayingTime: Int,
    val concurrentTvs: Int,
    val hasAds: Boolean,
    val maxQuality: Int,
    val minTimeMedia: Int,
    val maxTimeMedia: Int,
    val defaultTimeMedia: Int,
)
