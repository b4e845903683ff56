/*
 * Declares the Retrofit POST for a compilation's medias: compilationId and order fill the URL
 * path, and the excluded ids go as the request body.
 */
package com.telnotia.telnotia.data.remote.manager.compilation

import com.telnotia.telnotia.data.remote.request.commons.ReqExcludeMedias
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiCompilationService {
    @POST("v2/app/compilations/{compilationId}/medias/{order}")
    fun getLatestTrending(@Path("compilationId") compilationId: Int, @Path("order") order: String, @Body exclude: ReqExcludeMedias): Call<ResMedias>
}
