/*
 * A response that carries one string in data; status and message go to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.user

import com.telnotia.telnotia.data.remote.response.ResBase

class ResSendEmail(
    val data: String,
    status: Int,
    message: String
): ResBase(status, message)
