/*
 * Sends queue and playback commands for one target device to a remote API and reports each outcome
 * through a listener the caller supplies. Each public method puts the device id and web-player
 * flag into a one-element device list, builds the matching call on a Retrofit service that is
 * created on first use, and enqueues it. Every command except deleteQueue sends a non-null
 * response through processSuccess, which maps the response data and passes it to onSuccess; a null
 * response becomes error -1 with the default message. deleteQueue uses a queue-specific callback
 * instead, with two success outcomes: one carries no data and one carries mapped data.
 */
package com.telnotia.telnotia.data.remote.manager.playerQueue

import com.telnotia.telnotia.data.mappers.player.PlayingOpenedModelMapper
import com.telnotia.telnotia.data.models.nowPlaying.PositionQueueModel
import com.telnotia.telnotia.data.remote.callback.player.CallbackQueueDeleted
import com.telnotia.telnotia.data.remote.callback.playerQueue.CallbackPlayerQueueInfo
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.QueueServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias
import com.telnotia.telnotia.data.remote.request.player.ReqListTVs
import com.telnotia.telnotia.data.remote.request.playerQueue.ReqListMediasToDelete
import com.telnotia.telnotia.data.remote.request.playerQueue.ReqMediasQueuePosition
import com.telnotia.telnotia.data.remote.response.player.ResPlayingOpened

/**
 * sendError, sendSuspended and errorMessageDefault come from ApiManager, and every listener below
 * uses them for its failure paths.
 */
class ApiPlayerQueueManager : ApiManager() {

    companion object {
        /**
         * This shared instance is created when the companion is initialised. The constructor stays
         * public, so callers can still make separate managers, and each of those builds its own
         * service on first use.
         */
        val INSTANCE = ApiPlayerQueueManager()
    }

    /**
     * Every success path except deleteQueue's goes through here, so a change to how a
     * ResPlayingOpened becomes a model only has to be made once.
     */
    private fun processSuccess(response: ResPlayingOpened, callback: CallbackPlayerQueueInfo) =
        callback.onSuccess(PlayingOpenedModelMapper.map(response.data))

    /**
     * The service is built from the shared Retrofit instance on first access, not at construction,
     * so ServiceHelper.retrofit must be ready before the first command. Kotlin's lazy is
     * synchronized by default, so concurrent first calls still create just one proxy, and later
     * calls reuse it.
     */
    private val service: ApiPlayerQueueService by lazy {
        ServiceHelper.retrofit.create(ApiPlayerQueueService::class.java)
    }

    /**
     * The position goes into the URL path, while the device goes into the body as a one-element
     * list of DeviceRequest(tvId, isWebPlayer). The call runs asynchronously, so this method
     * returns before the listener hears anything.
     */
    fun playMedia(userId: Int, position: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.playMedia(userId, position, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        // A call can succeed and still have no parsed body. That case is reported
                        // as error code -1 with the default message instead of calling
                        // processSuccess, so the listener never receives a model built from
                        // missing data.
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        // The free-trial flag from the base callback is dropped here; only the
                        // code and message reach the listener.
                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * This command sends no position, only the user id in the path and the single-device list in
     * the body. Response handling matches playMedia.
     */
    fun playPrevious(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.playPrevious(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    fun playNext(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.playNext(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * Play and pause use separate endpoints with the same empty-of-options body, so the caller
     * picks the method that matches the state it wants rather than passing a flag.
     */
    fun play(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.play(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    fun pause(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.pause(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * Repeat and unrepeat are separate endpoints, not one toggle that takes a boolean. Calling the
     * wrong one sends the opposite command, because nothing here checks the current state.
     */
    fun repeat(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.repeat(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    fun unrepeat(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.unrepeat(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * Shuffle and unShuffle follow the same pattern as repeat and unrepeat: two endpoints, and the
     * method name alone decides which state is requested.
     */
    fun shuffle(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.shuffle(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    fun unShuffle(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackPlayerQueueInfo) =
            service.unShuffle(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * The chosen entries and the device list go out together in one ReqListMediasToDelete body. An
     * empty medias list is passed through unchanged, because nothing here checks it.
     */
    fun deleteQueueMedias(userId: Int, tvId: Int, isWebPlayer: Boolean, medias: List<ReqDeleteMedias>, callback: CallbackPlayerQueueInfo) =
            service.deleteQueueMedias(userId, ReqListMediasToDelete(medias, listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * The PositionQueueModel items are sent as the request payload directly, with no mapping, next
     * to the single-device list.
     */
    fun editQueue(userId: Int, tvId: Int, isWebPlayer: Boolean, medias: List<PositionQueueModel>, callback: CallbackPlayerQueueInfo) =
            service.editQueue(userId, ReqMediasQueuePosition(medias, listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                        override fun onSuccess(response: ResPlayingOpened?) = if (response != null) processSuccess(
                                response,
                            callback
                        )
                        else sendError(callback, -1, errorMessageDefault)

                        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) = sendError(callback, error, message)
                        override fun onSuspended(message: String?) = sendSuspended(callback, message)
                    })

    /**
     * Unlike the other commands, this one reports through CallbackQueueDeleted and a
     * QueueServiceCallback, which splits success into two hooks. No onSuspended override is given
     * here.
     */
    fun deleteQueue(userId: Int, tvId: Int, isWebPlayer: Boolean, callback: CallbackQueueDeleted) =
            service.deleteQueue(userId, ReqListTVs(listOf(DeviceRequest(tvId, isWebPlayer))))
                    .enqueue(object : QueueServiceCallback<ResPlayingOpened>() {
                        // The body is checked for null but otherwise ignored; the listener gets
                        // the deletion notice without any mapped data.
                        override fun onQueueDeleted(response: ResPlayingOpened?) =
                                if (response != null)
                                    callback.onQueueDeleted()
                                else sendError(callback, -1, errorMessageDefault)

                        // This outcome maps response.data with the same mapper processSuccess uses
                        // and passes the model to onDeleteAfter. A null body becomes error -1, as
                        // in the other commands.
                        override fun onDeleteAfter(response: ResPlayingOpened?) =
                                if (response != null)
                                    callback.onDeleteAfter(PlayingOpenedModelMapper.map(response.data))
                                else sendError(callback, -1, errorMessageDefault)

                        // This onError has no free-trial parameter, so its signature differs from
                        // the ServiceCallback overrides above.
                        override fun onError(error: Int, message: String?) = sendError(callback, error, message)
                    })
}
