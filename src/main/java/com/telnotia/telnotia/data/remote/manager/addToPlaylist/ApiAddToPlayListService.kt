/*
 * Declares the Retrofit endpoints behind ApiAddToPlayListManager. A POST adds one media of an
 * artist to the playlists listed in the request body. A GET returns one page of a user's
 * playlists, with page and pageSize sent as query parameters. The methods return Calls that have
 * not yet run.
 */
package com.telnotia.telnotia.data.remote.manager.addToPlaylist

import com.telnotia.telnotia.data.remote.request.addToPlaylists.ReqAddToPlaylists
import com.telnotia.telnotia.data.remote.response.addToPlaylists.ResAddToPlaylistsModel
import com.telnotia.telnotia.data.remote.response.addToPlaylists.ResGetPlaylistsModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAddToPlayListService {
    @POST("v2/artists/{artistId}/medias/{mediaId}/playlists")
    fun addToPlaylists(@Path("artistId") artistId: Int, @Path("mediaId") mediaId: Int, @Body playlists: ReqAddToPlaylists): Call<ResAddToPlaylistsModel>

    @GET("v2/app/users/{userId}/playlists")
    fun getUserPlaylists(@Path("userId") userId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Call<ResGetPlaylistsModel>

}
