/*
 * Wraps a ResUserInfoModel as data; status and message go to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResUserInfo (
    var data: ResUserInfoModel,
    status: Int,
    message: String
    ): ResBase(status, message)
