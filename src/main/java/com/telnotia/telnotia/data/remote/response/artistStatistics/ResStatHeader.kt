/*
 * Holds one metric's counts for 24 hours, 7 days and 30 days, and each count may be null.
 */
package com.telnotia.telnotia.data.remote.response.artistStatistics

data class ResStatHeader(
    val last24Hours: Int?,

    val last7Days: Int?,

    val last30Days: Int?
)
