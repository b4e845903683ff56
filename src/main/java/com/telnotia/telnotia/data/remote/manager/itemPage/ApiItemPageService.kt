/*
 * Declares the Retrofit endpoints for an item page and for like, unlike, follow and unfollow
 * actions. Paths are relative to the base URL of the Retrofit instance that builds the interface.
 * Each method returns an unsent Call that the manager enqueues.
 */
package com.telnotia.telnotia.data.remote.manager.itemPage

import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus
import com.telnotia.telnotia.data.remote.response.commons.ResLikeStatus
import com.telnotia.telnotia.data.remote.response.itemPage.ResItemPage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiItemPageService {

    /**
     * Only this read path sits under v2/app. The action paths below omit that segment.
     */
    @GET("v2/app/artists/{artistId}/medias/{mediaId}")
    fun getItemPage(
        @Path("artistId") artistId: Int,
        @Path("mediaId") mediaId: Int
    ): Call<ResItemPage>

    /**
     * Like and unlike take the same path values and differ only in the last segment. Neither sends
     * a request body.
     */
    @POST("v2/artists/{artistId}/medias/{mediaId}/like")
    fun setItemLiked(
        @Path("artistId") artistId: Int,
        @Path("mediaId") mediaId: Int
    ): Call<ResLikeStatus>

    @POST("v2/artists/{artistId}/medias/{mediaId}/unlike")
    fun setItemUnliked(
        @Path("artistId") artistId: Int,
        @Path("mediaId") mediaId: Int
    ): Call<ResLikeStatus>

    /**
     * The follow endpoints need only the artist id, with no media id.
     */
    @POST("v2/artists/{artistId}/follow")
    fun followArtist(
        @Path("artistId") artistId: Int
    ): Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/unfollow")
    fun unfollowArtist(
        @Path("artistId") artistId: Int
    ): Call<ResFollowStatus>
}
