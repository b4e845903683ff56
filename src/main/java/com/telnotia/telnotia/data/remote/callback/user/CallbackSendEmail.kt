/*
 * onSuccess takes no arguments, so success arrives without any returned data.
 */
package com.telnotia.telnotia.data.remote.callback.user

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackSendEmail : CallbackBase {
    fun onSuccess()
}
