/*
 * Declares the Retrofit endpoints for the playlist editing screen; Retrofit fills {userId} from
 * the annotated parameter and sends ReqEditPlaylists as the request body.
 */
package com.telnotia.telnotia.data.remote.manager.editPlaylistsPage

import com.telnotia.telnotia.data.remote.request.editPlaylistsPage.ReqEditPlaylists
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEditPlaylistsPageService {

    /**
     * Sends the whole position list in one PATCH request.
     */
    @PATCH("v2/users/{userId}/playlists")
    fun editPlaylistsPosition(@Path("userId") userId: Int, @Body playlists: ReqEditPlaylists): Call<ResGeneric>

    @GET("v2/app/users/{userId}/playlists")
    fun getPlaylistsByUser(@Path("userId") userId: Int): Call<ResPlaylists>
}
