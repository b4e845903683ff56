/*
 * Declares the Retrofit GET request for an artist's statistics; the id fills the path, so artistId
 * 7 requests v2/artists/7/stats relative to the base URL.
 */
package com.telnotia.telnotia.data.remote.manager.artistStatistics

import com.telnotia.telnotia.data.remote.response.artistStatistics.ArtistStatisticsRes

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiArtistStatisticsService {
    @GET("v2/artists/{artistId}/stats")
    fun getArtistStats(@Path("artistId") artistId: Int): Call<ArtistStatisticsRes>
}
