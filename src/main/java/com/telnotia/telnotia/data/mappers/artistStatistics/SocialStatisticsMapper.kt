/*
 * Converts social statistics by copying the current balance as is, while followers, displayed
 * seconds, likes and views each go through the stat header mapper.
 */
package com.telnotia.telnotia.data.mappers.artistStatistics

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.artistStatistics.SocialStatisticsModel
import com.telnotia.telnotia.data.remote.response.artistStatistics.ResSocialStatistics

object SocialStatisticsMapper : Mapper<ResSocialStatistics, SocialStatisticsModel>() {

    /**
     * Balance is a single value with no time windows, so unlike the four counters it skips the
     * header mapper.
     */
    override fun map(unmapped: ResSocialStatistics): SocialStatisticsModel =
        SocialStatisticsModel(
            currentBalance = unmapped.currentBalance,
            followers = StatHeaderMapper.map(unmapped.followers),
            displayedSeconds = StatHeaderMapper.map(unmapped.displayedSeconds),
            likes = StatHeaderMapper.map(unmapped.likes),
            views = StatHeaderMapper.map(unmapped.views),
        )
}
