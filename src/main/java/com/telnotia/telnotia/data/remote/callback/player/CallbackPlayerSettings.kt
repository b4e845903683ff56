/*
 * Delivers one PlayerSettingsModel through onSuccess, in addition to the members inherited from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.player

import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackPlayerSettings : CallbackBase {
    fun onSuccess(data: PlayerSettingsModel)
}
