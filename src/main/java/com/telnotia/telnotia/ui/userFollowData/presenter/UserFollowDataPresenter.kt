/*
 * Loads user lists and sends follow or unfollow requests through singleton API managers, then
 * passes each asynchronous callback result to the view. Every public method first checks that a
 * context was given; with a null context it does nothing, not even show progress. The four list
 * loaders follow one pattern: show progress, call the manager, then hide progress and hand the
 * users to setUpUsersList, the message to showUsersListError, or a suspension to onSuspended.
 * Follow and unfollow change the row in the view before the request and report any failure with
 * that row's position.
 */
package com.telnotia.telnotia.ui.userFollowData.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.collectionPage.CollectionFollowersModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.models.playlistPage.PlaylistFollowersModel
import com.telnotia.telnotia.data.remote.callback.collection.CallbackCollectionFollowers
import com.telnotia.telnotia.data.remote.callback.playlistPage.CallbackPlaylistFollowers
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackFollowUserStatus
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserFollowData
import com.telnotia.telnotia.data.remote.manager.collectionPage.ApiCollectionPageManager
import com.telnotia.telnotia.data.remote.manager.playlistPage.ApiPlaylistPageManager
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.manager.userPage.ApiUserPageManager
import com.telnotia.telnotia.ui.userFollowData.UserFollowDataContract

/**
 * view is a var, and callbacks read it only when they fire, so a replaced view receives the
 * results of requests made earlier.
 */
class UserFollowDataPresenter(private val context: Context?, var view: UserFollowDataContract.View) : UserFollowDataContract.Presenter {

    companion object {
        private const val TAG = "UserFollowDataPresenter"
    }

    /**
     * Progress is shown before the request and stays up until one of the three callbacks hides it
     * again.
     */
    override fun getPlaylistFollowers(userId: Int, playlistId: Int) {
        if (context != null) {
            view.showProgress()
            ApiPlaylistPageManager.INSTANCE.getPlaylistFollowers(
                userId,
                playlistId,
                object : CallbackPlaylistFollowers {
                    override fun onSuccess(data: PlaylistFollowersModel) {
                        view.hideProgress()
                        // Only the followers field of the response reaches the view.
                        view.setUpUsersList(data.followers)
                    }

                    // errorCode and hasFreeTrial are ignored here; only the message is shown.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        view.showUsersListError(message)
                    }

                    // A suspension goes to the view's onSuspended, not to showUsersListError, and
                    // its message may be null.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Same flow as getPlaylistFollowers, keyed by the artist that owns the collection and the
     * collection id.
     */
    override fun getCollectionFollowers(artistId: Int, collectionId: Int) {
        if (context != null) {
            view.showProgress()
            ApiCollectionPageManager.INSTANCE.getCollectionFollowers(
                artistId,
                collectionId,
                object : CallbackCollectionFollowers {
                    override fun onSuccess(data: CollectionFollowersModel) {
                        view.hideProgress()
                        view.setUpUsersList(data.followers)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        view.showUsersListError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Loads the users that userId follows; unlike the playlist and collection loaders, both
     * outcomes are logged.
     */
    override fun getFollowing(userId: Int) {
        if (context != null) {
            view.showProgress()
            ApiUserPageManager.INSTANCE
                .getUserFollowing(userId, object : CallbackUserFollowData {
                    override fun onSuccess(userList: List<UserModel>) {
                        Log.i(TAG, "Following users list. SUCCESS.")
                        view.hideProgress()
                        view.setUpUsersList(userList)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Following users list. ERROR: $errorCode - $message")
                        view.hideProgress()
                        view.showUsersListError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Same as getFollowing, but loads the users who follow userId.
     */
    override fun getFollowers(userId: Int) {
        if (context != null) {
            view.showProgress()
            ApiUserPageManager.INSTANCE
                .getUserFollowers(userId, object : CallbackUserFollowData {
                    override fun onSuccess(userList: List<UserModel>) {
                        Log.i(TAG, "Followers users list. SUCCESS.")
                        view.hideProgress()
                        view.setUpUsersList(userList)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Followers users list. ERROR: $errorCode - $message")
                        view.hideProgress()
                        view.showUsersListError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * The row is marked as followed before the request is sent, so the list changes at once; no
     * progress indicator is shown for this action.
     */
    override fun followUser(userToFollowId: Int, userAdapterPosition: Int) {
        if (context != null) {
            view.updateUsersList(true, userAdapterPosition)
            ApiUserManager.instance
                .followArtist(userToFollowId, object : CallbackFollowUserStatus {
                    // Success only logs, since the row already shows the followed state.
                    override fun onSuccess(data: Boolean) {
                        Log.i(TAG, "Follow user. SUCCESS.")
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Follow user. ERROR: $errorCode - $message")
                        // Passing true with the same adapter position lets the view identify which
                        // row's follow failed.
                        view.showFollowUserError(message, true, userAdapterPosition)
                    }

                    // A suspension hides progress and forwards the message, as the list loaders
                    // do.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }

    /**
     * Same flow as followUser, but the row is set to not followed before the request.
     */
    override fun unfollowUser(userToUnfollowId: Int, userAdapterPosition: Int) {
        if (context != null) {
            view.updateUsersList(false, userAdapterPosition)
            ApiUserManager.instance
                .unfollowArtist(userToUnfollowId, object : CallbackFollowUserStatus {
                    // Success does nothing, because the row was already updated; unlike
                    // followUser, it is not logged.
                    override fun onSuccess(data: Boolean) {
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Unfollow user. ERROR: $errorCode - $message")
                        // Passing false marks this failure as an unfollow, so the view can tell it
                        // apart from a failed follow on row userAdapterPosition.
                        view.showFollowUserError(message, false, userAdapterPosition)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
        }
    }
}
