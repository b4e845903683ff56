/*
 * Declares the Retrofit GET endpoints behind the search screen, each returning a Call that
 * ApiSearchManager enqueues. Four list endpoints take a comma-separated excludedIds string. The
 * relevance endpoint takes the raw search text.
 */
package com.telnotia.telnotia.data.remote.manager.search

import com.telnotia.telnotia.data.remote.response.search.ResArtists
import com.telnotia.telnotia.data.remote.response.search.ResCollections
import com.telnotia.telnotia.data.remote.response.search.ResCompilations
import com.telnotia.telnotia.data.remote.response.search.ResMostRelevant
import com.telnotia.telnotia.data.remote.response.search.ResPlaylists
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSearchService {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @GET("v2/app/compilations")
    fun getCompilations(@Query("excludedIds") excludedIds: String): Call<ResCompilations>

    @GET("v2/app/artists")
    fun getArtists(@Query("excludedIds") excludedIds: String): Call<ResArtists>

    @GET("v2/app/collections")
    fun getCollections(@Query("excludedIds") excludedIds: String): Call<ResCollections>

    @GET("v2/app/playlists")
    fun getPlaylists(@Query("excludedIds") excludedIds: String): Call<ResPlaylists>

    /**
     * Retrofit URL-encodes the search value when it adds it as the search query parameter.
     */
    @GET("v2/app/search/mostRelevant")
    fun getMostRelevant(@Query("search") search: String): Call<ResMostRelevant>

}
