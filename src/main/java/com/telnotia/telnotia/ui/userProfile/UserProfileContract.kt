/*
 * Links the user profile screen and its presenter: the presenter loads or updates a profile by
 * user id and reports back through these view callbacks.
 */
package com.telnotia.telnotia.ui.userProfile

import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import java.io.File

interface UserProfileContract {
    interface View : BaseView {
        fun goBack()

        fun profileLoaded(profile: UserProfileModel)
        /**
         * The presenter passes 0 when loading failed and 1 when updating failed.
         */
        fun showError(errorMessage: String, type: Int)
    }

    interface Presenter : BasePresenter {
        fun loadProfile(userId: Int)
        fun updateProfile(userId: Int, name: String, profilePicture: File?)
    }
}
