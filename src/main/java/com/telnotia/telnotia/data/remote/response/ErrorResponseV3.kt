package com.telnotia.telnotia.data.remote.response

/**
 * The error body of a v3 answer: a string code and its message.
 */
data class ErrorResponseV3(
    val errorCode: String,
    val errorMessage: String
)
