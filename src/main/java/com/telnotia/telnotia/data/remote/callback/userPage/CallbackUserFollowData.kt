/*
 * Success callback delivering a list of UserModel; error and suspension reports arrive through
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.userPage

import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackUserFollowData: CallbackBase {
    fun onSuccess(userList: List<UserModel>)
}
