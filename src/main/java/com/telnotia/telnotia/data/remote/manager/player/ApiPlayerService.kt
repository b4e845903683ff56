/*
 * Declares the Retrofit HTTP contract for starting playback on TVs and for reading or changing TV
 * player state. Each method maps to one endpoint through its annotation, and Retrofit builds the
 * request from the path segments, the query flag and a body object serialized by whatever
 * converter the client is built with. Every play, shuffle, add-to-queue, play-next and
 * displayed-ad call returns a Call of ResPlayModel, while the settings and now-playing calls
 * return their own response types. Nothing is sent until the caller runs the returned Call with
 * execute or enqueue, and each Call instance can be run only once.
 */
package com.telnotia.telnotia.data.remote.manager.player

import com.telnotia.telnotia.data.remote.request.commons.ReqIncludeMedias
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.data.remote.request.player.PutTvSettingsRequestV3
import com.telnotia.telnotia.data.remote.request.player.ReqListTVs
import com.telnotia.telnotia.data.remote.request.player.ReqPlayNextMultiTv
import com.telnotia.telnotia.data.remote.request.player.ReqSeeAllSearch
import com.telnotia.telnotia.data.remote.request.player.TVRequest
import com.telnotia.telnotia.data.remote.response.player.GetTvSettingsResponseV3
import com.telnotia.telnotia.data.remote.response.player.ResNowPlayingClosed
import com.telnotia.telnotia.data.remote.response.player.ResPlayModel
import com.telnotia.telnotia.data.remote.response.player.ResPlayingOpened
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL of the
 * Retrofit instance that creates this interface. The v2 and v3 prefixes choose the API version per
 * endpoint rather than per client.
 */
interface ApiPlayerService {

    /*
        play model of media
     */

    @POST("v3/artists/{artistId}/medias/{mediaId}/play")
    fun playMedia(
        @Path("artistId") artistId: Int,
        @Path("mediaId") mediaId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /*
        play model of collection
     */
    @POST("v3/artists/{artistId}/collections/{collectionId}/play")
    fun playCollection(
        @Path("artistId") artistId: Int,
        @Path("collectionId") collectionId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /*
      play model of playlist
    */
    @POST("v3/users/{userId}/playlists/{playlistId}/play")
    fun playPlaylist(
        @Path("userId") userId: Int,
        @Path("playlistId") playlistId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /*
        shuffle model of playlist
    */
    @POST("v3/users/{userId}/playlists/{playlistId}/shuffle")
    fun playShufflePlaylist(
        @Path("userId") userId: Int,
        @Path("playlistId") playlistId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /*
        shuffle model of collection
    */
    @POST("v3/artists/{artistId}/collections/{collectionId}/shuffle")
    fun playShuffleCollection(
        @Path("artistId") artistId: Int,
        @Path("collectionId") collectionId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /*
        Play artist medias
    */
    @POST("v3/app/artist/{artistId}/medias/play")
    fun playArtistMedias(
        @Path("artistId") artistId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>
    /*
      Share media to TV
    */
    @POST("v3/artists/{artistId}/medias/{mediaId}/addToQueue")
    fun addToQueueMedia(
        @Path("artistId") artistId: Int,
        @Path("mediaId") mediaId: Int,
        @Body params: DeviceRequest
    ): Call<ResPlayModel>

    /*
    Share collection to TV
    */
    @POST("v2/artists/{artistId}/collections/{collectionId}/addToQueue")
    fun addToQueueCollection(
        @Path("artistId") artistId: Int,
        @Path("collectionId") collectionId: Int,
        @Body params: TVRequest
    ): Call<ResPlayModel>
    /*
        Share playlist to TV
    */
    @POST("v2/users/{userId}/playlists/{playlistId}/addToQueue")
    fun addToQueuePlaylist(
        @Path("userId") userId: Int,
        @Path("playlistId") playlistId: Int,
        @Body params: TVRequest
    ): Call<ResPlayModel>

    /*
        Displayed ad
    */
    @POST("v2/app/users/{userId}/displayed-ad")
    fun displayedAd(@Path("userId") userId: Int): Call<ResPlayModel>

    /* following page api */
    @POST("v2/app/users/{userId}/followingPage/play")
    fun playFollowing(@Path("userId") userId: Int, @Body params: TVRequest): Call<ResPlayModel>

    /**
     * Uses the same user path and TVRequest body as playFollowing, so the caller chooses play
     * order by picking the play or shuffle method.
     */
    @POST("v2/app/users/{userId}/followingPage/shuffle")
    fun shuffleFollowing(@Path("userId") userId: Int, @Body params: TVRequest): Call<ResPlayModel>

    /* trending page api */
    @POST("v2/app/trendingPage/play")
    fun playTrending(@Body params: TVRequest): Call<ResPlayModel>

    /**
     * The trending endpoints put no user id in the URL, so the request names no user in its path.
     */
    @POST("v2/app/trendingPage/shuffle")
    fun shuffleTrending(@Body params: TVRequest): Call<ResPlayModel>

    /* latest page api */
    @POST("v2/app/lastestPage/play")
    fun playLatest(@Body params: TVRequest): Call<ResPlayModel>

    /**
     * Takes a TVRequest body, unlike the artworks page calls below, which take ReqIncludeMedias.
     */
    @POST("v2/app/lastestPage/shuffle")
    fun shuffleLatest(@Body params: TVRequest): Call<ResPlayModel>

    /* artworks page api */
    @POST("v3/app/artworks/trendingPage/play")
    fun playArtworksTrendingPage(@Body include: ReqIncludeMedias): Call<ResPlayModel>

    /**
     * The artworks page calls have no shuffle counterpart in this interface and send only a
     * ReqIncludeMedias body.
     */
    @POST("v3/app/artworks/followingPage/play")
    fun playArtworksFollowingPage(@Body include: ReqIncludeMedias): Call<ResPlayModel>

    /**
     * As with the two calls above, the body is the only input, and no path or query value varies.
     */
    @POST("v3/app/artworks/latestPage/play")
    fun playArtworksLatestPage(@Body include: ReqIncludeMedias): Call<ResPlayModel>

    /**
     * order becomes a path segment, and Retrofit URL-encodes it by default. A value with a slash
     * or a space is escaped instead of adding path levels; for example, "a b" is sent as "a%20b".
     */
    @POST("v3/compilations/{compilationId}/medias/{order}/play")
    fun playCompilation(
        @Path("compilationId") compilationId: Int,
        @Path("order") order: String,
        @Body params: ReqIncludeMedias
    ): Call<ResPlayModel>

    /* search see all api */
    @POST("v3/app/search/medias/play")
    fun playSeeAllItemsSearch(@Body params: ReqSeeAllSearch): Call<ResPlayModel>

    /**
     * Posts to the same URL as playSeeAllItemsSearch, so the two requests differ only in the
     * ReqSeeAllSearch body the caller passes.
     */
    @POST("v3/app/search/medias/play")
    fun playShuffleSeeAllItemsSearch(@Body params: ReqSeeAllSearch): Call<ResPlayModel>

    /**
     * Shuffles one user's likes and takes the ReqListTVs body used by the other v3 play calls.
     */
    @POST("v3/users/{userId}/likes/shuffle")
    fun shuffleLikes(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /**
     * Plays one user's likes in the server's order, with the same path shape and body type as
     * shuffleLikes.
     */
    @POST("v3/users/{userId}/likes/play")
    fun playLikes(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

    /**
     * The PUT sends settings for one TV and returns the same GetTvSettingsResponseV3 type that
     * getPlayerSettings reads.
     */
    @PUT("v3/app/tvs/{tvId}/settings")
    fun updatePlayerSettings(
        @Path("tvId") tvId: Int,
        @Body params: PutTvSettingsRequestV3
    ): Call<GetTvSettingsResponseV3>

    /**
     * Reads settings by tvId alone, with no user id in the URL.
     */
    @GET("v3/app/tvs/{tvId}/settings")
    fun getPlayerSettings(
        @Path("tvId") tvId: Int
    ): Call<GetTvSettingsResponseV3>

    /**
     * Retrofit sends webPlayer as a query parameter. For example, userId 5, tvId 9 and true give
     * v3/users/5/tvs/9/playing?webPlayer=true.
     */
    @GET("v3/users/{userId}/tvs/{tvId}/playing")
    fun getNowPlayingOpened(
        @Path("userId") userId: Int,
        @Path("tvId") tvId: Int,
        @Query("webPlayer") webPlayer: Boolean
    ): Call<ResPlayingOpened>

    /**
     * Uses the same path with "/closed" appended and the same query flag, but returns
     * ResNowPlayingClosed.
     */
    @GET("v3/users/{userId}/tvs/{tvId}/playing/closed")
    fun getNowPlayingClosed(
        @Path("userId") userId: Int,
        @Path("tvId") tvId: Int,
        @Query("webPlayer") webPlayer: Boolean
    ): Call<ResNowPlayingClosed>

    /*
        play model of next media
    */
    @POST("v3/artists/{artistId}/medias/playNext")
    fun playNextMedia(
        @Path("artistId") artistId: Int,
        @Body params: ReqPlayNextMultiTv
    ): Call<ResPlayModel>

    /**
     * The play-next calls take ReqPlayNextMultiTv bodies. playNextMedia above has no media id in
     * its path, so its URL identifies only the artist.
     */
    @POST("v3/artists/{artistId}/collections/{collectionId}/playNext")
    fun playNextCollection(
        @Path("artistId") artistId: Int,
        @Path("collectionId") collectionId: Int,
        @Body params: ReqPlayNextMultiTv
    ): Call<ResPlayModel>

    /**
     * Playlist play-next is keyed by user id and playlist id, following the path shape of
     * playPlaylist.
     */
    @POST("v3/users/{userId}/playlists/{playlistId}/playNext")
    fun playNextPlaylist(
        @Path("userId") userId: Int,
        @Path("playlistId") playlistId: Int,
        @Body params: ReqPlayNextMultiTv
    ): Call<ResPlayModel>

    /**
     * Showcase play is keyed only by artist id and uses the same ReqListTVs body as the other
     * artist play calls.
     */
    @POST("v3/artists/{artistId}/showcase/play")
    fun playShowcase(
        @Path("artistId") artistId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayModel>

}
