/*
 * Declares the Retrofit endpoints that ApiCollectionPageManager calls: two GET reads for a
 * collection's details and followers, and POST calls that follow or unfollow a collection or an
 * artist. Each Int id is written into its matching {placeholder} in the relative path, which
 * resolves against the Retrofit base URL.
 */
package com.telnotia.telnotia.data.remote.manager.collectionPage

import com.telnotia.telnotia.data.remote.response.collection.ResCollectionDet
import com.telnotia.telnotia.data.remote.response.collection.ResCollectionFol
import com.telnotia.telnotia.data.remote.response.commons.ResFollowStatus

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiCollectionPageService {

    /**
     * The reads use the v2/app/artists prefix, while the follow calls below use v2/artists.
     */
    @GET("v2/app/artists/{artistId}/collections/{collectionId}")
    fun getCollectionDetails(
        @Path("artistId") artistId: Int, @Path("collectionId") collectionId: Int
    ): Call<ResCollectionDet>

    @GET("v2/app/artists/{artistId}/collections/{collectionId}/followers")
    fun getCollectionFollowers(
        @Path("artistId") artistId: Int, @Path("collectionId") collectionId: Int
    ): Call<ResCollectionFol>

    /**
     * These POST calls carry no body, and only the ids in the path select the target.
     */
    @POST("v2/artists/{artistId}/collections/{collectionId}/follow")
    fun followCollection(
        @Path("artistId") artistId: Int, @Path("collectionId") collectionId: Int
    ): Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/collections/{collectionId}/unfollow")
    fun unfollowCollection(
        @Path("artistId") artistId: Int, @Path("collectionId") collectionId: Int
    ): Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/follow")
    fun followArtist(@Path("artistId") artistId: Int): Call<ResFollowStatus>

    @POST("v2/artists/{artistId}/unfollow")
    fun unfollowArtist(@Path("artistId") artistId: Int): Call<ResFollowStatus>

}
