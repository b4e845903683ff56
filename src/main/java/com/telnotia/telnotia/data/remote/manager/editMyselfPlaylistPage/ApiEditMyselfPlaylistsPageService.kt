/*
 * Declares the Retrofit endpoints behind the playlist-editing manager: one read of a playlist's
 * medias and three writes. Each is addressed by the userId and playlistId path segments.
 */
package com.telnotia.telnotia.data.remote.manager.editMyselfPlaylistPage

import com.telnotia.telnotia.data.remote.request.editMyselfPlaylistPage.ReqDeleteMedias
import com.telnotia.telnotia.data.remote.request.editMyselfPlaylistPage.ReqEditMedias
import com.telnotia.telnotia.data.remote.request.myPlaylistsPage.ReqPlaylist
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResMedias

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEditMyselfPlaylistsPageService {
    /**
     * The read goes under v2/app/ while the writes go under v2/users/.
     */
    @GET("v2/app/users/{userId}/playlists/{playlistId}/medias")
    fun getMediasFromPlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int): Call<ResMedias>

    @PATCH("v2/users/{userId}/playlists/{playlistId}/medias")
    fun editMediasPosition(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int, @Body medias: ReqEditMedias): Call<ResGeneric>

    @PATCH("v2/users/{userId}/playlists/{playlistId}")
    fun editPlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int, @Body playlist: ReqPlaylist): Call<ResGeneric>

    @HTTP(method = "DELETE", path = "v2/users/{userId}/playlists/{playlistId}/medias", hasBody = true)
    fun deleteMediaFromPlaylist(@Path("userId") userId: Int, @Path("playlistId") playlistId: Int, @Body mediaIds: ReqDeleteMedias): Call<ResGeneric>
}
