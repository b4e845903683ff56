/*
 * Content counts by review outcome, each given over three time windows.
 */
package com.telnotia.telnotia.data.remote.response.artistStatistics

data class ResContentStatistics(
    val declined: ResStatHeader,

    val inQueue: ResStatHeader,

    val published: ResStatHeader,

    val sentBack: ResStatHeader
)
