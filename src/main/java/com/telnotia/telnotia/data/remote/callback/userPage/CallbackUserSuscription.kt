/*
 * Success callback delivering a UserSuscriptionModel; error and suspension reports arrive through
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.userPage

import com.telnotia.telnotia.data.models.user.UserSuscriptionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackUserSuscription: CallbackBase {
    fun onSuccess(user: UserSuscriptionModel)
}
