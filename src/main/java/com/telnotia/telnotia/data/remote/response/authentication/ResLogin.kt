/*
 * Pairs a logged-in user payload with the status and message handed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.authentication

import com.telnotia.telnotia.data.remote.response.ResBase

class ResLogin(
    val data: ResUserLoggedModel,
    status: Int,
    message: String
): ResBase(status, message)
