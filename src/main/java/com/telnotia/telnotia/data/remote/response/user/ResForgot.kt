/*
 * A response whose data is a single string, with status and message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.user

import com.telnotia.telnotia.data.remote.response.ResBase

class ResForgot (
    val data: String,
    status: Int,
    message: String,
): ResBase(status, message)
