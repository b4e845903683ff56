/*
 * Declares the view and presenter pair for the playlist bottom sheet. The presenter picks which
 * buttons to show and sends delete, follow and unfollow requests, then reports back through the
 * view's button, error and go-back calls.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

/**
 * Interface defining contract between the playlist bottom sheet menu view
 * and [BottomSheetMenuPlaylistPresenter]
 */
interface BottomSheetPlaylistContract {
    interface View: BaseView {
        fun setUpDeleteButton()
        fun setupShareButton()
        fun callGoBack()
        fun showError(errorMessage: String)
        fun setUpFollowPlaylistButton(isFollow: Boolean)
    }

    interface Presenter: BasePresenter {
        fun deletePlaylist(artistId: Int, playlistId: Int)
        fun unfollowPlaylist(artistId: Int, playlistId: Int)
        fun followPlaylist(artistId: Int, playlistId: Int)
        /**
         * The flags choose between the owner's delete and share buttons and a visitor's follow
         * button.
         */
        fun setUpButtons(isOwn: Boolean, isPrivate: Boolean, isFollowing: Boolean)
    }
}
