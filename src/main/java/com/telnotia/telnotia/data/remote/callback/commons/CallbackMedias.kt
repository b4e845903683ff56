/*
 * Passes the nested ResMedias.Data response object to onSuccess; failures are reported through
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.remote.callback.CallbackBase
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias

interface CallbackMedias : CallbackBase {
    fun onSuccess(data: ResMedias.Data)
}
