/*
 * Defines the two sides of a view and presenter pair for a screen that lists users. The presenter
 * loads a list from one of four sources and toggles follow state, and the view shows the list,
 * list errors and per-row follow changes.
 */
package com.telnotia.telnotia.ui.userFollowData

import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface UserFollowDataContract {

    interface View : BaseView {
        fun setUpUsersList(users: List<UserModel>)
        fun showUsersListError(errorMessage: String)

        /**
         * following is the new state to show, and position is the adapter row it applies to.
         */
        fun updateUsersList(following: Boolean, position: Int)
        /**
         * retryFollow reports which action failed: the presenter passes true for a failed follow
         * and false for a failed unfollow.
         */
        fun showFollowUserError(errorMessage: String, retryFollow: Boolean, userAdapterPosition: Int)
    }

    interface Presenter : BasePresenter {
        fun getPlaylistFollowers(userId: Int, playlistId: Int)
        fun getCollectionFollowers(artistId: Int, collectionId: Int)
        fun getFollowing(userId: Int)
        fun getFollowers(userId: Int)
        fun followUser(userToFollowId: Int, userAdapterPosition: Int)
        fun unfollowUser(userToUnfollowId: Int, userAdapterPosition: Int)
    }
}
