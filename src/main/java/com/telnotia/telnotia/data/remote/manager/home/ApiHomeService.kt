/*
 * Declares the Retrofit endpoints for the home screen: one GET for carrousels, with userId in the
 * path and paging in the query, and three POSTs for artworks that send the exclusion ids in the
 * request body. Each method returns an unstarted Call that ApiHomeManager enqueues.
 */
package com.telnotia.telnotia.data.remote.manager.home

import com.telnotia.telnotia.data.remote.request.commons.ReqFollowingExcludeMedias
import com.telnotia.telnotia.data.remote.request.commons.ReqLatestExcludeMedias
import com.telnotia.telnotia.data.remote.request.commons.ReqTrendingExcludeMedias
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.data.remote.response.home.ResCarrousel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime through create in ApiHomeManager.
 */
interface ApiHomeService {

    /**
     * Método obtener lista de carrousels.
     */
    @GET("v3/app/users/{userId}/home/carrousels-v2")
    fun getCarrousel(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int) : Call<ResCarrousel>

    /**
     * Método obtener lista medias - following.
     */
    @POST("v2/app/users/{userId}/home/artworks/following")
    fun getArtworksFollowing(@Path("userId") userId: Int, @Body exclude: ReqFollowingExcludeMedias) : Call<ResMedias>

    /**
     * Método obtener lista medias - latest.
     */
    @POST("v2/app/users/{userId}/home/artworks/latest")
    fun getArtworksLatest(@Path("userId") userId: Int, @Body exclude: ReqLatestExcludeMedias) : Call<ResMedias>

    /**
     * Método obtener lista medias - trending.
     */
    @POST("v2/app/users/{userId}/home/artworks/trending")
    fun getArtworksTrending(@Path("userId") userId: Int, @Body exclude: ReqTrendingExcludeMedias) : Call<ResMedias>
}
