/*
 * Declares the Retrofit endpoints for the see-all searches: four GET requests under v2/app/search.
 * Each takes the query text as the search parameter and returns a Call that
 * ApiSeeAllElementsManager enqueues.
 */
package com.telnotia.telnotia.data.remote.manager.seeAllElements

import com.telnotia.telnotia.data.remote.response.commons.ResArtists
import com.telnotia.telnotia.data.remote.response.commons.ResCollections
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylists
import com.telnotia.telnotia.data.remote.response.commons.ResUsers

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSeeAllElementsService{

    /**
     * The relative path resolves against the base URL of the Retrofit instance. For example, a
     * search of "rock" requests v2/app/search/artists?search=rock.
     */
    @GET("v2/app/search/artists")
    fun getArtistsBySearch(@Query("search")search: String): Call<ResArtists>

    @GET("v2/app/search/collections")
    fun getCollectionsBySearch(@Query("search")search: String): Call<ResCollections>

    @GET("v2/app/search/playlists")
    fun getPlaylistsBySearch(@Query("search")search: String): Call<ResPlaylists>

    @GET("v2/app/search/users")
    fun getUsersBySearch(@Query("search")search: String): Call<ResUsers>
}
