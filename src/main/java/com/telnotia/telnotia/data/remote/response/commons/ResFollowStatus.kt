/*
 * Pairs a mutable boolean follow result in data with the status and message handed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResFollowStatus(
    var data: Boolean,
    status: Int,
    message: String
) : ResBase(status = status, message = message)
