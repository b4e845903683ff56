/*
 * Wraps a media list inside a nested Data object, so callers reach it as data.medias, alongside
 * the status and message given to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResMedias(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status = status, message = message) {

    data class Data(
        val medias: List<ResMediaModel>
    )
}
