/*
 * Drives an artist page by fetching the artist's details, collections, latest medias, playlists
 * and showcase through ApiArtistPageManager callbacks, and it caches each successful result in a
 * field as well as pushing it to the view. The firstCall flag splits the work into two phases.
 * While it is true, the fetch methods make requests. Once saveData clears it, init replays the
 * cached fields to the view, and the section fetchers do nothing. Follow and unfollow flip the
 * button and the cached flag before the request, restore them on error, and on success ask the
 * view to refresh follower counts and set a preferences flag.
 */
package com.telnotia.telnotia.ui.artistPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPage
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageCollections
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageMedias
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPagePlaylists
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageShowcase
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.artistPage.ApiArtistPageManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.artistPage.ArtistPageContract

/**
 * Every request is wrapped in context?.let, so with a null context no request is made and no
 * callback runs. followArtist and unfollowArtist still change the button and the cached flag
 * before that check, even with a null context.
 */
class ArtistPagePresenter(private val context: Context?, var view: ArtistPageContract.View) : ArtistPageContract.Presenter {

    companion object {
        private const val TAG = "ArtistPagePresenter"

        // Calling Artist Apis
        const val TYPE_GET_ARTIST_PAGE = 0
        /**
         * These codes are the second argument to view.showError, so the view can tell which
         * request failed. TYPE_GET_ARTIST_PAGE is shared by getArtistPage and updateFollowers.
         */
        const val TYPE_GET_ARTIST_COLLECTIONS = 1
        const val TYPE_GET_ARTIST_MEDIAS = 2
        const val TYPE_GET_ARTIST_PLAYLISTS = 3
        const val TYPE_GET_ARTIST_SHOWCASE = 4
        const val TYPE_FOLLOW_ARTIST = 5
        const val TYPE_UNFOLLOW_ARTIST = 6
    }

    /**
     * Starts true and is cleared only by saveData. Nothing in this class sets it back to true, so
     * after saveData the section fetchers stay inert for the life of this presenter.
     */
    var firstCall: Boolean = true
    /**
     * Each cache stays null until its request succeeds. A section whose request failed or never
     * ran is simply skipped when init replays.
     */
    private var dataPresenter: ArtistModel? = null
    private var collectionsPresenter: List<CollectionModel>? = null
    private var showcasePresenter: List<MediaModel>? = null
    private var latestPresenter: List<MediaModel>? = null
    private var playlistsPresenter: List<PlaylistModel>? = null
    /**
     * The plans are stored next to their lists so that a replay hands the view the same plan as
     * the original response. They can be null even after a successful fetch, because the callback
     * allows it.
     */
    private var showcaseRequiredSubscription: SubscriptionPlan? = null
    private var latestRequiredSubscription: SubscriptionPlan? = null

    /**
     * On the first call only the page request is made. Collections, medias, playlists and showcase
     * must be requested separately by the caller. On replay the order is page, follow button,
     * collections, showcase, playlists, medias, then showPage, and no progress indicator is shown.
     */
    override fun init(artistId: Int) {
        if (firstCall) {
            getArtistPage(artistId)
        } else {
            dataPresenter?.let {
                view.setUpArtistPage(it)
                // dataPresenter.following is rewritten by followArtist and unfollowArtist, so a
                // replay shows the latest toggle, not the value first fetched. If it is null, the
                // button is left untouched.
                it.following?.let { following -> view.setUpFollowArtistButton(following) }
            }
            collectionsPresenter?.let { view.setUpCollections(it) }
            showcasePresenter?.let { view.setUpShowcase(it, showcaseRequiredSubscription) }
            playlistsPresenter?.let { view.setUpPlaylists(it) }
            latestPresenter?.let { view.setUpMedias(it, latestRequiredSubscription) }
            view.showPage()
        }
    }

    /**
     * Call this before the view is torn down so that the next init replays cached data instead of
     * refetching.
     */
    override fun saveData() {
        firstCall = false
    }

    /**
     * Unlike the section fetchers, this request is not gated by firstCall. init only calls it
     * while firstCall is true, but a direct call always refetches and replaces dataPresenter.
     */
    override fun getArtistPage(artistId: Int) {
        context?.let {
            view.showProgress()
            ApiArtistPageManager.INSTANCE.getArtistPage(artistId, object : CallbackArtistPage {
                override fun onSuccess(data: ArtistModel) {
                    dataPresenter = data
                    view.setUpArtistPage(data)
                    data.following?.let {
                        view.setUpFollowArtistButton(it)
                    }
                    // The success path calls showPage without hideProgress. Among the fetch
                    // successes, only getArtistMedias calls hideProgress.
                    view.showPage()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    Log.e(TAG, "Getting Artist Data. Error: $errorCode - $message")
                    view.showError(message, TYPE_GET_ARTIST_PAGE)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Skipped entirely once saveData has run, because init restores collections from
     * collectionsPresenter instead.
     */
    override fun getArtistCollections(artistId: Int) {
        if (firstCall) {
            context?.let {
                ApiArtistPageManager.INSTANCE.getArtistPageCollections(artistId, object : CallbackArtistPageCollections {
                    override fun onSuccess(collections: List<CollectionModel>) {
                        collectionsPresenter = collections
                        view.setUpCollections(collections)
                    }

                    // This error path does not call hideProgress, unlike the other section
                    // fetchers.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Getting Artist Collections Data. Error: $errorCode - $message")
                        view.showError(message, TYPE_GET_ARTIST_COLLECTIONS)
                    }

                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                })
            }
        }
    }

    override fun getArtistMedias(artistId: Int) {
        if (firstCall) {
            context?.let {
                ApiArtistPageManager.INSTANCE.getArtistPageMedias(artistId, object : CallbackArtistPageMedias {
                    // requiredSubscription is forwarded to setUpMedias unchanged, and both it and
                    // the list are cached for replay.
                    override fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
                        latestPresenter = medias
                        latestRequiredSubscription = requiredSubscription
                        view.setUpMedias(medias, requiredSubscription)
                        // This is the only section success that hides progress, so if the medias
                        // request never completes, progress stays visible unless another path
                        // hides it.
                        view.hideProgress()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting Artist Medias Data. Error: $errorCode - $message")
                        view.showError(message, TYPE_GET_ARTIST_MEDIAS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            }
        }
    }

    /**
     * Same firstCall gating as the other section fetchers. A successful result is cached in
     * playlistsPresenter.
     */
    override fun getArtistPlaylists(artistId: Int) {
        if (firstCall) {
            context?.let {
                ApiArtistPageManager.INSTANCE.getArtistPagePlaylists(artistId, object : CallbackArtistPagePlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {
                        playlistsPresenter = playlists
                        view.setUpPlaylists(playlists)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting Artist Playlist Data. Error: $errorCode - $message")
                        view.showError(message, TYPE_GET_ARTIST_PLAYLISTS)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            }
        }
    }

    override fun getArtistShowcase(artistId: Int) {
        if (firstCall) {
            context?.let {
                // The showcase response is handled like medias, but on success progress is not
                // hidden here.
                ApiArtistPageManager.INSTANCE.getArtistPageShowcase(artistId, object : CallbackArtistPageShowcase {
                    override fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
                        showcasePresenter = medias
                        showcaseRequiredSubscription = requiredSubscription
                        view.setUpShowcase(medias, requiredSubscription)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting Artist Showcase Data. Error: $errorCode - $message")
                        view.showError(message, TYPE_GET_ARTIST_SHOWCASE)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            }
        }
    }

    /**
     * The button and cached flag are set to true before the request is sent, so the UI responds
     * immediately. For example, tapping follow shows the followed state at once, and if the server
     * then returns an error, the flag and button are set back to false.
     */
    override fun followArtist(artistId: Int) {
        view.setUpFollowArtistButton(true)
        dataPresenter?.following = true
        context?.let {
            ApiArtistPageManager.INSTANCE.followArtist(artistId, object : CallbackFollowStatus {
                // The boolean in data is ignored. Any success triggers the follower refresh and
                // the preferences flag.
                override fun onSuccess(data: Boolean) {
                    view.callUpdateFollowers()
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow artist. ERROR: $errorCode - $message")
                    view.showError(message, TYPE_FOLLOW_ARTIST)
                    dataPresenter?.following = false
                    view.setUpFollowArtistButton(false)
                }

                // A suspension keeps the optimistic following = true state. Only onError reverts
                // it.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * This mirrors followArtist with the values swapped: the button shows unfollowed at once, and
     * an error restores true.
     */
    override fun unfollowArtist(artistId: Int) {
        view.setUpFollowArtistButton(false)
        dataPresenter?.following = false
        context?.let {
            ApiArtistPageManager.INSTANCE.unfollowArtist(artistId, object : CallbackFollowStatus {
                override fun onSuccess(data: Boolean) {
                    view.callUpdateFollowers()
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Unfollow artist. ERROR: $errorCode - $message")
                    view.showError(message, TYPE_UNFOLLOW_ARTIST)
                    view.setUpFollowArtistButton(true)
                    dataPresenter?.following = true
                }

                // As with follow, a suspension leaves the optimistic unfollowed state in place.
                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * This reuses the artist page request but reads only countFollowers. dataPresenter is not
     * replaced, only its countFollowers is updated, so other cached page data and the follow flag
     * stay as they are.
     */
    override fun updateFollowers(artistId: Int) {
        context?.let {
            ApiArtistPageManager.INSTANCE.getArtistPage(artistId, object : CallbackArtistPage {
                override fun onSuccess(data: ArtistModel) {
                    view.updateFollowers(data.countFollowers)
                    // If the page was never loaded, dataPresenter is null, so the view still gets
                    // the new count but nothing is cached for a later replay.
                    dataPresenter?.countFollowers = data.countFollowers
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Getting Artist Following. Error: $errorCode - $message")
                    view.showError(message, TYPE_GET_ARTIST_PAGE)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * A new PreferencesManager is built on each call to set updateFragment to true. Nothing in
     * this class reads the flag or resets it. With a null context the flag is not written.
     */
    private fun updateFragmentInfo() {
        context?.let {
            PreferencesManager(it).apply {
                updateFragment = true
            }
        }
    }

}
