/*
 * Delivers a list of ArtistModel on success; failures use CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtists : CallbackBase {
    fun onSuccess(artists: List<ArtistModel>)
}
