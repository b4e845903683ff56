/*
 * Wraps a ResUserModel from commons as non-null data, handing status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

class ResUserData (
    var data: ResUserModel,
    status: Int,
    message: String
    ): ResBase(status, message)
