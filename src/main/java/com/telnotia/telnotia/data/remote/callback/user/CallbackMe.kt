/*
 * Delivers a UserInfoResponseV3, a response type rather than a model, through onSuccess.
 */
package com.telnotia.telnotia.data.remote.callback.user

import com.telnotia.telnotia.data.remote.callback.CallbackBase
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3

interface CallbackMe : CallbackBase {
    fun onSuccess(userInfo: UserInfoResponseV3)
}
