/*
 * Reports a plain Boolean on success, otherwise CallbackBase's error hooks.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackLikeStatus : CallbackBase {
    fun onSuccess(data: Boolean)
}
