package com.telnotia.telnotia.data.remote.manager.aboutArtistPage

import com.telnotia.telnotia.data.remote.response.aboutArtistPage.ResArtistPageAbout

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiAboutArtistPageService {

    /**
     * Fetches the artist page about details by artist id.
     * @param artistId the unique ID of the artist.
     * @return Details of the artist.
     */
    @GET("v2/app/artists/{artistId}/about")
    fun getArtistPageAbout(@Path(value = "artistId") artistId: Int): Call<ResArtistPageAbout>
}
