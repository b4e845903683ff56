/*
 * Hands a single ArtistAboutModel to onSuccess; errors and suspension use CallbackBase's hooks.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.artistPage.ArtistAboutModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtistPageAbout : CallbackBase {
    fun onSuccess(data: ArtistAboutModel)
}
