/*
 * Retrofit declaration of the media search endpoint. For example, search "rock" requests
 * v2/app/search/medias?search=rock relative to the base URL.
 */
package com.telnotia.telnotia.data.remote.manager.seeAllMedias

import com.telnotia.telnotia.data.remote.response.seeAllMedias.ResMedias
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSeeAllMediasService {

    @GET("v2/app/search/medias")
    fun getMediasBySearch(
        @Query("search") search: String
    ): Call<ResMedias>

}
