/*
 * Holds a list of integer playlist ids, and the whole list can be reassigned.
 */
package com.telnotia.telnotia.data.remote.request.addToPlaylists

data class ReqAddToPlaylists(
    var playlistIds: List<Int>
)
