/*
 * Declares the Retrofit endpoints that ApiUserPageManager calls. The paths resolve against the
 * base URL of ServiceHelper.retrofit, and each method returns a Call that has not yet run.
 */
package com.telnotia.telnotia.data.remote.manager.userPage

import com.telnotia.telnotia.data.remote.response.userPage.ResUserData
import com.telnotia.telnotia.data.remote.response.userPage.ResUserFollowersData
import com.telnotia.telnotia.data.remote.response.userPage.ResUserFollowingData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiUserPageService {

    /**
     * Null query values are dropped. For example, userId 5 with page 2 and pageSize 20 gives
     * v2/app/users/5?page=2&pageSize=20, and with neither it gives just v2/app/users/5.
     */
    @GET("v2/app/users/{userId}")
    fun getUserData(
        @Path("userId") userId: Int,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): Call<ResUserData>

    @GET("v2/app/users/{userId}/following")
    fun getUserFollowing(@Path("userId") userId: Int): Call<ResUserFollowingData>

    @GET("v2/app/users/{userId}/followers")
    fun getUserFollowers(@Path("userId") userId: Int): Call<ResUserFollowersData>
}
