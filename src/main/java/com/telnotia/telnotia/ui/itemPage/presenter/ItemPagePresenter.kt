/*
 * Loads an item page through ApiItemPageManager and pushes each section into the view. The result
 * is cached, so a later init re-renders it without a new request. Follow and like actions set the
 * view's state before calling the API and set it back in onError, while onSuccess only logs. Every
 * action does nothing at all when context is null. The callbacks read the view property when they
 * fire, so they reach whichever view is assigned at that moment.
 */
package com.telnotia.telnotia.ui.itemPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.itemPage.ItemPageDataSectionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.callback.commons.CallbackLikeStatus
import com.telnotia.telnotia.data.remote.callback.itemPage.CallbackItemPage
import com.telnotia.telnotia.data.remote.manager.itemPage.ApiItemPageManager
import com.telnotia.telnotia.ui.itemPage.ItemPageContract

class ItemPagePresenter(private val context: Context?, var view: ItemPageContract.View) : ItemPageContract.Presenter {

    companion object {
        private const val TAG = "ItemPagePresenter"
    }

    /**
     * Last successful response; stays null until getItemData succeeds, after which init replays it
     * instead of fetching again.
     */
    private var itemPageDataPresenter: ItemPageDataSectionModel? = null
    /**
     * Stays true until the first successful load; a failed load leaves it true, so the next init
     * fetches again.
     */
    private var firstCall = true

    /**
     * Example: the first init calls getItemData; once that succeeds, a second init renders the
     * cached model directly without calling the API.
     */
    override fun init(artistId: Int, mediaId: Int) {
        if (firstCall) {
            getItemData(artistId, mediaId)
            return
        }

        // The replay uses the same setUp order as onSuccess but skips the progress indicator and
        // the tooltip check.
        itemPageDataPresenter?.run {
            view.setUpItemData(
                title, description, classification, date, location
            )
            view.setUpArtistInformation(artist)
            view.setUpItemImage(image, type)
            view.setUpLikeStatus(liked)
            view.setUpLikes(countLikes)
            view.setUpPlays(countPlays)
            view.setUpRelatedTags(relatedTags)
            view.setUpFeaturedIn(featuredIn)
            view.setUpMoreLikeThis(moreLikeThis)
            view.setUpMoreFromThisArtist(moreFromThisArtist)
        }
            ?: run {
                getItemData(artistId, mediaId)
            }
    }

    override fun followArtist(artistId: Int) {
        // With a null context nothing happens: the button is not updated and no request is sent.
        context?.run {
            // The button shows followed at once; onError sets it back to false and shows the
            // message.
            view.setUpFollowButton(true)
            ApiItemPageManager.INSTANCE.followArtist(
                artistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Follow artist. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Follow artist. ERROR: $errorCode - $message")
                        view.setUpFollowButton(false)
                        view.showError(message)
                    }

                    // A suspension does not revert the follow button.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                }
            )
        }
    }

    override fun unfollowArtist(artistId: Int) {
        context?.run {
            // The button shows unfollowed at once; onError restores it to followed.
            view.setUpFollowButton(false)
            ApiItemPageManager.INSTANCE.unfollowArtist(
                artistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Unfollow artist. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Unfollow artist. ERROR: $errorCode - $message")
                        view.setUpFollowButton(true)
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                }
            )
        }
    }

    override fun setUnlikeStatus(artistId: Int, mediaId: Int) {
        context?.run {
            // The item shows as unliked at once; onError sets liked back to true and shows the
            // message.
            view.setUpLikeStatus(false)
            ApiItemPageManager.INSTANCE.unlikeItem(
                artistId, mediaId, object : CallbackLikeStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Setting unlike to item. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Setting unlike to item. ERROR: $errorCode - $message")
                        view.setUpLikeStatus(true)
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    override fun setLikeStatus(artistId: Int, mediaId: Int, showError: Boolean) {
        context?.run {
            // The item shows as liked at once; the like status is reverted on error whether or not
            // the message is shown.
            view.setUpLikeStatus(true)
            ApiItemPageManager.INSTANCE.likeItem(
                artistId, mediaId,
                object : CallbackLikeStatus {
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Setting like to item. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Setting like to item. ERROR: $errorCode - $message")
                        // With showError false, the failure is only logged before the revert.
                        if (showError) {
                            view.showError(message)
                        }
                        view.setUpLikeStatus(false)
                    }

                    // Unlike the other handlers, this one does not call hideProgress before
                    // reporting the suspension.
                    override fun onSuspended(message: String?) {
                        view.onSuspended(message)
                    }
                }
            )
        }
    }

    /**
     * Shows progress, fetches the page, caches it, renders every section, hides progress and then
     * checks the tooltip flag.
     */
    override fun getItemData(artistId: Int, mediaId: Int) {
        context?.run {
            view.showProgress()
            ApiItemPageManager.INSTANCE.getItemPage(
                artistId,
                mediaId,
                object : CallbackItemPage {
                    override fun onSuccess(data: ItemPageDataSectionModel) {
                        Log.i(TAG, "Getting ItemPage Data. SUCCESS.")
                        // The cache and flag are set before rendering so a later init replays this
                        // data.
                        firstCall = false
                        itemPageDataPresenter = data
                        view.setUpItemData(
                            title = data.title,
                            description = data.description,
                            classification = data.classification,
                            date = data.date,
                            location = data.location
                        )
                        view.setUpArtistInformation(
                            artist = data.artist
                        )
                        view.setUpItemImage(
                            image = data.image,
                            type = data.type
                        )
                        view.setUpLikeStatus(
                            liked = data.liked
                        )
                        view.setUpLikes(
                            likes = data.countLikes
                        )
                        view.setUpPlays(
                            plays = data.countPlays
                        )
                        view.setUpRelatedTags(
                            relatedTags = data.relatedTags
                        )
                        view.setUpFeaturedIn(
                            featuredIn = data.featuredIn
                        )
                        view.setUpMoreLikeThis(
                            moreLikeThis = data.moreLikeThis
                        )
                        view.setUpMoreFromThisArtist(
                            moreFromThisArtist = data.moreFromThisArtist
                        )
                        // Progress is hidden only after all sections have been handed to the view.
                        view.hideProgress()

                        //Start showing tool tips
                        val preferences = PreferencesManager(this@run)
                        // The flag is set right after showing the tooltips, so they appear only
                        // while isItemTooltipsShown still reads false.
                        if (!preferences.isItemTooltipsShown) {
                            view.showToolTips()
                            preferences.isItemTooltipsShown = true
                        }
                    }

                    // The cache and firstCall are left as they were, so the next init tries the
                    // request again; errorCode and hasFreeTrial are only logged or ignored.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(
                            TAG,
                            "Getting ItemPage Data. ERROR: $errorCode - $message"
                        )
                        view.hideProgress()
                        view.showError(message)
                    }

                    // A suspension also leaves the cache empty, so the next init fetches again.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                }
            )
        }
    }
}
