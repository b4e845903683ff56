/*
 * Declares the Retrofit endpoints for user settings, which ApiSettingsManager creates and calls.
 * The v3 suspend endpoints act on the current user ("me") and return bodies directly. The v2
 * endpoints take an explicit userId and return a Call to be enqueued.
 */
package com.telnotia.telnotia.data.remote.manager.settings

import com.telnotia.backend.user.model.GetUserSettingsResponseV3
import com.telnotia.telnotia.data.remote.request.settings.PutUserSettingsRequestV3
import com.telnotia.telnotia.data.remote.request.settings.ReqMailingPreferences
import com.telnotia.telnotia.data.remote.response.settings.ResMailingPreferences
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiSettingsService {

    //====== API v3 ======//
    @GET("v3/users/me/settings")
    suspend fun getUserSettings(): GetUserSettingsResponseV3

    /**
     * No return type means a successful response body is ignored, while failures still throw to
     * the caller.
     */
    @PUT("v3/users/me/settings")
    suspend fun putUserSettings(@Body putUserSettingsRequest: PutUserSettingsRequestV3)

    //====== API ======//
    @PATCH("v2/users/{userId}/mailingPreferences")
    fun updateMailingPreferences(
        @Path("userId") userId: Int,
        @Body mailingPreferences: ReqMailingPreferences
    ): Call<ResMailingPreferences>

    /**
     * Retrofit fills {userId} from the argument, so userId 42 requests
     * v2/users/42/mailingPreferences.
     */
    @GET("v2/users/{userId}/mailingPreferences")
    fun getMailingPreferences(
        @Path("userId") userId: Int
    ): Call<ResMailingPreferences>

}
