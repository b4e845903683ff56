/*
 * Delivers a list of LayoutColorModel entries through onSuccess, in addition to the CallbackBase
 * members.
 */
package com.telnotia.telnotia.data.remote.callback.master

import com.telnotia.telnotia.data.models.master.LayoutColorModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackLayoutColors : CallbackBase {
    fun onSuccess(colors: List<LayoutColorModel>)
}
