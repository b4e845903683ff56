/*
 * Receives one ArtistSettingsProfileModel via onSuccess; other outcomes are reported through
 * inherited CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtistSettingsProfile : CallbackBase {
    fun onSuccess(artistProfile: ArtistSettingsProfileModel)
}
