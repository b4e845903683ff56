/*
 * Declares the Retrofit calls for a user's TVs: list, add, authorize, rename, delete and check.
 * Each returns a Call that the caller must execute or enqueue. The given ids fill the {userId} and
 * {tvId} path segments.
 */
package com.telnotia.telnotia.data.remote.manager.devices

import com.telnotia.telnotia.data.remote.request.devices.ReqDevice
import com.telnotia.telnotia.data.remote.request.devices.ReqEditDevice
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.devices.AuthorizeTvRequestV3
import com.telnotia.telnotia.data.remote.response.devices.ResAddDevice
import com.telnotia.telnotia.data.remote.response.devices.ResDevices

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiDevicesService {
    @GET("v2/app/users/{userId}/tvs")
    fun getUserDevices(@Path("userId") userId: Int): Call<ResDevices>

    @DELETE("v2/users/{userId}/tvs/{tvId}")
    fun deleteDevice(@Path("userId") userId: Int, @Path("tvId") tvId: Int): Call<ResGeneric>

    @POST("v2/users/{userId}/tvs")
    fun addDevice(@Path("userId") userId: Int, @Body playlist: ReqDevice): Call<ResAddDevice>

    /**
     * No user id goes in this path; everything the call needs travels in the request body.
     */
    @POST("v3/auth/authorize-tv")
    fun addDeviceNew(@Body request: AuthorizeTvRequestV3): Call<Unit>

    @PATCH("v3/users/{userId}/tvs/{tvId}")
    fun editDevice(@Path("userId") userId: Int, @Path("tvId") tvId: Int, @Body name: ReqEditDevice): Call<ResGeneric>

    /**
     * A HEAD reply has no body, so only the status code carries the result; the id here is a
     * String while the other tv ids are Int.
     */
    @HEAD("v2/tvs/{tvId}")
    fun checkDeviceAvailable(@Path("tvId") tvId: String): Call<Void>

}
