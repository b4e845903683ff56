/*
 * Declares the Retrofit endpoints that ApiPlaylistPageManager calls. Each method only builds a
 * Call, and nothing is sent until the manager enqueues it. Paths are relative to the Retrofit base
 * URL, and each @Path value fills the matching braces. For example, userId 7 and playlistId 42 on
 * getPlaylistPage give v2/app/users/7/playlists/42.
 */
package com.telnotia.telnotia.data.remote.manager.playlistPage

import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus
import com.telnotia.telnotia.data.remote.response.playlistPage.ResArtistListModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResDeletePlaylist
import com.telnotia.telnotia.data.remote.response.playlistPage.ResGetPlaylistFollowers
import com.telnotia.telnotia.data.remote.response.playlistPage.ResPlaylistDetails
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiPlaylistPageService {

    /**
     * A null page or pageSize leaves that query parameter out, so one endpoint serves both paged
     * and unpaged loads.
     */
    @GET("v2/app/users/{userId}/playlists/{playlistId}")
    fun getPlaylistPage(@Path("playlistId") playlistId: Int, @Path("userId") userId: Int,
        @Query("page") page: Int? = null, @Query("pageSize") pageSize: Int? = null
    ) : Call<ResPlaylistDetails>

    /**
     * The artist follow and unfollow endpoints carry only artistId, and no user id appears in
     * their paths.
     */
    @POST("v2/artists/{artistId}/follow")
    fun followArtist(@Path("artistId") artistId: Int) : Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/unfollow")
    fun unfollowArtist(@Path("artistId") artistId: Int) : Call<ResFollowStatus>

    @POST("v2/users/{userId}/playlists/{playlistId}/follow")
    fun followPlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int) : Call<ResFollowStatus>

    @POST("v2/users/{userId}/playlists/{playlistId}/unfollow")
    fun unfollowPlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int) : Call<ResFollowStatus>

    /**
     * Reads live under v2/app/users while the write endpoints below use v2/users, so the prefixes
     * differ even for the same playlist.
     */
    @GET("v2/app/users/{userId}/playlists/{playlistId}/artists")
    fun getContentFrom(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int) : Call<ResArtistListModel>

    /**
     * Sends HTTP DELETE to the same users/{userId}/playlists/{playlistId} path that followPlaylist
     * extends with /follow.
     */
    @DELETE("v2/users/{userId}/playlists/{playlistId}")
    fun deletePlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int) : Call<ResDeletePlaylist>

    @GET("v2/app/users/{userId}/playlists/{playlistId}/followers")
    fun getFollowers(@Path("userId")userId: Int, @Path("playlistId")playlistId: Int) : Call<ResGetPlaylistFollowers>

}
