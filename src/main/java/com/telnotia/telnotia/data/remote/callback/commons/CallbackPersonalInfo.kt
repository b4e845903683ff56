/*
 * Receives one PersonalInfoModel through onSuccess; errors and suspensions arrive via
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.PersonalInfoModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPersonalInfo : CallbackBase {
    fun onSuccess(personalInfo: PersonalInfoModel)
}
