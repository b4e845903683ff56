/*
 * Groups content and social statistics, and either section may be null.
 */
package com.telnotia.telnotia.data.remote.response.artistStatistics

data class ResArtistStats(
    val contentStatistics: ResContentStatistics?,

    val socialStatistics: ResSocialStatistics?
)
