/*
 * Success carries no data beyond the call itself; onSuccess alone signals completion.
 */
package com.telnotia.telnotia.data.remote.callback.user

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackForgot : CallbackBase {
    fun onSuccess()
}
