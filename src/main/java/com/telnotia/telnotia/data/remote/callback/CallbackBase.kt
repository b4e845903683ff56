/*
 * Shared failure hooks: callers omitting hasFreeTrial pass true, and onSuspended's message may be
 * null.
 */
package com.telnotia.telnotia.data.remote.callback

interface CallbackBase {
    fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean = true)
    fun onSuspended(message: String?)
}
