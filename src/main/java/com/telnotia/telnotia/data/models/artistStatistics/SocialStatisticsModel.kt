/*
 * Holds an optional balance and StatHeaderModel counts for four social metrics.
 */
package com.telnotia.telnotia.data.models.artistStatistics

class SocialStatisticsModel (
    val currentBalance: Float?,
    val followers: StatHeaderModel,
    val displayedSeconds: StatHeaderModel,
    val likes: StatHeaderModel,
    val views: StatHeaderModel
)
