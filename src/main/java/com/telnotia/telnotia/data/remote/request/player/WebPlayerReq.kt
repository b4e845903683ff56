/*
 * Wraps a single boolean flag in a one-field data class.
 */
package com.telnotia.telnotia.data.remote.request.player

data class WebPlayerReq(
    val webPlayer: Boolean,
)
