/*
 * Wraps a Likes payload holding a list of media models, and passes status and message up to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.myLibrary

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

class ResLikes(
    val data: Likes,
    status: Int,
    message: String?,

    ) : ResBase(status, message) {

    data class Likes(var medias: List<ResMediaModel>)

}
