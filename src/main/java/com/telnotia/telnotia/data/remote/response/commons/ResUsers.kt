/*
 * Holds a user list reply: the users sit in the nested Data, while status and message go to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResUsers(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {
    data class Data(
        val users: List<ResUserModel>
    )
}
