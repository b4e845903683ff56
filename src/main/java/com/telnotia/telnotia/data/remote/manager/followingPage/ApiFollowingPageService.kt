/*
 * Declares the Retrofit GET endpoints behind the following page, one for each kind of followed
 * item, each keyed by the user id placed into the path.
 */
package com.telnotia.telnotia.data.remote.manager.followingPage

import com.telnotia.telnotia.data.remote.response.commons.ResArtists
import com.telnotia.telnotia.data.remote.response.commons.ResCollections
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import com.telnotia.telnotia.data.remote.response.commons.ResUsers
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFollowingPageService {

    /**
     * Retrofit adds page and pageSize as query parameters, for example
     * .../following/artists?page=2&pageSize=20.
     */
    @GET("v2/app/users/{userId}/following/artists")
    fun getFollowingArtists(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResArtists>

    /**
     * This request sends no paging parameters.
     */
    @GET("v2/app/users/{userId}/following/collections")
    fun getFollowingCollections(@Path("userId") userId: Int): Call<ResCollections>

    @GET("v2/app/users/{userId}/following/playlists")
    fun getFollowingPlaylists(@Path("userId") userId: Int): Call<ResPlaylists>

    @GET("v2/app/users/{userId}/following/users")
    fun getFollowingUsers(@Path("userId") userId: Int): Call<ResUsers>
}
