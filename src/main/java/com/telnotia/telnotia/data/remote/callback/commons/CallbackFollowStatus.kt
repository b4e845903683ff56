/*
 * Success delivers a single non-null Boolean; failures use CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackFollowStatus : CallbackBase {
    fun onSuccess(data: Boolean)
}
