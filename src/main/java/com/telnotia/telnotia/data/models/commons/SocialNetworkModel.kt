/*
 * Describes one social network entry; only url can be reassigned after construction.
 */
package com.telnotia.telnotia.data.models.commons

data class SocialNetworkModel(
    val iconUrl: String?,
    val id: Int,
    val name: String?,
    var url: String?
)
