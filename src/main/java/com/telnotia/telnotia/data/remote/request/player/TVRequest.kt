/*
 * Pairs an integer tv value with a required webPlayer flag.
 */
package com.telnotia.telnotia.data.remote.request.player

data class TVRequest(
    val tv: Int,
    val webPlayer: Boolean
)
