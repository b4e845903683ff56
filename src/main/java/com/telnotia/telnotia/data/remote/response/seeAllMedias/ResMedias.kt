/*
 * Models a response whose payload is a list of media items, with status and message passed to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.seeAllMedias

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

class ResMedias(val data : Data, status: Int, message : String) : ResBase(status,message) {

    /**
     * Items are reached as data.medias, and this list itself is non-null.
     */
    data class Data(val medias : List<ResMediaModel>)

}
