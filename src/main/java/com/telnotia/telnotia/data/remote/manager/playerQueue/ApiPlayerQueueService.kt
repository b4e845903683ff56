/*
 * Declares the Retrofit endpoints for a user's TV queue, all under v3/users/{userId}/tvs/queue,
 * and each returns a Call of ResPlayingOpened that the manager enqueues. Most commands are POSTs
 * whose body names the target devices. Deletions use DELETE with a body, and reordering uses
 * PATCH.
 */
package com.telnotia.telnotia.data.remote.manager.playerQueue

import com.telnotia.telnotia.data.remote.request.player.ReqListTVs
import com.telnotia.telnotia.data.remote.request.playerQueue.ReqListMediasToDelete
import com.telnotia.telnotia.data.remote.request.playerQueue.ReqMediasQueuePosition
import com.telnotia.telnotia.data.remote.response.player.ResPlayingOpened
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiPlayerQueueService {

    /**
     * The position fills a path segment between queue and play, so position 3 gives queue/3/play.
     */
    @POST("v3/users/{userId}/tvs/queue/{position}/play")
    fun playMedia(
        @Path("userId") userId: Int,
        @Path("position") position: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>


    @POST("v3/users/{userId}/tvs/queue/previous")
    fun playPrevious(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>


    @POST("v3/users/{userId}/tvs/queue/next")
    fun playNext(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/play")
    fun play(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/pause")
    fun pause(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/repeat")
    fun repeat(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/unshuffle")
    fun unShuffle(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/unrepeat")
    fun unrepeat(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @POST("v3/users/{userId}/tvs/queue/shuffle")
    fun shuffle(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs
    ): Call<ResPlayingOpened>

    @HTTP(method = "DELETE", path = "v3/users/{userId}/tvs/queue/medias", hasBody = true)
    fun deleteQueueMedias(
        @Path("userId") userId: Int,
        @Body params: ReqListMediasToDelete,
    ): Call<ResPlayingOpened>

    /**
     * This uses the same path as the media deletion without the medias segment, and the body holds
     * only the device list.
     */
    @HTTP(method = "DELETE", path = "v3/users/{userId}/tvs/queue", hasBody = true)
    fun deleteQueue(
        @Path("userId") userId: Int,
        @Body params: ReqListTVs,
    ): Call<ResPlayingOpened>

    /**
     * This is a PATCH on the same medias path as deleteQueueMedias; the HTTP verb, not the URL,
     * tells reordering apart from removal.
     */
    @PATCH("v3/users/{userId}/tvs/queue/medias")
    fun editQueue(
        @Path("userId") userId: Int,
        @Body medias: ReqMediasQueuePosition
    ): Call<ResPlayingOpened>
}
