/*
 * Same shape as ResFollowStatus: a mutable boolean like result in data plus status and message
 * passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResLikeStatus(
    var data: Boolean,
    status: Int,
    message: String
) : ResBase(status = status, message = message)
