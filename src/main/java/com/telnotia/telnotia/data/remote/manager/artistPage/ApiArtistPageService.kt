/*
 * Declares the artist page HTTP endpoints as a Retrofit interface. Each method returns an
 * unexecuted Call that ApiArtistPageManager enqueues. Paths are relative and resolve against the
 * base URL of the Retrofit instance that creates the proxy. The five reads are GETs under
 * v2/app/artists, while follow and unfollow are bodiless POSTs under v2/artists, without the app
 * segment.
 */
package com.telnotia.telnotia.data.remote.manager.artistPage

import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPage
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageCollections
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageMedias
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPagePlaylists
import com.telnotia.telnotia.data.remote.response.artistPage.ResArtistPageShowCase
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiArtistPageService {
    /**
     * Retrofit puts the artistId argument into the {artistId} placeholder, so an id of 42 requests
     * v2/app/artists/42.
     */
    @GET("v2/app/artists/{artistId}")
    fun getArtistPage(
        @Path("artistId") artistId: Int,
    ): Call<ResArtistPage>

    @GET("v2/app/artists/{artistId}/collections")
    fun getArtistPageCollections(
        @Path("artistId") artistId: Int,
    ): Call<ResArtistPageCollections>

    @GET("v2/app/artists/{artistId}/medias")
    fun getArtistPageMedias(
        @Path("artistId") artistId: Int,
    ): Call<ResArtistPageMedias>

    @GET("v2/app/artists/{artistId}/playlists")
    fun getArtistPagePlaylists(
        @Path("artistId") artistId: Int,
    ): Call<ResArtistPagePlaylists>

    @GET("v2/app/artists/{artistId}/showcase")
    fun getArtistPageShowcase(
        @Path("artistId") artistId: Int,
    ): Call<ResArtistPageShowCase>

    /**
     * The request carries no body; the artist is identified only by the path.
     */
    @POST("v2/artists/{artistId}/follow")
    fun followArtist(
        @Path("artistId") artistId: Int,
    ): Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/unfollow")
    fun unfollowArtist(
        @Path("artistId") artistId: Int,
    ): Call<ResFollowStatus>
}
