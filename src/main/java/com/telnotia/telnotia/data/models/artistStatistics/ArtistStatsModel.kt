/*
 * Groups optional content and social statistics; either part may be null.
 */
package com.telnotia.telnotia.data.models.artistStatistics

class ArtistStatsModel(
    val contentStatistics: ContentStatisticsModel?,
    val socialStatistics: SocialStatisticsModel?
)
