/*
 * Declares the agreement between the main screen's view and its presenter. The presenter receives
 * playback, shuffle, play-next and add-to-queue commands for many sources: showcase, latest,
 * trending, following, likes, artworks, artist media, collections, compilations, search results
 * and playlists. Methods that take listDevices target the given DeviceRequest list. The others
 * take a single tvId plus an isWebPlayer flag instead. The view gets results back as device lists,
 * pairing state, player setup, free-trial timing and errors.
 */
package com.telnotia.telnotia.ui.main

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MainContract {

    interface Presenter : BasePresenter{
        fun rebuildPlayer()
        fun playShowcase(artistId: Int, listDevices: List<DeviceRequest>)
        fun playLatest(tvId: Int, isWebPlayer: Boolean)
        fun playTrending(tvId: Int, isWebPlayer: Boolean)
        fun playFollowing(tvId: Int, isWebPlayer: Boolean)
        fun playLikes(userId: Int, listDevices: List<DeviceRequest>)
        fun playArtWorksTrending(include: List<Int>, listDevices: List<DeviceRequest>)
        fun playArtWorksLatest(include: List<Int>, listDevices: List<DeviceRequest>)
        fun playArtworksFollowingPage(include: List<Int>, listDevices: List<DeviceRequest>)
        fun playArtistMedias(artistId: Int, listDevices: List<DeviceRequest>)
        fun playMedia(artistId: Int, mediaId: Int, listDevices: List<DeviceRequest>)
        fun playNextMedia(artistId: Int, mediaId: Int, listDevices: List<DeviceRequest>)
        fun addToQueueMedia(artistId: Int, mediaId: Int, tvId: Int, isWebPlayer: Boolean)
        fun playCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>)
        fun shuffleLikes(userId: Int, listDevices: List<DeviceRequest>)
        fun shuffleLatest(tvId: Int, isWebPlayer: Boolean)
        fun shuffleTrending(tvId: Int, isWebPlayer: Boolean)
        fun shuffleFollowing(tvId: Int, isWebPlayer: Boolean)
        fun playNextCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>)
        fun addToQueueCollection(artistId: Int, collectionId: Int, tvId: Int, isWebPlayer: Boolean)
        /**
         * Unlike the collection calls, this one takes no artistId. It takes only the compilation
         * id, an order string and the include id list.
         */
        fun playCompilation(compilationId: Int, order: String, include: List<Int>, listDevices: List<DeviceRequest>)
        fun playShuffleCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>)
        fun searchDevicesAndPlaySelected()
        /**
         * The defaults for page and pageSize exist only here, because overriding implementations
         * cannot redeclare them. To leave out both, callers must pass search and listDevices by
         * name, for example playSeeAllSearch(search = text, listDevices = devices).
         */
        fun playSeeAllSearch(page: Int? = null, pageSize: Int? = null, search: String, listDevices: List<DeviceRequest>)
        /**
         * Takes the same arguments, with the same default and naming rules, as playSeeAllSearch.
         */
        fun playShuffleSeeAllItemsSearch(
            page: Int? = null,
            pageSize: Int? = null,
            search: String,
            listDevices: List<DeviceRequest>
        )
        fun playPlaylist(userId:Int, playlistId: Int, listDevices: List<DeviceRequest>)
        fun playNextPlaylist(userId:Int, playlistId: Int, listDevices: List<DeviceRequest>)
        fun addToQueuePlaylist(userId: Int, playlistId: Int, tvId: Int, isWebPlayer: Boolean)
        fun playShufflePlaylist(userId:Int, playlistId: Int, listDevices: List<DeviceRequest>)
    }

    /**
     * These are the callbacks the presenter uses to update the main screen.
     */
    interface View  : BaseView{
        fun showError(errorMessage: String)
        fun setUpDevices(devices: List<DeviceModel>)
        fun goSkipError()
        fun setDevicesPaired(isDevicesPaired: Boolean)
        fun setUpPlayers()
        fun startFreeTrial(time: Int)
        fun stopFreeTrial(time: Int)
        fun showHomeFirstLogin()
        /**
         * Here devices is nullable, unlike in setUpDevices, so implementations must handle a
         * missing list together with defaultDevice and the ad pop-up flag.
         */
        fun rebuildPlayerOnInit(devices: List<DeviceModel>?, defaultDevice: Int, showAdPopUp: Boolean)
    }
}
