/*
 * Holds nullable counts for 24-hour, 7-day and 30-day windows.
 */
package com.telnotia.telnotia.data.models.artistStatistics

class StatHeaderModel (
    val last24Hours: Int?,
    val last7Days: Int?,
    val last30Days: Int?
)
