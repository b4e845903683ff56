/*
 * Declares the two Retrofit POST endpoints for account creation. Each sends its request object as
 * the body, serialized by the converter configured on ServiceHelper.retrofit.
 */
package com.telnotia.telnotia.data.remote.manager.userRegistration

import com.telnotia.telnotia.data.remote.request.userRegistration.RegisterRequestV3
import com.telnotia.telnotia.data.remote.request.userRegistration.ReqSignup
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResSignup
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiUserRegistrationService {
    @POST("v2/users")
    fun users(
        @Body user: ReqSignup
    ): Call<ResSignup>

    /**
     * ApiUserRegistrationManager calls this only when useNewApi is true. Otherwise it posts a
     * ReqSignup to v2/users.
     */
    @POST("v3/auth/register")
    fun register(
        @Body request: RegisterRequestV3
    ): Call<LoginResponseV3>
}
