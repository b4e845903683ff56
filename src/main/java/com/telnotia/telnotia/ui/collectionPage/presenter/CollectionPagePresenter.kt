/*
 * Drives the collection page by fetching collection details through ApiCollectionPageManager,
 * caching the result and pushing it into the view, and by sending follow and unfollow requests for
 * the collection and its artist. Follow actions set the button before the request and put it back
 * in onError. On success they ask the view to refresh follower counts and set the stored
 * updateFragment flag. firstCall and the cached model let init redraw from memory once a load has
 * succeeded. Every network method does nothing when context is null.
 */
package com.telnotia.telnotia.ui.collectionPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.collectionPage.CollectionDetailModel
import com.telnotia.telnotia.data.models.collectionPage.CollectionFollowersModel
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.collection.CallbackCollectionFollowers
import com.telnotia.telnotia.data.remote.callback.collection.CallbackCollectionPage
import com.telnotia.telnotia.data.remote.callback.commons.CallbackFollowStatus
import com.telnotia.telnotia.data.remote.manager.collectionPage.ApiCollectionPageManager
import com.telnotia.telnotia.ui.collectionPage.CollectionPageContract

/**
 * view is a var and the callbacks read it when they fire, so a view assigned after a request
 * starts receives that request's result.
 */
class CollectionPagePresenter(private val context: Context?, var view: CollectionPageContract.View) :
    CollectionPageContract.Presenter {

    companion object {
        private const val TAG = "CollectionPagePresenter"
        /**
         * Passed to view.showError to identify the failed request; updateFollowers reuses
         * TYPE_GET_COLLECTION_DETAILS.
         */
        const val TYPE_GET_COLLECTION_DETAILS = 0
        const val TYPE_GET_FOLLOWERS = 1
        const val TYPE_FOLLOW_COLLECTION = 2
        const val TYPE_UNFOLLOW_COLLECTION = 3
        const val TYPE_FOLLOW_ARTIST = 4
        const val TYPE_UNFOLLOW_ARTIST = 5
    }

    /**
     * Stays true until a detail load succeeds, so after a failed load the next init fetches again.
     */
    private var firstCall = true
    /**
     * Set together with firstCall in onSuccess, so whenever firstCall is false this is non-null.
     */
    private var collectionDetailPresenter: CollectionDetailModel? = null
    private var description: DescriptionModel? = null
    /**
     * Replays the cached model in the same order as a fresh load but without progress, and leaves
     * description as it was, including any artist follow change made since.
     */
    override fun init(collectionId: Int, artistId: Int) {
        if(firstCall)
            getCollectionDetails(collectionId, artistId)
        else collectionDetailPresenter?.let {
            view.setUpCollectionData(it)
            view.setUpRelatedTags(it.relatedTags)
            view.setUpRelatedCollections(it.relatedCollections)
            context?.let { ctx -> view.setUpIsOwner(PreferencesManager(ctx).userId == it.artist.id) }
            view.showPage()
        }
    }

    /**
     * Shows progress first; every callback below hides it before updating the view.
     */
    override fun getCollectionDetails(collectionId: Int, artistId: Int) {
        context?.let {
            view.showProgress()
            // The manager takes the artist id first, the reverse of this method's parameter order.
            ApiCollectionPageManager.INSTANCE.getCollectionDetails(artistId, collectionId,
                object : CallbackCollectionPage {
                    override fun onSuccess(data: CollectionDetailModel) {
                        // The cache is filled before the view is updated, so a later init can
                        // replay it.
                        firstCall = false
                        collectionDetailPresenter = data
                        view.hideProgress()
                        view.setUpCollectionData(data)
                        view.setUpRelatedTags(data.relatedTags)
                        view.setUpRelatedCollections(data.relatedCollections)
                        // getDescription returns null until this first successful load, or when
                        // the collection has no media.
                        description = data.medias.firstOrNull()?.let { media ->
                            DescriptionModel(
                                data.title,
                                data.description,
                                data.artist,
                                media,
                                1
                            )
                        }

                        // it is the context captured by the outer let, so ownership compares the
                        // stored user id with the collection's artist id.
                        view.setUpIsOwner(PreferencesManager(it).userId == data.artist.id)
                        view.showPage()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting Collection Data. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_GET_COLLECTION_DETAILS
                        )
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * On success it only hides progress; follower counts reach the view through updateFollowers
     * instead.
     */
    override fun getFollowers(collectionId: Int, artistId: Int) {
        context?.let {
            view.showProgress()
            ApiCollectionPageManager.INSTANCE.getCollectionFollowers(artistId, collectionId,
                object : CallbackCollectionFollowers {
                    override fun onSuccess(data: CollectionFollowersModel) {
                        view.hideProgress()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        Log.e(TAG, "Getting Collection Data. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_GET_FOLLOWERS
                        )
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * The button shows the followed state before the request; onError shows the error and then
     * turns it back to unfollowed.
     */
    override fun followCollection(collectionId: Int, artistId: Int) {
        context?.let {
            view.setUpFollowCollectionButton(true)
            ApiCollectionPageManager.INSTANCE.followCollection(artistId, collectionId,
                object : CallbackFollowStatus {
                    // Only the callback is used, not the data value, to count as success.
                    override fun onSuccess(data: Boolean) {
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Follow collection. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_FOLLOW_COLLECTION
                        )
                        view.setUpFollowCollectionButton(false)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Mirror of followCollection: the button goes to unfollowed first and onError restores it to
     * followed before showing the error.
     */
    override fun unfollowCollection(collectionId: Int, artistId: Int) {
        context?.let {
            view.setUpFollowCollectionButton(false)
            ApiCollectionPageManager.INSTANCE.unfollowCollection(artistId, collectionId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.setUpFollowCollectionButton(true)
                        Log.e(TAG, "Unfollow collection. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_UNFOLLOW_COLLECTION
                        )
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Besides the button, the artist flag in the cached description is set at once, so
     * getDescription reflects the new state during the request; with no description only the
     * button changes.
     */
    override fun followArtist(artistId: Int) {
        context?.let {
            view.setUpFollowArtistButton(true)
            description?.artist?.following = true
            ApiCollectionPageManager.INSTANCE.followArtist(artistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        view.hideProgress()
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Unfollow artist. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_FOLLOW_ARTIST
                        )
                        view.setUpFollowArtistButton(false)
                        // Puts the description flag back in step with the restored button.
                        description?.artist?.following = false
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Mirror of followArtist: both the button and the description flag go to unfollowed first and
     * return to followed on error.
     */
    override fun unfollowArtist(artistId: Int) {
        context?.let {
            view.setUpFollowArtistButton(false)
            description?.artist?.following = false
            ApiCollectionPageManager.INSTANCE.unfollowArtist(artistId,
                object : CallbackFollowStatus {
                    override fun onSuccess(data: Boolean) {
                        view.callUpdateFollowers()
                        updateFragmentInfo()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.setUpFollowArtistButton(true)
                        description?.artist?.following = true
                        Log.e(TAG, "Unfollow artist. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_UNFOLLOW_ARTIST
                        )
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Reloads the full collection details without progress and passes on only the two follower
     * counts; the cache, description and firstCall are left unchanged.
     */
    override fun updateFollowers(collectionId: Int, artistId: Int) {
        context?.let {
            ApiCollectionPageManager.INSTANCE.getCollectionDetails(artistId, collectionId,
                object : CallbackCollectionPage {
                    override fun onSuccess(data: CollectionDetailModel) {
                        // The collection count comes from the model itself and the artist count
                        // from its artist.
                        view.updateFollowers(data.countFollowers, data.artist.countFollowers)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Getting Collection Data. ERROR: $errorCode - $message")
                        view.showError(
                            message,
                            TYPE_GET_COLLECTION_DETAILS
                        )
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Null until a load succeeds with at least one media, as the onSuccess comment explains.
     */
    override fun getDescription(): DescriptionModel? {
        return description
    }

    /**
     * Only sets the preference to true; nothing in this class clears it.
     */
    private fun updateFragmentInfo() {
        context?.let {
            PreferencesManager(it).updateFragment = true
        }
    }
}
