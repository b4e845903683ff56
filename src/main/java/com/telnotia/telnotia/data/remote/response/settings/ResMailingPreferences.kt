/*
 * Wraps mailing preference data in a response and hands status and message to ResBase; newsletter
 * may be null, so callers must handle that case.
 */
package com.telnotia.telnotia.data.remote.response.settings

import com.telnotia.telnotia.data.remote.response.ResBase

class ResMailingPreferences(
    var data: Data,
    status: Int,
    message: String
    ): ResBase(status, message) {

    data class Data(
        var newsletter: Boolean?
    )


}
