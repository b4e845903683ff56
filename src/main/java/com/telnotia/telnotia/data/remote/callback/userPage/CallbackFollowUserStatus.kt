/*
 * Success callback carrying a single Boolean result; errors arrive through CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.userPage

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackFollowUserStatus : CallbackBase {
    fun onSuccess(data: Boolean)
}
