/*
 * Wraps the artist statistics payload together with the status and message passed up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.artistStatistics

import com.telnotia.telnotia.data.remote.response.ResBase

class ArtistStatisticsRes (

    val data: ResArtistStats,

    status: Int,
    message: String?
): ResBase(status,message)
