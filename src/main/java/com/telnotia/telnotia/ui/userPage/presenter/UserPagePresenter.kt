/*
 * Loads a user's profile through ApiUserPageManager, keeps the returned UserModel and pushes its
 * fields and playlists to the view; later playlist pages use the same request, but only their
 * playlists reach the view. Follow and unfollow change the button and the kept follow flag before
 * calling ApiUserManager, undo both on error, and on success adjust the kept follower count and
 * set a preferences flag. Every network call is skipped when context is null. firstCall and
 * userPresenter together decide whether getUserData fetches or replays the kept user.
 */
package com.telnotia.telnotia.ui.userPage.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackFollowUserStatus
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserData
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.manager.userPage.ApiUserPageManager
import com.telnotia.telnotia.ui.userPage.UserPageContract

class UserPagePresenter(
    private val context: Context?,
    view: UserPageContract.View
): UserPageContract.Presenter {

    /**
     * Every callback reads this property when it fires, so a view assigned later receives the
     * results of requests started earlier.
     */
    var view: UserPageContract.View = view
    /**
     * Stays true until a load succeeds, so an error or suspension leaves the next getUserData call
     * fetching again.
     */
    private var firstCall: Boolean = true
    /**
     * The last user loaded successfully; follow and unfollow also change it, so a replay shows the
     * latest follow state and count.
     */
    private var userPresenter: UserModel? = null

    companion object {
        private const val TAG = "UserPagePresenter"
    }

    /**
     * Sends the same user data request with the requested page and page size, but does not show
     * progress or touch firstCall and userPresenter; only the playlists of the reply go to the
     * view.
     */
    override fun loadMorePlaylist(userId: Int, page: Int, pageSize: Int) {
        context?.let {
            ApiUserPageManager.INSTANCE.getUserData(userId, object: CallbackUserData {
                override fun onSuccess(user: UserModel) {
                    view.morePlaylistLoaded(
                        morePlaylists = user.playlists
                    )
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Get user data. ERROR: $errorCode - $message")
                    view.showUserPageError(errorMessage = message)
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message = message)
                }
            }, page, pageSize)
        }
    }

    override fun getUserData(userId: Int, page: Int, pageSize: Int) {
        context?.let {
            // Branch order matters: a first call fetches, a kept user is replayed without a
            // request, and otherwise firstCall is reset so the recursive call takes the fetching
            // branch.
            when {
                firstCall -> {
                    view.showProgress()
                    ApiUserPageManager.INSTANCE.getUserData(userId, object: CallbackUserData {
                        override fun onSuccess(user: UserModel) {
                            Log.i(TAG, "Get user data. SUCCESS.")
                            // firstCall is cleared only here, together with storing the user.
                            firstCall = false
                            userPresenter = user
                            view.hideProgress()
                            view.setUpUserInformation(
                                userName = user.userName,
                                avatar = user.avatar,
                                followers = user.countFollowers,
                                following = user.countFollowing,
                                isFollowed = user.following,
                                isSubscribed = user.suscription
                            )
                            view.setUpPlaylists(playlists = user.playlists)
                            view.showPage()
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "Get user data. ERROR: $errorCode - $message")
                            view.hideProgress()
                            view.showUserPageError(errorMessage = message)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message = message)
                        }
                    }, page, pageSize)
                }
                // Reuse the already loaded user instead of requesting it again
                userPresenter != null -> {
                    view.setUpUserInformation(
                        userName = userPresenter?.userName,
                        avatar = userPresenter?.avatar,
                        followers = userPresenter?.countFollowers,
                        following = userPresenter?.countFollowing,
                        isFollowed = userPresenter?.following,
                        isSubscribed = userPresenter?.suscription
                    )
                    view.setUpPlaylists(playlists = userPresenter?.playlists!!)
                    view.showPage()
                }
                else -> {
                    firstCall = true
                    // Runs with firstCall set to true, so the recursion stops after one step in
                    // the fetching branch.
                    getUserData(userId, page, pageSize)
                }
            }
        }
    }

    override fun followUser(userId: Int) {
        // The button and kept flag change before the request is sent, so the page responds at
        // once; onError undoes both.
        view.setUpFollowButton(true)
        userPresenter?.following = true
        context?.let {
            ApiUserManager.instance.followArtist(userId, object : CallbackFollowUserStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Follow user. SUCCESS.")
                    view.addFollower()
                    // A null count stays null because plus runs through a safe call; a count of 10
                    // becomes 11.
                    userPresenter?.let { it.countFollowers = it.countFollowers?.plus(1) }
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Follow user. ERROR: $errorCode - $message")
                    // The button and kept flag return to not-followed after the error is shown.
                    view.showFollowUserError(message, true)
                    view.setUpFollowButton(false)
                    userPresenter?.following = false
                }

                // A suspension leaves the button and kept flag as they were set before the
                // request.
                override fun onSuspended(message: String?) {
                    view.onSuspended(message = message)
                }
            })
        }
    }

    override fun unfollowUser(userId: Int) {
        view.setUpFollowButton(false)
        userPresenter?.following = false
        context?.let {
            ApiUserManager.instance.unfollowArtist(userId, object : CallbackFollowUserStatus {
                override fun onSuccess(data: Boolean) {
                    Log.i(TAG, "Unfollow user. SUCCESS.")
                    view.removeFollower()
                    // A count of 10 becomes 9; a null count stays null.
                    userPresenter?.let { it.countFollowers = it.countFollowers?.minus(1) }
                    updateFragmentInfo()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Unfollow user. ERROR: $errorCode - $message")
                    // The button and kept flag return to followed after the error is shown.
                    view.showFollowUserError(message, false)
                    view.setUpFollowButton(true)
                    userPresenter?.following = true
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message = message)
                }
            })
        }
    }

    /**
     * Builds a PreferencesManager on the context to set updateFragment to true; it runs only after
     * a follow or unfollow succeeds.
     */
    private fun updateFragmentInfo() {
        context?.let {
            PreferencesManager(it).updateFragment = true
        }
    }

}
