/*
 * Retrofit description of the playback alert endpoint for one user, read with GET and changed with
 * PATCH on the same path.
 */
package com.telnotia.telnotia.data.remote.manager.playbackAlertPage

import com.telnotia.telnotia.data.remote.request.playbackAlertPage.ReqPlaybackAlert
import com.telnotia.telnotia.data.remote.response.playbackAlertPage.ResPlaybackAlert
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Interface definition for Api of alert change status.
 */
interface ApiPlaybackAlertService {

    @GET("v2/users/{userId}/playbackAlert")
    fun getPlaybackAlertStatus(@Header("Authorization") authorization: String, @Path("userId") userId: Int): Call<ResPlaybackAlert>

    /**
     * The ReqPlaybackAlert body carries the new flag, and the reply has the same ResPlaybackAlert
     * shape as the GET.
     */
    @PATCH("v2/users/{userId}/playbackAlert")
    fun updatePlaybackAlertStatus(@Header("Authorization") authorization: String, @Path("userId") userId: Int, @Body burnInAlert: ReqPlaybackAlert): Call<ResPlaybackAlert>
}
