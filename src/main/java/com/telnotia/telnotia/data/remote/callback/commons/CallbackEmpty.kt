/*
 * Signals success with no payload; failures come through CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackEmpty : CallbackBase {
    fun onSuccess()
}
