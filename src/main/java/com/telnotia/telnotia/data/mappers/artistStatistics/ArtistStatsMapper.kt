/*
 * Builds artist statistics from a response whose content and social sections may each be null; a
 * present section goes through its own mapper, and a missing one stays null in the model.
 */
package com.telnotia.telnotia.data.mappers.artistStatistics

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.artistStatistics.ArtistStatsModel
import com.telnotia.telnotia.data.remote.response.artistStatistics.ResArtistStats

object ArtistStatsMapper : Mapper<ResArtistStats, ArtistStatsModel>() {

    override fun map(unmapped: ResArtistStats): ArtistStatsModel =
        ArtistStatsModel(
            contentStatistics = unmapped.contentStatistics?.let { ContentStatisticsMapper.map(it) },
            socialStatistics = unmapped.socialStatistics?.let { SocialStatisticsMapper.map(it) }
        )
}
