/*
 * Delivers one UserProfileModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.user

import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackUserProfile : CallbackBase {
    fun onSuccess(profile: UserProfileModel)
}
