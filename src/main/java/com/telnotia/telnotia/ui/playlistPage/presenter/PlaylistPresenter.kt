/*
 * Loads a playlist page and caches it so that later calls re-render the view without a new
 * request, and sends follow and unfollow requests for the playlist and for its artist. Each entry
 * point does nothing when the context is null. Follow buttons flip before the request and flip
 * back on error. On success the view is asked to refresh its counts, and a preferences flag marks
 * the fragment for updating. Each failure is logged, then its message and a TYPE_ code go to
 * showError, while a suspension is passed to onSuspended.
 */
package com.telnotia.telnotia.ui.playlistPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.playlistPage.PlaylistDetailsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackPlaylistPage
import com.telnotia.telnotia.data.remote.manager.playlistPage.ApiPlaylistPageManager
import com.telnotia.telnotia.ui.playlistPage.PlaylistContract

/**
 * view is a var, so whoever owns this presenter can point it at a new view; all callbacks read it
 * when they fire, not when the request starts.
 */
class PlaylistPresenter(private val context: Context?, var view: PlaylistContract.View) :
    PlaylistContract.Presenter {

    /**
     * These codes are sent with showError so the view can tell which request failed. For example,
     * a failed unfollowArtist reports 3.
     */
    companion object {
        const val TYPE_GET_PLAYLIST_DETAILS = 1
        const val TYPE_FOLLOW_ARTIST = 2
        const val TYPE_UNFOLLOW_ARTIST = 3
        const val TYPE_FOLLOW_PLAYLIST = 4
        const val TYPE_UNFOLLOW_PLAYLIST = 5

        private const val TAG = "PlaylistPresenter"
    }


    /**
     * Holds the last successful details response; the cached path of getPlaylistDetails renders
     * from it.
     */
    private var playlistDetailsPresenter: PlaylistDetailsModel? = null
    /**
     * True until a details request succeeds; reloadData and the empty-cache path set it back to
     * true to force a network fetch.
     */
    private var firstCall = true

    /**
     * No progress indicator is shown here, yet errors and suspension still call hideProgress.
     */
    override fun loadMorePlaylist(userId: Int, playlistId: Int, page: Int?, pageSize: Int?) {
        if (context != null)
            ApiPlaylistPageManager.INSTANCE.getPlaylistPage(
                userId,
                playlistId,
                object : CallbackPlaylistPage {
                    override fun onSuccess(data: PlaylistDetailsModel) {
                        // Appends the new page's medias to what the view already shows.
                        view.addMedia(data.medias!!)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(
                            TAG,
                            "GetPlaylistDetails. ERROR: " + errorCode + " - " + message
                        )
                        view.showError(message, TYPE_GET_PLAYLIST_DETAILS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                },
                page, pageSize
            )
    }

    /**
     * The first call goes to the network; after one success, calls render from
     * playlistDetailsPresenter. The flag only clears inside onSuccess, so two calls made before
     * the response arrives both send requests.
     */
    override fun getPlaylistDetails(userId: Int, playlistId: Int, page: Int?, pageSize: Int?) {
        if (context != null) {
            if (firstCall) {
                view.showProgress()
                //Get playlist information

                ApiPlaylistPageManager.INSTANCE.getPlaylistPage(
                    userId,
                    playlistId,
                    object : CallbackPlaylistPage {
                        override fun onSuccess(data: PlaylistDetailsModel) {
                            // Clearing the flag and storing data before touching the view lets any
                            // later call take the cached branch.
                            firstCall = false
                            this@PlaylistPresenter.playlistDetailsPresenter = data
                            view.hideProgress()
                            if (data.isOwn == true) {
                                view.setUpEdit()
                                // When isPrivate is null on an owned playlist, neither the lock
                                // nor any counts are set.
                                data.isPrivate?.let {
                                    if (it) {
                                        view.setUpLock(show = true)
                                        view.setUpOwnData(countItems = data.countItems)
                                    } else {
                                        view.setUpLock(show = false)
                                        view.setUpPublicData(
                                            countPlays = data.countPlays,
                                            countFollowers = data.countFollowers,
                                            countItems = data.countItems
                                        )
                                    }
                                }
                            } else {
                                // Non-owners always see public counts and the playlist follow
                                // button, whatever isPrivate holds.
                                view.setUpPublicData(
                                    countPlays = data.countPlays,
                                    countFollowers = data.countFollowers,
                                    countItems = data.countItems
                                )
                                view.setUpFollowPlaylistButton(data.following)
                            }
                            view.setUpData(data)
                            view.setUpRelatedTags(data.relatedTags)
                            view.setUpMedia(data.medias!!)
                            view.setUpRelatedPlaylist(data.relatedPlaylists)
                            view.setUpIsOwner(data.isOwn == true)
                            view.showPage()

                            //store in preferences if the playlist page is shown to handle tips dialog
                            val pref = PreferencesManager(context)
                            if (!pref.isPlaylistTooltipsShown) {
                                pref.isPlaylistTooltipsShown = true

                                view.showToolTips()
                            }

                        }

                        override fun onError(
                            errorCode: Int,
                            message: String,
                            hasFreeTrial: Boolean
                        ) {
                            view.hideProgress()
                            Log.e(TAG, "GetPlaylistDetails. ERROR: " + errorCode + " - " + message)
                            view.showError(message, TYPE_GET_PLAYLIST_DETAILS)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    },
                    page, pageSize
                )
            } else {
                // Repeats the owner, privacy and public-data rules of onSuccess, but works from
                // the cached model.
                this.playlistDetailsPresenter?.let { data ->

                    if (data.isOwn == true) {
                        view.setUpEdit()

                        data.isPrivate?.let { private ->
                            if (private) {
                                view.setUpLock(show = true)
                                view.setUpOwnData(countItems = data.countItems)
                            } else {
                                view.setUpLock(show = false)
                                view.setUpPublicData(
                                    countPlays = data.countPlays,
                                    countFollowers = data.countFollowers,
                                    countItems = data.countItems
                                )
                            }
                        }

                    } else {
                        view.setUpPublicData(
                            countPlays = data.countPlays,
                            countFollowers = data.countFollowers,
                            countItems = data.countItems
                        )
                        view.setUpFollowPlaylistButton(data.following)
                    }


                    view.setUpData(data)
                    view.setUpRelatedTags(data.relatedTags)
                    view.setUpRelatedPlaylist(data.relatedPlaylists)
                    view.setUpIsOwner(data.isOwn == true)
                    view.showPage()
                } ?: run {
                    firstCall = true
                    getPlaylistDetails(userId, playlistId)
                }

            }
        }

    }

    /**
     * Optimistic update: the button reads as followed before the server answers.
     */
    override fun followArtist(artistId: Int) {
        if (context != null) {
            view.setUpFollowArtistButton(true)
            ApiPlaylistPageManager.INSTANCE.followArtist(artistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Follow artist. SUCCESS.")
                    view.callUpdateFollowers()
                    // Marks in preferences that the fragment should refresh its data.
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow artist. ERROR: " + errorCode + " - " + message)
                    // Reverts the optimistic button state so it matches the server again.
                    view.setUpFollowArtistButton(false)
                    view.showError(message, TYPE_FOLLOW_ARTIST)
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }

            })
        }
    }

    /**
     * Same optimistic pattern as followArtist, with the button first set to not followed and
     * restored to followed on error; this manager call also takes the context.
     */
    override fun unfollowArtist(artistId: Int) {
        if (context != null) {
            view.setUpFollowArtistButton(false)
            ApiPlaylistPageManager.INSTANCE.unfollowArtist(
                context,
                artistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "UnFollow artist. SUCCESS.")
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(
                        errorCode: Int,
                        message: String,
                        hasFreeTrial: Boolean
                    ) {
                        Log.e(TAG, "UnFollow artist. ERROR: " + errorCode + " - " + message)
                        view.setUpFollowArtistButton(true)
                        view.showError(message, TYPE_UNFOLLOW_ARTIST)
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Sets the playlist follow button to followed straight away and resets it to not followed if
     * the request fails.
     */
    override fun followPlaylist(userId: Int, playlistId: Int) {
        if (context != null) {
            view.setUpFollowPlaylistButton(true)
            ApiPlaylistPageManager.INSTANCE.followPlaylist(userId, playlistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Follow playlist. SUCCESS.")
                    view.callUpdateFollowers()
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow playlist. ERROR: " + errorCode + " - " + message)
                    view.setUpFollowPlaylistButton(false)
                    view.showError(message, TYPE_FOLLOW_PLAYLIST)
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Mirror of followPlaylist; its error and suspension paths also hide progress.
     */
    override fun unfollowPlaylist(userId: Int, playlistId: Int) {
        if (context != null) {
            view.setUpFollowPlaylistButton(false)
            ApiPlaylistPageManager.INSTANCE.unfollowPlaylist(
                userId,
                playlistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "UnFollow playlist. SUCCESS.")
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(
                        errorCode: Int,
                        message: String,
                        hasFreeTrial: Boolean
                    ) {
                        // Logged with the follow-playlist text, but showError still gets
                        // TYPE_UNFOLLOW_PLAYLIST.
                        Log.e(TAG, "Follow playlist. ERROR: " + errorCode + " - " + message)
                        view.hideProgress()
                        view.setUpFollowPlaylistButton(true)
                        view.showError(message, TYPE_UNFOLLOW_PLAYLIST)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                })
        }
    }

    /**
     * Fetches the whole playlist page only to read the two follower counts, the playlist's and its
     * owner's; the cache is left unchanged.
     */
    override fun updateFollowers(userId: Int, playlistId: Int) {
        if (context != null)
            ApiPlaylistPageManager.INSTANCE.getPlaylistPage(
                userId,
                playlistId,
                object : CallbackPlaylistPage {
                    override fun onSuccess(data: PlaylistDetailsModel) {
                        // The first argument is the playlist's follower count and the second the
                        // owning user's, as the view method's parameters expect.
                        view.updateFollowers(data.countFollowers, data.user.countFollowers)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(
                            TAG,
                            "GetPlaylistDetails. ERROR: " + errorCode + " - " + message
                        )
                        view.showError(message, TYPE_GET_PLAYLIST_DETAILS)
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                }
            )
    }

    /**
     * Forces a new network fetch even when a cached model exists; the new response replaces the
     * cache.
     */
    override fun reloadData(userId: Int, playlistId: Int) {
        firstCall = true
        getPlaylistDetails(userId, playlistId)
    }

    /**
     * Does nothing without a context; otherwise sets updateFragment to true through a fresh
     * PreferencesManager.
     */
    private fun updateFragmentInfo() {
        context?.let {
            PreferencesManager(it).let {
                it.updateFragment = true
            }
        }
    }

}
