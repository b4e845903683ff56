package com.telnotia.telnotia.data.remote.response

/**
 * The envelope of every v2 answer: the status code and message the backend sends beside data.
 */
open class ResBase(
    val status: Int,
    val message: String?
)
