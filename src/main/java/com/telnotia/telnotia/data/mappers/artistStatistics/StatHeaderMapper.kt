/*
 * Copies the three time-window values, last 24 hours, last 7 days and last 30 days, from a stat
 * header response; the content and social statistics mappers use it for every counter.
 */
package com.telnotia.telnotia.data.mappers.artistStatistics

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.artistStatistics.StatHeaderModel
import com.telnotia.telnotia.data.remote.response.artistStatistics.ResStatHeader

object StatHeaderMapper : Mapper<ResStatHeader, StatHeaderModel>() {

    override fun map(unmapped: ResStatHeader): StatHeaderModel =
        StatHeaderModel(
            last24Hours = unmapped.last24Hours,
            last7Days = unmapped.last7Days,
            last30Days = unmapped.last30Days,
        )
}
