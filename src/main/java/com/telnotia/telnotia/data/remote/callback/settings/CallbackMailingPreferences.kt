/*
 * Success carries one Boolean, newsletter, for the implementer to apply.
 */
package com.telnotia.telnotia.data.remote.callback.settings

import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackMailingPreferences : CallbackBase {
    fun onSuccess(newsletter: Boolean)
}
