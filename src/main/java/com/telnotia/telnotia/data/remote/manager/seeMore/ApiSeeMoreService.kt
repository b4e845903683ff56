/*
 * Declares the Retrofit GET endpoints behind the three see-more pages, with paths relative to the
 * base URL. getFollowing puts userId into the path, so 42 gives v2/app/users/42/followingPage.
 */
package com.telnotia.telnotia.data.remote.manager.seeMore

import com.telnotia.telnotia.data.remote.response.seeMore.ResFollowing
import com.telnotia.telnotia.data.remote.response.seeMore.ResLatest
import com.telnotia.telnotia.data.remote.response.seeMore.ResTrending
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiSeeMoreService {

    @GET("v2/app/trendingPage")
    fun getTrending(): Call<ResTrending>

    @GET("v2/app/lastestPage")
    fun getLatest(): Call<ResLatest>

    @GET("v2/app/users/{userId}/followingPage")
    fun getFollowing(@Path("userId") userId: Int): Call<ResFollowing>

}
