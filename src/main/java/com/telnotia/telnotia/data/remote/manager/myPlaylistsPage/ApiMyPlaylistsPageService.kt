/*
 * Declares the Retrofit endpoints for a user's playlists: a paged GET that lists them and a POST
 * that creates one.
 */
package com.telnotia.telnotia.data.remote.manager.myPlaylistsPage

import com.telnotia.telnotia.data.remote.request.myPlaylistsPage.ReqPlaylist
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import com.telnotia.telnotia.data.remote.response.myPlaylists.ResCreatePlaylist
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMyPlaylistsPageService {
    /**
     * page and pageSize are sent as query parameters, for example page=2&pageSize=20 after the
     * path that carries userId.
     */
    @GET("v2/app/users/{userId}/playlists")
    fun getPlaylistsByUser(
        @Path("userId") userId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResPlaylists>


    @POST("v2/users/{userId}/playlists")
    fun createPlaylist(
        @Path("userId") userId: Int,
        @Body playlist: ReqPlaylist
    ): Call<ResCreatePlaylist>

}
