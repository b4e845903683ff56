/*
 * Delivers a list of MediaModel entries through onSuccess, the same shape as CallbackMyLikesPage.
 */
package com.telnotia.telnotia.data.remote.callback.seeAllMedias

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackMedias : CallbackBase {
    fun onSuccess(medias: List<MediaModel>)
}
