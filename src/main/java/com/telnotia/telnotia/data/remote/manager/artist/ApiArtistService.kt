/*
 * Declares the Retrofit endpoints for an artist's personal info and profile. Each resource is read
 * with GET and changed with PATCH on the same path. ApiArtistManager enqueues the returned Calls.
 */
package com.telnotia.telnotia.data.remote.manager.artist

import com.telnotia.telnotia.data.remote.request.commons.ReqPersonalInfo
import com.telnotia.telnotia.data.remote.response.commons.ResArtistProfile
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResPersonalInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import java.util.HashMap

interface ApiArtistService {
    @GET("v2/artists/{artistId}/personalInfo")
    fun getPersonalInfo(@Path("artistId") artistId: Int): Call<ResPersonalInfo>

    /**
     * The {artistId} path segment is filled from the userId argument, and the body is serialized
     * as the request payload.
     */
    @PATCH("v2/artists/{artistId}/personalInfo")
    fun updatePersonalInfo(@Path("artistId") userId: Int, @Body personalInfo: ReqPersonalInfo): Call<ResGeneric>

    @GET("v2/artists/{artistId}/profile")
    fun getArtistProfile(@Path("artistId") artistId: Int): Call<ResArtistProfile>

    /**
     * Sent as multipart: each map entry becomes a part named by its key, and Retrofit leaves a
     * null image part out of the request.
     */
    @Multipart
    @PATCH("v2/artists/{artistId}/profile")
    fun updateArtistProfile(
        @Path("artistId") artistId: Int,
        @PartMap params: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part?
    ): Call<ResArtistProfile>

}
