/*
 * Gives each of four content states its own StatHeaderModel of counts.
 */
package com.telnotia.telnotia.data.models.artistStatistics

class ContentStatisticsModel(
    val declined: StatHeaderModel,
    val inQueue: StatHeaderModel,
    val published: StatHeaderModel,
    val sentBack: StatHeaderModel,
)
