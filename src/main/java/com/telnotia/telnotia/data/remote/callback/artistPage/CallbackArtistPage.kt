/*
 * Receives one ArtistModel on success, otherwise an error or suspension from CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtistPage : CallbackBase {
    fun onSuccess(data: ArtistModel)
}
