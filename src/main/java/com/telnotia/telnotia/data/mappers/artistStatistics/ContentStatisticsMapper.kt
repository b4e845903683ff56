/*
 * Converts content statistics by passing each of the four counters (declined, in queue, published,
 * sent back) through the stat header mapper, so every counter gets the same 24-hour, 7-day and
 * 30-day breakdown.
 */
package com.telnotia.telnotia.data.mappers.artistStatistics

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.artistStatistics.ContentStatisticsModel
import com.telnotia.telnotia.data.remote.response.artistStatistics.ResContentStatistics

object ContentStatisticsMapper : Mapper<ResContentStatistics, ContentStatisticsModel>() {

    override fun map(unmapped: ResContentStatistics): ContentStatisticsModel =
        ContentStatisticsModel(
            declined = StatHeaderMapper.map(unmapped.declined),
            inQueue = StatHeaderMapper.map(unmapped.inQueue),
            published = StatHeaderMapper.map(unmapped.published),
            sentBack = StatHeaderMapper.map(unmapped.sentBack)
        )
}
