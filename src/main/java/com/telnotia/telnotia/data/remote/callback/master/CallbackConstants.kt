/*
 * Success carries only one Boolean, useNewApi, for the implementer to read.
 */
package com.telnotia.telnotia.data.remote.callback.master

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackConstants : CallbackBase {
    fun onSuccess(useNewApi : Boolean)
}
