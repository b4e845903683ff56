/*
 * Success callback delivering the current user's CurrentUserModel; error and suspension reports
 * arrive through CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.userPage

import com.telnotia.telnotia.data.models.user.CurrentUserModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCurrentUserData: CallbackBase {
    fun onSuccess(user: CurrentUserModel)
}
