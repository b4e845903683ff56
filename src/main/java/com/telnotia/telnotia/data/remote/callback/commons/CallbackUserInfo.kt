/*
 * Receives a single UserInfoModel on success; other outcomes arrive through CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.user.UserInfoModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackUserInfo : CallbackBase {
    fun onSuccess(userInfoModel: UserInfoModel)
}
