/*
 * Hands the RefreshResponseV3 response object itself to onSuccess; other outcomes use
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.authentication

import com.telnotia.telnotia.data.remote.callback.CallbackBase
import com.telnotia.telnotia.data.remote.response.authentication.RefreshResponseV3

interface CallbackRefresh : CallbackBase {
    fun onSuccess(refreshResponseV3: RefreshResponseV3)
}
