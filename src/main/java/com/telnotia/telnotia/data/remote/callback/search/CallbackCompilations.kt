/*
 * Delivers a list of CompilationModel entries through its single onSuccess, beside the
 * CallbackBase members.
 */
package com.telnotia.telnotia.data.remote.callback.search

import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCompilations : CallbackBase {
    fun onSuccess(compilationModels: List<CompilationModel>)

}
