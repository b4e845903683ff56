/*
 * Declares the Retrofit GET endpoint returning a user's liked media, with userId placed into the
 * path.
 */
package com.telnotia.telnotia.data.remote.manager.myLikesPage

import com.telnotia.telnotia.data.remote.response.commons.ResMedias
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiMyLikesPageService {

    @GET("v2/app/users/{userId}/likes")
    fun getLikes(@Path("userId") userId: Int): Call<ResMedias>
}
