/*
 * Delivers a list of UserModel on success; failures use CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackUsers : CallbackBase {
    fun onSuccess(users: List<UserModel>)
}
