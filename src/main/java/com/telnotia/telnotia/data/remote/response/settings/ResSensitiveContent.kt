/*
 * Response with a mutable payload of two flags, matureType and nudityType, each of which may be
 * null.
 */
package com.telnotia.telnotia.data.remote.response.settings

import com.telnotia.telnotia.data.remote.response.ResBase

class ResSensitiveContent(var data: Data, status: Int, message: String) : ResBase(status, message) {

    data class Data(
        var matureType: Boolean?,
        var nudityType: Boolean?
    )
}
