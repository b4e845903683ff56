/*
 * Defines the presenter and view pair for a user profile page. The presenter takes a user id with
 * a page and page size to load the profile and its playlists, and handles follow and unfollow
 * requests. The view receives profile fields, the first or later playlist pages, follower count
 * changes, the follow button state and error messages.
 */
package com.telnotia.telnotia.ui.userPage

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface UserPageContract {
    interface Presenter: BasePresenter {
        fun getUserData(userId: Int, page: Int, pageSize: Int)
        fun loadMorePlaylist(userId: Int, page: Int, pageSize: Int)
        fun followUser(userId: Int)
        fun unfollowUser(userId: Int)
    }

    interface View: BaseView {
        fun showPage()
        fun setUpPlaylists(playlists: List<PlaylistModel>?)
        fun morePlaylistLoaded(morePlaylists: List<PlaylistModel>?)
        fun setUpUserInformation(
            userName: String?,
            avatar: String?,
            followers: Long?,
            following: Long?,
            isFollowed: Boolean?,
            isSubscribed: Int?
        )
        fun addFollower()
        fun removeFollower()
        fun setUpFollowButton(isFollowed: Boolean)
        /**
         * The follow flag tells which action failed: true for a follow request and false for an
         * unfollow request.
         */
        fun showFollowUserError(errorMessage: String, follow: Boolean)
        fun showUserPageError(errorMessage: String)
    }
}
