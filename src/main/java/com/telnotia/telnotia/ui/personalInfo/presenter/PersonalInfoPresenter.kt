/*
 * Loads a user's or artist's personal info, keeps it as a baseline and later sends only the fields
 * that changed. On a successful fetch the values go through saveCurrentInfo and the model goes to
 * the view. updatePersonalInfo compares the new input with that baseline in getRequestObject, then
 * sends it to the user or artist endpoint, or just closes the screen when nothing differs. No
 * server call is made while context is null, and the callbacks report back through the view's
 * progress, error, goBack and onSuspended methods.
 */
package com.telnotia.telnotia.ui.personalInfo.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.commons.firebase.analytics.analytics
import com.telnotia.telnotia.commons.parseServerDate
import com.telnotia.telnotia.data.models.commons.PersonalInfoModel
import com.telnotia.telnotia.data.models.commons.PhoneModel
import com.telnotia.telnotia.data.models.master.CountryModel
import com.telnotia.telnotia.data.models.user.UserInfoModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPersonalInfo
import com.telnotia.telnotia.data.remote.callback.commons.CallbackUserInfo
import com.telnotia.telnotia.data.remote.callback.master.CallbackCountries
import com.telnotia.telnotia.data.remote.manager.artist.ApiArtistManager
import com.telnotia.telnotia.data.remote.manager.master.ApiMasterManager
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.request.commons.ReqPersonalInfo
import com.telnotia.telnotia.data.remote.request.commons.ReqPhone
import com.telnotia.telnotia.ui.personalInfo.PersonalInfoContract

class PersonalInfoPresenter(private val context: Context?, var view: PersonalInfoContract.View)
    : PersonalInfoContract.Presenter {

    companion object {
        private const val TAG = "PersonalInfoPresenter"
    }

    /**
     * This is the baseline that getRequestObject compares against. Until a fetch succeeds these
     * fields stay null, except currentGender, which starts at 1, so an input gender of 1 counts as
     * unchanged and is not sent.
     */
    private var currentFirstName: String? = null
    private var currentLastName: String? = null
    private var currentBirthDate: String? = null
    private var currentGender: Int? = 1
    private var currentPhones: MutableList<PhoneModel>? = null

    private fun saveCurrentInfo(firstName: String?, lastName: String?, birthDate: String?, gender: Int?, phones: List<PhoneModel>?) {
        this.currentFirstName = firstName
        this.currentLastName = lastName
        this.currentBirthDate = birthDate
        this.currentGender = gender
        // The list is copied into a new mutable list. A null phones list stays null, and then
        // getRequestObject leaves phones null in the request.
        this.currentPhones = phones?.toMutableList()
    }

    override fun getUserPersonalInfo(userId: Int) {
        // Nothing is requested and no view method runs when context is null. showProgress is not
        // called here, yet every callback hides progress.
        context?.let {
            ApiUserManager.instance.getUserPersonalInfo(userId, object : CallbackPersonalInfo {
                override fun onSuccess(personalInfo: PersonalInfoModel) {
                    view.hideProgress()
                    // The values are saved before the view gets them, so a later
                    // updatePersonalInfo compares against this fetch.
                    saveCurrentInfo(personalInfo.firstName, personalInfo.lastName, personalInfo.birthDate, personalInfo.gender, personalInfo.phones)
                    view.loadPersonalInfoData(personalInfo)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "getUserPersonalInfo. Error: $errorCode - $message")
                    view.hideProgress()
                    // Error type 1 marks a failed fetch. Saves use 2 and the country list uses 0.
                    view.showError(message, 1)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    override fun getArtistPersonalInfo(artistId: Int) {
        // Same flow as getUserPersonalInfo, but against the artist endpoint.
        context?.let {
            ApiArtistManager.instance
                    .getArtistPersonalInfo(artistId, object : CallbackPersonalInfo {
                        override fun onSuccess(personalInfo: PersonalInfoModel) {
                            view.hideProgress()
                            saveCurrentInfo(personalInfo.firstName, personalInfo.lastName, personalInfo.birthDate, personalInfo.gender, personalInfo.phones)
                            view.loadPersonalInfoData(personalInfo)
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "getArtistPersonalInfo. Error: $errorCode - $message")
                            view.hideProgress()
                            view.showError(message, 1)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    })
        }
    }

    override fun updatePersonalInfo(
            isArtist: Boolean, id: Int, firstName: String?, lastName: String?, birthDate: String?, gender: Int?, phone: PhoneModel?) {
        // Without an earlier successful fetch the baseline is null, so every non-null name or
        // birth date counts as changed.
        val reqPersonalInfo = getRequestObject(firstName, lastName, birthDate, gender, phone)
        // Nothing differs from the baseline, so no request is made and the screen just closes.
        if (reqPersonalInfo.isEmpty()) {
            view.goBack()
        } else if (isArtist) {
            updateArtistPersonalInfo(id, reqPersonalInfo)
        } else {
            updateUserPersonalInfo(id, reqPersonalInfo)
        }
    }

    private fun updateUserPersonalInfo(userId: Int, reqPersonalInfo: ReqPersonalInfo) {
        context?.let {
            view.showProgress()
            ApiUserManager.instance.updateUserPersonalInfo(userId, reqPersonalInfo, object : CallbackUserInfo {
                override fun onSuccess(userInfoModel: UserInfoModel) {
                    // Only the user endpoint returns an updated model, and it goes to analytics
                    // before the screen closes.
                    userInfoModel.analytics()
                    view.hideProgress()
                    view.goBack()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "updateUserPersonalInfo. Error: $errorCode - $message")
                    view.hideProgress()
                    // Error type 2 marks a failed save. goBack is not called, so the screen stays
                    // open.
                    view.showError(message, 2)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    private fun updateArtistPersonalInfo(artistId: Int, reqPersonalInfo: ReqPersonalInfo) {
        context?.let {
            view.showProgress()
            ApiArtistManager.instance
                    .updateArtistPersonalInfo(artistId, reqPersonalInfo, object : CallbackEmpty {
                        override fun onSuccess() {
                            view.hideProgress()
                            view.goBack()
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "updateArtistPersonalInfo. Error: $errorCode - $message")
                            view.hideProgress()
                            view.showError(message, 2)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideProgress()
                            view.onSuspended(message)
                        }
                    })
        }
    }

    // Builds a request holding only the fields that differ from the last loaded info; unchanged ones stay null.
    private fun getRequestObject(firstName: String?, lastName: String?, birthDate: String?, gender: Int?,
                                 phone: PhoneModel?): ReqPersonalInfo {
        // Birth dates are compared as epoch milliseconds, so two strings for the same instant
        // count as unchanged. A date that does not parse becomes 0, so two unparsable dates also
        // count as equal.
        val receivedBirthDate = parseServerDate(birthDate)?.time ?: 0L
        val currentBirthDate = parseServerDate(currentBirthDate)?.time ?: 0L
        // Names are compared ignoring case, so changing "ana" to "Ana" is not sent. A null input
        // against a null baseline also counts as unchanged.
        val responseFirstName = if (firstName.equals(currentFirstName, true)) null else firstName
        val responseLastName = if (lastName.equals(currentLastName, true)) null else lastName
        // With no stored birth date the received value is always sent, even when it is null.
        // Otherwise it is sent only when the two instants differ.
        val responseBirthDate = if (this.currentBirthDate == null || receivedBirthDate != currentBirthDate) birthDate else null
        val responseGender = if (gender == currentGender) null else gender

        // Stays null when no phone list was loaded.
        var phones: List<ReqPhone>? = null
        // Only the first phone can be edited. With loaded [A, B], phone P sends [P, B] and null
        // sends [B]. With loaded [A], null sends an empty list. With an empty loaded list and
        // null, phones stays null. These edits are made on a copy of currentPhones.
        currentPhones?.toMutableList()?.let { cPhones ->
            phones = phone?.let { p ->
                if (cPhones.isEmpty()) cPhones.add(p) else cPhones[0] = p
                // The whole edited list is sent, not just the changed entry, and there is no
                // comparison, so a phone equal to the stored first one is still sent.
                cPhones.map { ReqPhone(it.prefix, it.phone) }
            } ?: run {
                when {
                    cPhones.size == 1 -> emptyList<ReqPhone>()
                    cPhones.size > 1 -> {
                        cPhones.removeAt(0)
                        cPhones.map { ReqPhone(it.prefix, it.phone) }
                    }
                    else -> null
                }
            } ?: phones
        }
        return ReqPersonalInfo(responseFirstName, responseLastName, responseBirthDate, responseGender, phones)
    }

    override fun getCountries() {
        context?.let {
            view.showProgress()
            ApiMasterManager.INSTANCE.getCountries(object : CallbackCountries {
                override fun onSuccess(countries: List<CountryModel>) {
                    view.loadCountries(countries)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "GetCountries. Error: $errorCode - $message")
                    view.hideProgress()
                    // Error type 0 marks a failed country load.
                    view.showError(message, 0)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
