package com.telnotia.telnotia.ui.login

/**
 * Holds a fixed numeric code for each named email-related error, read through error.
 */
object Errors {
    enum class Email(val error: Int){
        INCORRECT(2), INACTIVE(403), SUSPENDED(406), ALREADY_EXISTS(409), PASSWORD_ERROR(400)
    }
}
