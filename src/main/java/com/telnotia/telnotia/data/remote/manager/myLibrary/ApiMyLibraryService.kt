/*
 * Declares the Retrofit endpoints for a user's library: their own playlists, their likes, and the
 * playlists, collections and artists they follow. Every path sits under v2/app/users/{userId} and
 * is paged by the page and pageSize query parameters. Each method only builds a Call, which sends
 * nothing until it is enqueued or executed.
 */
package com.telnotia.telnotia.data.remote.manager.myLibrary

import com.telnotia.telnotia.data.remote.response.myLibrary.ResLikes
import com.telnotia.telnotia.data.remote.response.search.ResArtists
import com.telnotia.telnotia.data.remote.response.search.ResCollections
import com.telnotia.telnotia.data.remote.response.search.ResPlaylists
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMyLibraryService {
    @GET("v2/app/users/{userId}/playlists")
    fun getMyPlaylist(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResPlaylists>

    @GET("v2/app/users/{userId}/likes")
    fun getLikes(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResLikes>

    /**
     * Followed playlists come back in the same ResPlaylists shape as the user's own playlists from
     * getMyPlaylist.
     */
    @GET("v2/app/users/{userId}/following/playlists")
    fun getFollowingPlaylist(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResPlaylists>

    @GET("v2/app/users/{userId}/following/collections")
    fun getFollowingCollections(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResCollections>

    @GET("v2/app/users/{userId}/following/artists")
    fun getFollowingArtists(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResArtists>
}
