/*
 * Wraps a signed-up user payload, passing status and message straight to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.authentication

import com.telnotia.telnotia.data.remote.response.ResBase

class ResSignup(
    val data: ResUserSignedModel,
    status: Int,
    message: String
): ResBase(status, message)
