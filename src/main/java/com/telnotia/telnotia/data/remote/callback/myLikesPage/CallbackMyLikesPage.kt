/*
 * Delivers a list of MediaModel entries through onSuccess, in addition to the CallbackBase
 * members.
 */
package com.telnotia.telnotia.data.remote.callback.myLikesPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackMyLikesPage : CallbackBase {
    fun onSuccess(medias: List<MediaModel>)
}
