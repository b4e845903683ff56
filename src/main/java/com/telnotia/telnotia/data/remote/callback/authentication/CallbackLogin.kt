/*
 * Receives a UserLoggedModel on success; failures arrive through CallbackBase's onError or
 * onSuspended.
 */
package com.telnotia.telnotia.data.remote.callback.authentication

import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackLogin : CallbackBase {
    fun onSuccess(userLogged: UserLoggedModel)
}
