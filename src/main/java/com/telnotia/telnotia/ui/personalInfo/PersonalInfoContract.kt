/*
 * Connects the personal info screen to its presenter. The presenter fetches a user's or artist's
 * info by id, saves edits and loads the country list. The view gets the loaded info or countries,
 * shows errors tagged with an int type, and closes through goBack.
 */
package com.telnotia.telnotia.ui.personalInfo

import com.telnotia.telnotia.data.models.commons.PersonalInfoModel
import com.telnotia.telnotia.data.models.commons.PhoneModel
import com.telnotia.telnotia.data.models.master.CountryModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface PersonalInfoContract {

    interface Presenter : BasePresenter {
        fun getUserPersonalInfo(userId: Int)
        fun getArtistPersonalInfo(artistId: Int)
        /**
         * isArtist chooses the endpoint for id, and the nullable values are compared against the
         * last fetched info.
         */
        fun updatePersonalInfo(isArtist: Boolean, id: Int, firstName: String?, lastName: String?, birthDate: String?,
                               gender: Int?, phone: PhoneModel?)
        fun getCountries()
    }

    interface View : BaseView {
        fun loadPersonalInfoData(personalInfo: PersonalInfoModel)
        fun loadCountries(countries: List<CountryModel>)
        fun showError(message: String, errorType: Int)
        fun goBack()
    }
}
