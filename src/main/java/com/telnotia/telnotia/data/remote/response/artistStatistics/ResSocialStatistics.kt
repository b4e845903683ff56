/*
 * Social metrics per time window, plus a nullable current balance that has no time windows.
 */
package com.telnotia.telnotia.data.remote.response.artistStatistics

data class ResSocialStatistics(
    val currentBalance: Float?,

    val followers: ResStatHeader,

    val displayedSeconds: ResStatHeader,

    val likes: ResStatHeader,

    val views: ResStatHeader
)
