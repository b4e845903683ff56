/*
 * Declares the master-data GET endpoints; each relative path is resolved against the base URL of
 * the Retrofit instance that creates the proxy, and each Call runs only once executed or enqueued.
 */
package com.telnotia.telnotia.data.remote.manager.master

import com.telnotia.telnotia.data.remote.response.master.ResConstants
import com.telnotia.telnotia.data.remote.response.master.ResCountries
import com.telnotia.telnotia.data.remote.response.master.ResLayoutColors
import retrofit2.Call
import retrofit2.http.GET

interface ApiMasterService {

    @GET("v2/countries")
    fun getCountries(): Call<ResCountries>

    @GET("v2/layoutColors")
    fun getLayoutColors(): Call<ResLayoutColors>

    @GET("v2/constants")
    fun getConstants(): Call<ResConstants>
}
