/*
 * Bundles TV playback settings as nullable Ints for a remote request.
 */
package com.telnotia.telnotia.data.remote.request.PlaylistPage

data class TvPlayRequest(
    val itemPlayback: Int?,
    val layoutColor: Int?,
    val stopAfter: Int?,
    val tv: Int?,
    val volume: Int?
)
