/*
 * Hands a single ItemPageDataSectionModel to implementers through onSuccess, adding to the
 * CallbackBase contract.
 */
package com.telnotia.telnotia.data.remote.callback.itemPage

import com.telnotia.telnotia.data.models.itemPage.ItemPageDataSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackItemPage : CallbackBase {
    fun onSuccess(data: ItemPageDataSectionModel)
}
