/*
 * Wraps a current-user model, passing status and message up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCurrentUserData (
    var data: ResCurrentUserModel,
    status: Int,
    message: String
    ): ResBase(status, message)
