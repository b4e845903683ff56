/*
 * Pairs a social network's integer id with its URL; both may be null.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqSocialNetwork(
    val id: Int?,
    val url: String?
)
