/*
 * Defines how the artist profile screen and its presenter talk: the presenter loads and saves a
 * profile, and the view receives the results.
 */
package com.telnotia.telnotia.ui.artistProfile

import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

import java.io.File

interface ArtistProfileContract {
    interface Presenter: BasePresenter{
        fun loadProfile(userId:Int)
        fun updateProfile(userId:Int, profilePicture:File?)
        fun didUpdate(artistProfile: ArtistSettingsProfileModel)
    }
    interface View: BaseView{
        fun profileLoaded(artistProfile:ArtistSettingsProfileModel)
        fun goBack()
        /**
         * The presenter passes 0 for load failures and 1 for save failures.
         */
        fun showError(errorMessage:String,type:Int)
    }
}
