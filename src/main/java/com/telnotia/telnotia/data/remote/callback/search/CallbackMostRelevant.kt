/*
 * Delivers a list of MostRelevantModel entries through onSuccess, in addition to the CallbackBase
 * members.
 */
package com.telnotia.telnotia.data.remote.callback.search

import com.telnotia.telnotia.data.models.search.MostRelevantModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackMostRelevant : CallbackBase {
    fun onSuccess(mostRelevant: List<MostRelevantModel>)
}
