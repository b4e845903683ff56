/*
 * Wraps the player endpoints of a Retrofit service: each public method builds a request body from
 * its arguments, enqueues the call and turns the outcome into calls on a callback. Because every
 * call goes through enqueue, each method returns at once and the answer arrives later through the
 * ServiceCallback handlers onSuccess, onError or onSuspended. The playback and queue methods,
 * except displayedAd, send a non-null body through processSuccess, which chooses between
 * onFreeUser and onSuccess by status. A null body becomes an error with code -1 and
 * errorMessageDefault. The now-playing and settings methods map their bodies with their own
 * mappers instead, and all calls of an instance share one lazily built service.
 */
package com.telnotia.telnotia.data.remote.manager.player

import com.telnotia.telnotia.data.mappers.player.PlayMapper
import com.telnotia.telnotia.data.mappers.player.PlayerSettingsModelMapper
import com.telnotia.telnotia.data.mappers.player.PlayingClosedMapper
import com.telnotia.telnotia.data.mappers.player.PlayingOpenedModelMapper
import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.remote.callback.player.CallbackNowPlayingClosed
import com.telnotia.telnotia.data.remote.callback.player.CallbackNowPlayingOpened
import com.telnotia.telnotia.data.remote.callback.player.CallbackPlayer
import com.telnotia.telnotia.data.remote.callback.player.CallbackPlayerSettings
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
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

/**
 * Methods keep no per-call fields, so concurrent requests share only the lazily created service
 * object; each request carries its own callback inside its anonymous ServiceCallback.
 */
class ApiPlayerManager : ApiManager() {
    /**
     * Built on first access rather than at construction, so creating INSTANCE does not touch
     * ServiceHelper.retrofit; Kotlin's default lazy is synchronized, so two threads making their
     * first call together still get a single service object.
     */
    private val service: ApiPlayerService by lazy {
        ServiceHelper.retrofit.create(ApiPlayerService::class.java)
    }

    companion object {
        /**
         * Created when the companion object is first initialized and meant as the shared entry
         * point, though the public constructor still allows separate instances, each with its own
         * lazily built service.
         */
        val INSTANCE = ApiPlayerManager()
    }

    /**
     * Starts playback of one media item on the devices in listDevices; the whole list is wrapped
     * in ReqListTVs as given, so nothing here filters duplicates or skips an empty list before
     * sending.
     */
    fun playMedia(artistId: Int, mediaId: Int, listDevices: List<DeviceRequest>, callback: CallbackPlayer) {
        service.playMedia(artistId, mediaId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    // A successful call with no body is turned into an error with code -1 and
                    // errorMessageDefault, so for a success the callback still gets exactly one
                    // answer: onFreeUser, onSuccess or an error.
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                // Server errors go to sendError with the HTTP-level code and message; only code
                // and msg are forwarded to the callback.
                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                // A suspended result goes to sendSuspended instead of sendError, so the callback
                // can treat it apart from ordinary failures.
                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    // Statuses 202 and 201 are reported to the callback as a free-user response
    private fun processSuccess(model: ResPlayModel, callback: CallbackPlayer) {
        // The status is passed along with the mapped model so the callback can tell the two
        // free-user cases apart; the number reaching onFreeUser is the literal 202 or 201 matching
        // the branch taken.
        if (model.status == 202) {
            callback.onFreeUser(
                PlayMapper.map(model),
                202
            )
        } else {
            // Checked only after 202 has failed, so status 201 maps the model here, while any
            // other status, such as 200 or 204, falls through to a bare onSuccess and PlayMapper
            // is never called.
            if (model.status == 201)
                callback.onFreeUser(PlayMapper.map(model), 201)
            else
                callback.onSuccess()
        }
    }

    /**
     * Queues one media item on a single TV instead of a device list; the target goes as a
     * DeviceRequest built from tvId and isWebPlayer, while the collection and playlist queue calls
     * send a TVRequest.
     */
    fun addToQueueMedia(
        artistId: Int,
        mediaId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.addToQueueMedia(artistId, mediaId, DeviceRequest(tvId, isWebPlayer))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                // Same body handling as playMedia: a present body goes to processSuccess and an
                // absent one to the -1 error.
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Asks for mediaId to be played next on every listed device, so the request body holds one
     * entry per device instead of a shared device list.
     */
    fun playNextMedia(
        artistId: Int,
        mediaId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        // One PlayNextMultiTv entry is added per device in list order, each with the same mediaId;
        // two devices give two entries that differ only in tv and webPlayer, and an empty list
        // yields an empty entry list that is still sent.
        val request = ArrayList<ReqPlayNextMultiTv.PlayNextMultiTv>()
        listDevices.forEach {
            request.add(
                ReqPlayNextMultiTv.PlayNextMultiTv(
                    mediaId,
                    it.tv,
                    it.webPlayer
                )
            )
        }

        // Unlike the collection and playlist play-next calls, the media id travels only inside the
        // body entries, not as a separate argument next to artistId.
        service.playNextMedia(artistId, ReqPlayNextMultiTv(request))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Plays a whole collection of the artist on the listed devices; the body is the same
     * ReqListTVs wrapper that playMedia sends.
     */
    fun playCollection(
        artistId: Int,
        collectionId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playCollection(artistId, collectionId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                // A free-user status from a collection request is reported through processSuccess
                // exactly as for a single media item.
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Same arguments and body as playCollection but sent through the shuffle call of the service;
     * nothing in this method reorders items itself.
     */
    fun playShuffleCollection(
        artistId: Int,
        collectionId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playShuffleCollection(artistId, collectionId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Play-next for a collection, built like playNextMedia, but with the collection id in the
     * entries.
     */
    fun playNextCollection(
        artistId: Int,
        collectionId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        // Each entry carries collectionId in the slot that playNextMedia fills with the media id;
        // with three devices the body holds three entries that all share that collectionId.
        val request = ArrayList<ReqPlayNextMultiTv.PlayNextMultiTv>()
        listDevices.forEach {
            request.add(
                ReqPlayNextMultiTv.PlayNextMultiTv(
                    collectionId,
                    it.tv,
                    it.webPlayer
                )
            )
        }
        // collectionId is also passed as its own argument, so it reaches the service twice: once
        // beside artistId and once inside every body entry.
        service.playNextCollection(artistId, collectionId, ReqPlayNextMultiTv(request))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                   model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Queues a collection on one TV only; multi-device queueing is not offered here.
     */
    fun addToQueueCollection(
        artistId: Int,
        collectionId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        // Built before the call with named arguments, so tvId always lands in tv and isWebPlayer
        // in webPlayer regardless of TVRequest's parameter order.
        val request =
            TVRequest(tv = tvId, webPlayer = isWebPlayer)
        service.addToQueueCollection(artistId, collectionId, request)
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Playlist calls take userId where the artist-based calls take artistId; the devices are
     * wrapped in ReqListTVs as in playMedia.
     */
    fun playPlaylist(
        userId: Int,
        playlistId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playPlaylist(userId, playlistId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                // The result handling is shared with the artist calls, so a playlist request can
                // also end in onFreeUser with 201 or 202.
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Shuffle counterpart of playPlaylist with identical arguments and body; only the service call
     * differs.
     */
    fun playShufflePlaylist(
        userId: Int,
        playlistId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playShufflePlaylist(userId, playlistId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Play-next for a playlist, following the same pattern as playNextCollection.
     */
    fun playNextPlaylist(
        userId: Int,
        playlistId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        // Entries repeat playlistId per device in list order; an empty device list still produces
        // a request with no entries.
        val request = ArrayList<ReqPlayNextMultiTv.PlayNextMultiTv>()
        listDevices.forEach {
            request.add(
                ReqPlayNextMultiTv.PlayNextMultiTv(
                    playlistId,
                    it.tv,
                    it.webPlayer
                )
            )
        }

        // As in playNextCollection, the id goes both as an argument beside userId and inside each
        // entry.
        service.playNextPlaylist(userId, playlistId, ReqPlayNextMultiTv(request))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Queues a playlist on one TV; the target is a TVRequest like the collection queue call.
     */
    fun addToQueuePlaylist(
        userId: Int,
        playlistId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        val request =
            TVRequest(tv = tvId, webPlayer = isWebPlayer)

        // No device list is involved, so the request always addresses exactly the single tvId
        // given.
        service.addToQueuePlaylist(userId, playlistId, request)
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Only the artist and the devices are sent; no media, collection or playlist id is part of
     * this request.
     */
    fun playShowcase(
        artistId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playShowcase(artistId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * order is forwarded as the raw string it arrives as, with no checking here, and include lists
     * the media ids to play.
     */
    fun playCompilation(
        compilationId: Int,
        order: String,
        include: List<Int>,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        // include and listDevices travel together in one ReqIncludeMedias body while compilationId
        // and order go as separate arguments.
        service.playCompilation(
            compilationId,
            order,
            ReqIncludeMedias(include, listDevices)
        ).enqueue(object : ServiceCallback<ResPlayModel>() {
            override fun onSuccess(model: ResPlayModel?) {
               model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                sendError(callback, code, msg)
            }

            override fun onSuspended(msg: String?) {
                sendSuspended(callback, msg)
            }
        })
    }

    /**
     * Reports that an ad was shown for userId, reusing CallbackPlayer for the answer.
     */
    fun displayedAd(
        userId: Int,
        callback: CallbackPlayer
    ) {
        service.displayedAd(userId)
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    // Any success calls onSuccess, a null body included, and processSuccess is not
                    // used, so a 201 or 202 status on this call never produces onFreeUser.
                    callback.onSuccess()
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Plays the liked items of userId on the listed devices with the usual processSuccess
     * handling.
     */
    fun playLikes(
        userId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playLikes(userId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                   model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Shuffle variant of playLikes with identical arguments; only the service call differs.
     */
    fun shuffleLikes(
        userId: Int,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.shuffleLikes(userId, ReqListTVs(listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Home-screen trending play sends only one TV target and no user or artist id, so the request
     * depends on nothing but the device.
     */
    fun playTrendingHome(
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.playTrending(
            TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                // The status of the reply still decides between onFreeUser and onSuccess, as for
                // every processSuccess call.
                override fun onSuccess(model: ResPlayModel?) {
                model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Shuffle counterpart of playTrendingHome, built the same way with a single TVRequest.
     */
    fun shuffleTrendingHome(
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.shuffleTrending(
            TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Latest-items play for the home screen, addressed to one TV like the trending calls.
     */
    fun playLatestHome(
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.playLatest(
            TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Shuffle counterpart of playLatestHome with the same single-TV body.
     */
    fun shuffleLatestHome(
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.shuffleLatest(
            TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * listTVs here is the same List<DeviceRequest> that other methods call listDevices and is
     * wrapped in ReqListTVs the same way.
     */
    fun playArtistMedia(
        artistId: Int,
        listTVs: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playArtistMedias(artistId, ReqListTVs(listTVs))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * include carries the media ids to play together with the devices; no user id is sent with
     * this call.
     */
    fun playArtworksFollowingPage(
        include: List<Int>,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playArtworksFollowingPage(ReqIncludeMedias(include, listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Same body shape as playArtworksFollowingPage, include plus devices, sent through the
     * trending-page call.
     */
    fun playArtworksTrending(
        include: List<Int>,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playArtworksTrendingPage(ReqIncludeMedias(include, listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Same body shape again, sent through the latest-page call; the three artworks calls differ
     * only in which service method they use.
     */
    fun playArtworksLatest(
        include: List<Int>,
        listDevices: List<DeviceRequest>,
        callback: CallbackPlayer
    ) {
        service.playArtworksLatestPage(ReqIncludeMedias(include, listDevices))
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Plays the following feed of userId on one TV, with the target built as a TVRequest.
     */
    fun playFollowing(
        userId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.playFollowing(
            userId, TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Shuffle counterpart of playFollowing with the same userId and single-TV body.
     */
    fun shuffleFollowing(
        userId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackPlayer
    ) {
        service.shuffleFollowing(
            userId, TVRequest(
                tv = tvId,
                webPlayer = isWebPlayer
            )
        )
            .enqueue(object : ServiceCallback<ResPlayModel>() {
                override fun onSuccess(model: ResPlayModel?) {
                    model?.let {
                        processSuccess(model, callback)
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * page and pageSize are nullable and are passed to ReqSeeAllSearch unchanged, so a null stays
     * null in the body; search is neither trimmed nor checked for being empty.
     */
    fun playSeeAllItemsSearch(
        listDevices: List<DeviceRequest>,
        search: String,
        page: Int?,
        pageSize: Int?,
        callback: CallbackPlayer
    ) {
        // Named arguments fix which value goes into each ReqSeeAllSearch field, with the devices
        // going in as tvs.
        service.playSeeAllItemsSearch(
            ReqSeeAllSearch(
                page = page, pageSize = pageSize, search = search, tvs = listDevices
            )
        ).enqueue(object : ServiceCallback<ResPlayModel>() {
            override fun onSuccess(model: ResPlayModel?) {
                model?.let {
                    processSuccess(model, callback)
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                sendError(callback, code, msg)
            }

            override fun onSuspended(msg: String?) {
                sendSuspended(callback, msg)
            }
        })
    }

    /**
     * Shuffle counterpart of playSeeAllItemsSearch, building an identical ReqSeeAllSearch body.
     */
    fun playShuffleSeeAllItemsSearch(
        listDevices: List<DeviceRequest>,
        search: String,
        page: Int?,
        pageSize: Int?,
        callback: CallbackPlayer
    ) {
        service.playShuffleSeeAllItemsSearch(
            ReqSeeAllSearch(
                page = page, pageSize = pageSize, search = search, tvs = listDevices
            )
        ).enqueue(object : ServiceCallback<ResPlayModel>() {
            override fun onSuccess(model: ResPlayModel?) {
                model?.let {
                    processSuccess(model, callback)
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                sendError(callback, code, msg)
            }

            override fun onSuspended(msg: String?) {
                sendSuspended(callback, msg)
            }
        })
    }

    /**
     * Reads the compact now-playing state for one TV; userId, tvId and isWebPlayer go as plain
     * arguments, with no request body.
     */
    fun getNowPlayingClosed(
        userId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackNowPlayingClosed
    ) {
        service.getNowPlayingClosed(
            userId,
            tvId,
            isWebPlayer
        )
            .enqueue(object : ServiceCallback<ResNowPlayingClosed>() {
                override fun onSuccess(model: ResNowPlayingClosed?) {
                    model?.let {
                        // Only the data field of the response is mapped, so the callback receives
                        // the mapped data, not the wrapper around it.
                        callback.onSuccess(PlayingClosedMapper.map(it.data))
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Reads the full now-playing state for one TV with the same three arguments as
     * getNowPlayingClosed, mapped with PlayingOpenedModelMapper.
     */
    fun getNowPlayingOpened(
        userId: Int,
        tvId: Int,
        isWebPlayer: Boolean,
        callback: CallbackNowPlayingOpened
    ) {
        service.getNowPlayingOpened(
            userId,
            tvId,
            isWebPlayer
        )
            .enqueue(object : ServiceCallback<ResPlayingOpened>() {
                override fun onSuccess(model: ResPlayingOpened?) {
                    model?.let {
                        callback.onSuccess(data = PlayingOpenedModelMapper.map(model.data))
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    // A 404 is dropped with no callback at all, so the caller hears neither
                    // onSuccess nor an error; any other code, such as 500, still goes to
                    // sendError, and code waiting on this callback must allow for a 404 that never
                    // answers.
                    if (code != 404)
                        sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    /**
     * Reads the settings of one TV and hands the callback a PlayerSettingsModel mapped from the
     * response.
     */
    fun getPlayerSettings(tvId: Int, callback: CallbackPlayerSettings) {
        service
            .getPlayerSettings(tvId)
            .enqueue(object : ServiceCallback<GetTvSettingsResponseV3>() {
                override fun onSuccess(response: GetTvSettingsResponseV3?) {
                    response?.let {
                        callback.onSuccess(PlayerSettingsModelMapper.map(it))
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }

    fun updatePlayerSettings(
        tvId: Int,
        playerSettings: PlayerSettingsModel,
        callback: CallbackPlayerSettings
    ) {
        // Flattens the nested model into the PUT body: most options send only their selected or
        // enabled value, backgroundColor supplies both its selected value and its mode, and
        // displayArtworkInfo is passed as it stands.
        service
            .updatePlayerSettings(
                tvId,
                PutTvSettingsRequestV3(
                    artworkChangeFrequency = playerSettings.artworkChangeFrequency.selected,
                    backgroundColor = playerSettings.backgroundColor.selected,
                    backgroundColorMode = playerSettings.backgroundColor.mode,
                    shuffleArtworks = playerSettings.shuffleArtworks.enabled,
                    displayArtworkInfo = playerSettings.displayArtworkInfo,
                    showOnlyFullScreenArtworks = playerSettings.showOnlyFullScreenArtworks.enabled,
                    showNudityContent = playerSettings.showNudityContent.enabled,
                    showMatureContent = playerSettings.showMatureContent.enabled
                )
            )
            .enqueue(object : ServiceCallback<GetTvSettingsResponseV3>() {
                // The reply has the same type as the read in getPlayerSettings and goes through
                // the same mapper, so after an update the callback receives the settings taken
                // from the update's response.
                override fun onSuccess(response: GetTvSettingsResponseV3?) {
                    response?.let {
                        callback.onSuccess(PlayerSettingsModelMapper.map(it))
                    } ?: sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(code: Int, msg: String?, hasFreeTrial: Boolean) {
                    sendError(callback, code, msg)
                }

                override fun onSuspended(msg: String?) {
                    sendSuspended(callback, msg)
                }
            })
    }
}
