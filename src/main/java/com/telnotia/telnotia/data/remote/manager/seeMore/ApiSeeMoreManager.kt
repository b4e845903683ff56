/*
 * Loads the following, trending and latest pages, converts each raw response into model lists and
 * delivers them to a callback for that page. Each public method enqueues one asynchronous Retrofit
 * call on the lazily created ApiSeeMoreService. Its anonymous ServiceCallback maps every nullable
 * list with the matching ModelMapper and replaces null with an empty list. Failures and
 * suspensions are passed to the inherited sendError and sendSuspended with the callback given to
 * that method.
 */
package com.telnotia.telnotia.data.remote.manager.seeMore

import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.home.HomeSectionModelMapper
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackFollowing
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackLatest
import com.telnotia.telnotia.data.remote.callback.seeMore.CallbackTrending
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.seeMore.ResFollowing
import com.telnotia.telnotia.data.remote.response.seeMore.ResLatest
import com.telnotia.telnotia.data.remote.response.seeMore.ResTrending

class ApiSeeMoreManager: ApiManager() {

    /**
     * The service is created from ServiceHelper.retrofit on the first call to any method here and
     * then reused by all three.
     */
    private val service: ApiSeeMoreService by lazy {
        ServiceHelper.retrofit.create(ApiSeeMoreService::class.java)
    }

    /**
     * userId is placed into the request path. The callback receives five lists in this order:
     * collections, playlists, artists, medias and home sections.
     */
    fun getFollowing(userId: Int, callback: CallbackFollowing) {
        service.getFollowing(userId).enqueue(object : ServiceCallback<ResFollowing>() {

            override fun onSuccess(response: ResFollowing?) {
                // Any null list in the body becomes an empty list, so the callback never gets
                // null. For example, a body whose topNew is null still delivers an empty fourth
                // argument. A null body is reported through sendError with code -1 and
                // errorMessageDefault.
                response?.let {
                    callback.onSuccess(
                        it.data.newCollections?.map { collection ->
                            CollectionModelMapper.map(collection)
                        } ?: listOf(),
                        it.data.newPlaylists?.map { playlist ->
                            PlaylistModelMapper.map(playlist)
                        } ?: listOf(),
                        it.data.recentlyActive?.map { artist ->
                            ArtistModelMapper.map(artist)
                        } ?: listOf() ,
                        it.data.topNew?.map { media ->
                            MediaModelMapper.map(media)
                        } ?: listOf(),
                        it.data.updatedRecently?.map { homeSection ->
                            HomeSectionModelMapper.map(homeSection)
                        } ?: listOf())
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            // hasFreeTrial is dropped here; only the error code and message are forwarded.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            // The suspension message is passed on unchanged.
            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }

        })
    }

    /**
     * The callback receives four lists in this order: artists, collections, playlists and trending
     * medias. Null lists become empty lists, and a null body becomes error -1.
     */
    fun getTrending(callback: CallbackTrending) {
        service.getTrending().enqueue(object : ServiceCallback<ResTrending>() {

            override fun onSuccess(response: ResTrending?) {
                response?.let {
                    callback.onSuccess(
                        it.data.artists?.map { artist ->
                            ArtistModelMapper.map(artist)
                        } ?: listOf(),
                        it.data.collections?.map { collection ->
                            CollectionModelMapper.map(collection)
                        } ?: listOf(),
                        it.data.playlists?.map { playlist ->
                            PlaylistModelMapper.map(playlist)
                        } ?: listOf(),
                        it.data.topTrending?.map { media ->
                            MediaModelMapper.map(media)
                        } ?: listOf())
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }

        })
    }

    /**
     * The callback receives collections, then lastestAdditions mapped with ArtistModelMapper, then
     * playlists, then recentlyAddedContent as medias. This positional order must match
     * CallbackLatest.
     */
    fun getLatest(callback: CallbackLatest) {
        service.getLatest().enqueue(object : ServiceCallback<ResLatest>() {

            override fun onSuccess(response: ResLatest?) {
                response?.let {
                    callback.onSuccess(
                        it.data.collections?.map { collection ->
                            CollectionModelMapper.map(collection)
                        } ?: listOf(),
                        it.data.lastestAdditions?.map { artist ->
                            ArtistModelMapper.map(artist)
                        } ?: listOf(),
                        it.data.playlists?.map { playlist ->
                            PlaylistModelMapper.map(playlist)
                        } ?: listOf(),
                        it.data.recentlyAddedContent?.map { media ->
                            MediaModelMapper.map(media)
                        } ?: listOf())
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }

        })
    }

    /**
     * A single shared instance, created when the companion object is first accessed.
     */
    companion object {
        val INSTANCE = ApiSeeMoreManager()
    }

}
