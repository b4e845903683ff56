/*
 * Holds one nullable email; as a data class, instances compare by value.
 */
package com.telnotia.telnotia.data.remote.request.user

data class ReqForgot(
    val email: String?
)
