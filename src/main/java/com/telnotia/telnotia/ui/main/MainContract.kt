package com.telnotia.telnotia.ui.main

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MainContract {

    interface Presenter : BasePresenter{
        fun rebuildPlayer()
        fun playShowcase(artistId: Int, listDevices: MutableList<DeviceRequest>)
        /**
         * The tvId/isWebPlayer variants target one player. The listDevices variants take a list of
         * devices instead.
         */
        fun playLatest(tvId: Int, isWebPlayer: Boolean)
        fun playTrending(tvId: Int, isWebPlayer: Boolean)
        fun playFollowing(tvId: Int, isWebPlayer: Boolean)
        fun playLikes(userId: Int, listDevices: MutableList<DeviceRequest>)
        fun playArtWorksTrending(include: MutableList<Int>, listDevices: MutableList<DeviceRequest>)
        fun playArtWorksLatest(include: MutableList<Int>, listDevices: MutableList<DeviceRequest>)
        fun playArtworksFollowingPage(include: MutableList<Int>, listDevices: MutableList<DeviceRequest>)
        fun playArtistMedias(artistId: Int, listDevices: MutableList<DeviceRequest>)
        fun playMedia(artistId: Int, mediaId: Int, listDevices: MutableList<DeviceRequest>)
        fun playNextMedia(artistId: Int, mediaId: Int, listDevices: MutableList<DeviceRequest>)
        fun addToQueueMedia(artistId: Int, mediaId: Int, tvId: Int, isWebPlayer: Boolean)
        fun playCollection(artistId: Int, collectionId: Int, listDevices: MutableList<DeviceRequest>)
        fun shuffleLikes(userId: Int, listDevices: MutableList<DeviceRequest>)
        fun shuffleLatest(tvId: Int, isWebPlayer: Boolean)
        fun shuffleTrending(tvId: Int, isWebPlayer: Boolean)
        fun shuffleFollowing(tvId: Int, isWebPlayer: Boolean)
        fun playNextCollection(artistId: Int, collectionId: Int, listDevices: MutableList<DeviceRequest>)
        fun addToQueueCollection(artistId: Int, collectionId: Int, tvId: Int, isWebPlayer: Boolean)
        /**
         * The order value is taken as a plain String; nothing here restricts it.
         */
        fun playCompilation(compilationId: Int, order: String, include: MutableList<Int>, listDevices: MutableList<DeviceRequest>)
        fun playShuffleCollection(artistId: Int, collectionId: Int, listDevices: MutableList<DeviceRequest>)
        fun searchDevicesAndPlaySelected()
        /**
         * Overrides inherit these defaults and may not restate them. Because search and
         * listDevices follow the defaulted parameters, a caller who omits page must pass them by
         * name.
         */
        fun playSeeAllSearch(page: Int? = null, pageSize: Int? = null, search: String, listDevices: MutableList<DeviceRequest>)
        fun playShuffleSeeAllItemsSearch(
            page: Int? = null,
            pageSize: Int? = null,
            search: String,
            listDevices: MutableList<DeviceRequest>
        )
        fun playPlaylist(userId:Int, playlistId: Int, listDevices: MutableList<DeviceRequest>)
        fun playNextPlaylist(userId:Int, playlistId: Int, listDevices: MutableList<DeviceRequest>)
        fun addToQueuePlaylist(userId: Int, playlistId: Int, tvId: Int, isWebPlayer: Boolean)
        fun playShufflePlaylist(userId:Int, playlistId: Int, listDevices: MutableList<DeviceRequest>)
    }

    interface View  : BaseView{
        fun showError(errorMessage: String)
        fun setUpDevices(devices: MutableList<DeviceModel>)
        fun goSkipError()
        fun setDevicesPaired(isDevicesPaired: Boolean)
        fun setUpPlayers()
        fun startFreeTrial(time: Int)
        fun stopFreeTrial(time: Int)
        fun showHomeFirstLogin()
        /**
         * Devices may be null, so implementations must handle that before reading defaultDevice
         * against the list.
         */
        fun rebuildPlayerOnInit(devices: MutableList<DeviceModel>?, defaultDevice: Int, showAdPopUp: Boolean)
    }
}
