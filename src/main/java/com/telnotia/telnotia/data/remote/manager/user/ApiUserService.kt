/*
 * Declares the Retrofit endpoints for user accounts: following and unfollowing, password recovery,
 * validation emails, reading and updating personal info and profile, the subscription lookup and
 * switching to a free account. Every method returns a Call, so the caller decides whether to
 * execute it synchronously or enqueue it. Each userId argument fills the {userId} path segment.
 */
package com.telnotia.telnotia.data.remote.manager.user

import com.telnotia.telnotia.data.remote.request.commons.ReqPersonalInfo
import com.telnotia.telnotia.data.remote.request.user.ReqForgot
import com.telnotia.telnotia.data.remote.request.user.ReqSendEmail
import com.telnotia.telnotia.data.remote.response.commons.ResPersonalInfo
import com.telnotia.telnotia.data.remote.response.user.ResForgot
import com.telnotia.telnotia.data.remote.response.user.ResSendEmail
import com.telnotia.telnotia.data.remote.response.user.ResUserProfile
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3
import com.telnotia.telnotia.data.remote.response.userPage.ResCurrentUserData
import com.telnotia.telnotia.data.remote.response.userPage.ResFollowUserStatus
import com.telnotia.telnotia.data.remote.response.userPage.ResUserInfo
import com.telnotia.telnotia.data.remote.response.userPage.ResUserSuscription

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiUserService {

    @POST("v2/users/{userId}/follow")
    fun followUser(
        @Path("userId") userId: Int
    ): Call<ResFollowUserStatus>

    @POST("v2/users/recoverPassword")
    fun forgot(
        @Body user: ReqForgot
    ): Call<ResForgot>

    @GET("v2/users/me")
    fun getCurrentUserData(): Call<ResCurrentUserData>

    @GET("v2/users/me/subscription")
    fun getCurrentUserSuscription(): Call<ResUserSuscription>

    @GET("v2/users/{userId}/personalInfo")
    fun getPersonalInfo(
        @Path("userId") userId: Int
    ): Call<ResPersonalInfo>

    /**
     * The parameter is named artistId but fills the userId path segment.
     */
    @GET("v2/users/{userId}/profile")
    fun getProfile(
        @Path("userId") artistId: Int
    ): Call<ResUserProfile>

    /**
     * This is the only method here that sets the Authorization header itself, and the given string
     * is sent unchanged as the header value.
     */
    @GET("v3/users/me")
    fun me(
        @Header("Authorization") accessToken: String
    ): Call<UserInfoResponseV3>

    @POST("v2/users/sendValidationEmail")
    fun sendValidationEmail(
        @Body user: ReqSendEmail
    ): Call<ResSendEmail>

    /**
     * Returns a ResUserProfile, the same response type as getProfile and updateProfile.
     */
    @POST("v2/users/{userId}/account/free")
    fun switchFree(
        @Path("userId") userId: Int
    ): Call<ResUserProfile>

    @POST("v2/users/{userId}/unfollow")
    fun unfollowUser(
        @Path("userId") userId: Int
    ): Call<ResFollowUserStatus>

    @PATCH("v2/users/{userId}/personalInfo")
    fun updatePersonalInfo(
        @Path("userId") userId: Int,
        @Body personalInfo: ReqPersonalInfo
    ): Call<ResUserInfo>

    /**
     * Sends a multipart form. Retrofit leaves a null publicName or image part out of the request,
     * so either field can be updated alone.
     */
    @Multipart
    @PATCH("v2/users/{userId}/profile")
    fun updateProfile(
        @Path("userId") userId: Int,
        @Part("publicName") publicName: RequestBody?,
        @Part image: MultipartBody.Part?
    ): Call<ResUserProfile>
}
