/*
 * Same shape as ReqForgot: a single nullable email, compared by value.
 */
package com.telnotia.telnotia.data.remote.request.user

data class ReqSendEmail(
    val email: String?
)
