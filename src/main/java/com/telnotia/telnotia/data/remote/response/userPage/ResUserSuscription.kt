/*
 * Wraps a ResUserSuscriptionModel from commons as non-null data, passing status and message to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResUserSuscriptionModel

class ResUserSuscription (
    var data: ResUserSuscriptionModel,
    status: Int,
    message: String
    ): ResBase(status, message)
