/*
 * Declares the Retrofit endpoints for signing in, refreshing a session and registering a push
 * token. Retrofit builds the implementation, and each method returns an unstarted Call that the
 * caller must execute or enqueue.
 */
package com.telnotia.telnotia.data.remote.manager.authentication

import com.telnotia.telnotia.data.remote.request.authentication.FirebaseLoginRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.LoginRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.RefreshRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.ReqLogin
import com.telnotia.telnotia.data.remote.request.authentication.ReqUpdatePushToken
import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.RefreshResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResLogin

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiAuthenticationService {

    /**
     * The v2 login answers with ResLogin, while v3 login and Firebase login share LoginResponseV3,
     * so code that parses one v3 login result can handle both.
     */
    @POST("v2/login")
    fun login(@Body user: ReqLogin): Call<ResLogin>

    /**
     * Each params entry is sent as a multipart part named by its map key, followed by an optional
     * image part that Retrofit leaves out when it is null.
     */
    @Multipart
    @POST("v2/login/rrss-detailed")
    fun loginRRSSDetailed(
        @PartMap params: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part?
    ): Call<ResLogin>

    @POST("v2/updatePushToken")
    fun updatePushToken(@Body pepe: ReqUpdatePushToken): Call<ResBase>

    @POST("v3/auth/login")
    fun loginV3(@Body request: LoginRequestV3): Call<LoginResponseV3>

    /**
     * Refresh takes its own request type and returns RefreshResponseV3, not a login response.
     */
    @POST("v3/auth/refresh")
    fun refreshV3(@Body request: RefreshRequestV3): Call<RefreshResponseV3>

    @POST("v3/auth/firebase-login")
    fun firebaseLoginV3(@Body request: FirebaseLoginRequestV3): Call<LoginResponseV3>
}
