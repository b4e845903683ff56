/*
 * Presents the main screen's playback and device actions by passing each user request to the
 * ApiDevicesManager or ApiPlayerManager singleton and turning the callback it gets back into calls
 * on the view. Every player method hands over an anonymous CallbackPlayer. Its onSuccess asks the
 * view to set up players, onFreeUser goes through goNextOnFreeUser, and onSuspended forwards the
 * message. onError mostly logs and then picks a view call from the HTTP status. The only shared
 * state is the view and the PreferencesManager, which supplies the user id for device lookups and
 * for the following feed. Results reach the view only through the callbacks, so every method here
 * returns Unit and none of them touch the view before the manager answers.
 */
package com.telnotia.telnotia.ui.main.presenter

import android.util.Log

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.models.nowPlaying.PlayModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.callback.player.CallbackPlayer
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.data.remote.manager.player.ApiPlayerManager
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.ui.main.MainContract
import java.net.HttpURLConnection

/**
 * Keeps no mutable fields of its own. Each anonymous callback created below captures the view, so
 * whatever the view does on setUpPlayers, showError and the other calls happens whenever a manager
 * invokes that callback.
 */
class MainPresenter(private val preferencesManager: PreferencesManager,
                    private val view: MainContract.View) : MainContract.Presenter {

    companion object {

        /**
         * Tag passed to both Log.d and Log.e so every line this presenter writes to logcat can be
         * filtered together.
         */
        private const val TAG = "MainPresenter"
    }

    /**
     * Loads the stored user's devices and picks one to restore the player on. It scans the list in
     * order and passes the first device whose hasQueue or active flag is set, together with the
     * whole list and the showAdPopUp flag, to rebuildPlayerOnInit. For example, with devices [A
     * (neither flag), B (active), C (has queue)], B is chosen and C is ignored. If no device
     * matches, only setDevicesPaired(true) reaches the view.
     */
    override fun rebuildPlayer() {
        ApiDevicesManager.INSTANCE.getUserDevices(preferencesManager.userId, object : CallbackDevices {
            override fun onSuccess(devices: List<DeviceModel>, showAdPopUp: Boolean) {
                // Runs before the branch, so the view learns the paired state both when the list
                // is empty and when it is not.
                view.setDevicesPaired(devices.isNotEmpty())

                when {
                    devices.isNotEmpty() -> {
                        // Rebuild the player for the first device that is active or has a queue
                        for (device in devices) {
                            // Either flag is enough. A device that has a queue but is inactive
                            // qualifies just as an active one with no queue does.
                            if (device.hasQueue || device.active) {
                                view.rebuildPlayerOnInit(devices, device.id, showAdPopUp)

                                // Stops after the first match, so rebuildPlayerOnInit is called at
                                // most once per successful lookup.
                                break
                            }
                        }
                    }
                    else -> {
                        // An empty device list sends the user to the first-login home screen,
                        // after setDevicesPaired(false) above.
                        view.showHomeFirstLogin()
                    }
                }
            }

            // Failures while rebuilding are only logged at debug level. The view is not called, so
            // nothing is shown to the user and hasFreeTrial is ignored.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.d(TAG, "getUserDevices:$message")
            }

            // Suspension is forwarded as is. The message is nullable, so the view must handle a
            // null text.
            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Starts a collection on the given devices. The artist id, collection id and device list are
     * passed to the manager unchanged. The method that follows is the template for all the play
     * methods below: success refreshes the players, free-user responses go to goNextOnFreeUser,
     * and errors are split by HTTP status.
     */
    override fun playCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playCollection(artistId, collectionId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                // The presenter does not read any response data on success. It only tells the view
                // to set up its players again.
                view.setUpPlayers()
            }

            // The manager hands over the PlayModel and a status code. goNextOnFreeUser decides
            // from the status whether a free-trial counter starts or stops.
            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Collection. ERROR: $errorCode - $message")

                // HTTP 406 (Not Acceptable) is treated as too many TVs and goes to onMaxTVs with
                // the server message. Any other code is shown as a generic error. hasFreeTrial is
                // not used.
                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled version of playCollection with identical callback handling. Only the manager call
     * differs.
     */
    override fun playShuffleCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playShuffleCollection(artistId, collectionId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Shuffle Collection. ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Adds a collection to the queue of one TV, named by tvId and isWebPlayer, rather than sending
     * a list of devices.
     */
    override fun addToQueueCollection(artistId: Int, collectionId: Int, tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.addToQueueCollection(artistId, collectionId, tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            // Queue errors have no 406 branch. Every failure, whatever its code, goes to showError
            // with the server message.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "AddToQueue Collection. ERROR: $errorCode - $message")

                view.showError(message)
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Queues the collection to play next on the given devices, with the same 406 handling as
     * playCollection.
     */
    override fun playNextCollection(artistId: Int, collectionId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playNextCollection(artistId, collectionId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayNext Collection. ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays a single media item. This is the only method whose error handling also checks HTTP
     * 409.
     */
    override fun playMedia(artistId: Int, mediaId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playMedia(artistId, mediaId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Media. ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    // HTTP 409 (Conflict) does not show a message. It calls goSkipError so the
                    // view can react to the conflict in its own way.
                    HttpURLConnection.HTTP_CONFLICT -> view.goSkipError()
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Adds one media item to a single TV's queue. As with the other queue methods, every error
     * goes to showError.
     */
    override fun addToQueueMedia(artistId: Int, mediaId: Int, tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.addToQueueMedia(artistId, mediaId, tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "AddToQueue Media. ERROR: $errorCode - $message")

                view.showError(message)
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Queues a media item to play next on the given devices. A 406 error goes to onMaxTVs and all
     * other errors to showError.
     */
    override fun playNextMedia(artistId: Int, mediaId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playNextMedia(artistId, mediaId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayNext Media. ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays an artist's showcase. Only the artist id and the devices are sent, with the same
     * callback handling as playCollection.
     */
    override fun playShowcase(artistId: Int, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playShowcase(artistId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Showcase . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays a compilation. The order string and the include id list are forwarded unchanged, so
     * any check on them is left to the manager or the server.
     */
    override fun playCompilation(compilationId: Int, order: String, include: List<Int>,
                                 listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {

        ApiPlayerManager.INSTANCE.playCompilation(compilationId, order, include, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Compilation . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays a user's likes. The userId comes from the caller, not from the preferences, so any
     * user's id can be passed.
     */
    override fun playLikes(userId: Int, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playLikes(userId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Likes . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled variant of playLikes. The userId is again supplied by the caller.
     */
    override fun shuffleLikes(userId: Int, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.shuffleLikes(userId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Shuffle Likes . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays a playlist owned by userId on the given devices. A 406 error goes to onMaxTVs.
     */
    override fun playPlaylist(userId: Int, playlistId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playPlaylist(userId, playlistId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Play Playlist . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled playlist playback with the same error mapping as playPlaylist.
     */
    override fun playShufflePlaylist(userId: Int, playlistId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playShufflePlaylist(userId, playlistId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "Shuffle Playlist . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Queues a playlist to play next on the given devices.
     */
    override fun playNextPlaylist(userId: Int, playlistId: Int, listDevices: List<DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playNextPlaylist(userId, playlistId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayNext Playlist . ERROR: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Adds a playlist to a single TV's queue. There is no 406 branch, so every error is shown with
     * showError.
     */
    override fun addToQueuePlaylist(userId: Int, playlistId: Int, tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.addToQueuePlaylist(userId, playlistId, tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "AddToQueue Playlist . ERROR: $errorCode - $message")

                view.showError(message)
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays the trending feed on one TV through the manager's playTrendingHome. No device list is
     * involved.
     */
    override fun playTrending(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.playTrendingHome(tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayTrending Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled trending feed through shuffleTrendingHome, with the same single-TV arguments.
     */
    override fun shuffleTrending(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.shuffleTrendingHome(tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "ShuffleTrending Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays the latest feed on one TV through playLatestHome.
     */
    override fun playLatest(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.playLatestHome(tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayLatest Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays an artist's media on the given devices through the manager's playArtistMedia, with the
     * same 406 handling as the other play methods.
     */
    override fun playArtistMedias(artistId: Int, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playArtistMedia(artistId, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "playLatestArtist Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled latest feed through shuffleLatestHome.
     */
    override fun shuffleLatest(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.shuffleLatestHome(tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "ShuffleLatest Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays the following feed. Unlike playLikes, the user id is read from preferencesManager at
     * call time, so it reflects whichever user is stored then.
     */
    override fun playFollowing(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.playFollowing(preferencesManager.userId, tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlayFollowing Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays artworks from the following page, limited to the ids in include. Unlike most other
     * methods, errors here are not logged before being mapped to onMaxTVs or showError.
     */
    override fun playArtworksFollowingPage(include: List<Int>, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playArtworksFollowingPage(include, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays the latest artworks limited to include. Errors are mapped without logging, as in
     * playArtworksFollowingPage.
     */
    override fun playArtWorksLatest(include: List<Int>, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playArtworksLatest(include, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays the trending artworks limited to include, with the same unlogged error mapping.
     */
    override fun playArtWorksTrending(include: List<Int>, listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playArtworksTrending(include, listDevices, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled following feed. Like playFollowing, it reads the user id from preferencesManager.
     */
    override fun shuffleFollowing(tvId: Int, isWebPlayer: Boolean) {
        ApiPlayerManager.INSTANCE.shuffleFollowing(preferencesManager.userId, tvId, isWebPlayer, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "ShuffleFollowing Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Plays all results of a search. The manager takes its arguments in the order devices, search,
     * page, pageSize, which differs from this method's order. Null page or pageSize values are
     * passed through unchanged.
     */
    override fun playSeeAllSearch(page: Int?, pageSize: Int?, search: String,
                                  listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playSeeAllItemsSearch(listDevices, search, page, pageSize, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "PlaySeeAll Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shuffled version of playSeeAllSearch. It reorders the arguments for the manager in the same
     * way.
     */
    override fun playShuffleSeeAllItemsSearch(page: Int?, pageSize: Int?, search: String,
                                              listDevices: List<com.telnotia.telnotia.data.remote.request.player.DeviceRequest>) {
        ApiPlayerManager.INSTANCE.playShuffleSeeAllItemsSearch(listDevices, search, page, pageSize, object : CallbackPlayer {
            override fun onSuccess() {
                view.setUpPlayers()
            }

            override fun onFreeUser(resPlayModel: PlayModel, status: Int) {
                goNextOnFreeUser(resPlayModel, status)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                Log.e(TAG, "ShuffleSeeAll Error: $errorCode - $message")

                when (errorCode) {
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> view.onMaxTVs(message)
                    else -> view.showError(message)
                }
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Fetches the stored user's devices and only hands the full list to setUpDevices. The
     * selection logic used in rebuildPlayer does not run here, and an empty list is passed on as
     * is.
     */
    override fun searchDevicesAndPlaySelected() {
        ApiDevicesManager.INSTANCE.getUserDevices(preferencesManager.userId, object : CallbackDevices {
            override fun onSuccess(devices: List<DeviceModel>, showAdPopUp: Boolean) {
                view.setUpDevices(devices)
            }

            // Unlike rebuildPlayer, a failed device lookup here is shown to the user through
            // showError. hasFreeTrial is again unused.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {

                view.showError(message)
            }

            override fun onSuspended(message: String?) {
                view.onSuspended(message)
            }
        })
    }

    /**
     * Shared handler for every player callback's onFreeUser. It hides progress first whatever the
     * status is. Status 201 starts the free-trial counter and 202 stops it, both with
     * resPlayModel.secondsFreeAsPremium. For example, status 201 with 300 seconds calls
     * startFreeTrial(300). Any other status only hides the progress indicator.
     */
    private fun goNextOnFreeUser(resPlayModel: PlayModel, status: Int) {
        view.hideProgress()

        when (status) {
            201 -> {
                //start counter
                view.startFreeTrial(resPlayModel.secondsFreeAsPremium)
            }
            202 -> {
                //stop counter
                view.stopFreeTrial(resPlayModel.secondsFreeAsPremium)
            }
        }
    }
}
