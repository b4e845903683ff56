/*
 * Carries a Boolean follow status, with status and message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResFollowUserStatus (
    var data: Boolean,
    status: Int,
    message: String
): ResBase(status, message)
