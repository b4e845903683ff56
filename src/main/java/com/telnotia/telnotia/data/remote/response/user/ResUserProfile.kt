/*
 * A response whose data is a ResProfileModel; status and message are forwarded to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.user

import com.telnotia.telnotia.data.remote.response.ResBase

class ResUserProfile (
    val data : ResProfileModel,
    status: Int,
    message: String,
): ResBase(status, message)
