/*
 * Sets out how the profile screen's presenter and view talk to each other. The presenter loads or
 * reloads the user, changes the avatar and sends a validation email. The view takes the results as
 * user details, playlists, avatar, errors, a pop-up and a final page display.
 */
package com.telnotia.telnotia.ui.myUserProfile

import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

import java.io.File

interface MyUserProfileContract {
    interface Presenter : BasePresenter {
        fun getUserData()
        /**
         * The picture file is nullable and goes to the presenter as given.
         */
        fun updateProfilePicture(userId: Int, profilePicture: File?)
        fun sendValidationEmail(email: String)
        fun updateData()
    }

    interface View : BaseView {
        /**
         * Playlists may be null when the user model carries none.
         */
        fun setUpPlaylists(playlists: List<PlaylistModel>?)
        fun setUpUserInformation(user: UserModel)
        fun loadProfilePicture(avatar: String?)
        fun showUpdateProfilePictureError(errorMessage: String)
        fun showUserPageError(errorMessage: String)
        fun showPopUp()
        fun showPage()
    }
}
