/*
 * Delivers a UserSignupModel to onSuccess; errors and suspensions come through CallbackBase
 * methods.
 */
package com.telnotia.telnotia.data.remote.callback.authentication

import com.telnotia.telnotia.data.models.authentication.UserSignupModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackSignup : CallbackBase {
    fun onSuccess(userLogged: UserSignupModel)
}
