/*
 * Pairs one non-null ResPersonalInfoModel in data with the status and message sent to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPersonalInfo(
    val data: ResPersonalInfoModel,
    status: Int,
    message: String
) : ResBase(status = status, message = message)
