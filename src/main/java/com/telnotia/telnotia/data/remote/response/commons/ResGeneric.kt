/*
 * Carries only a status and a message that, unlike the other responses here, may be null.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResGeneric(
    status: Int,
    message: String?
) : ResBase(status = status, message = message)
