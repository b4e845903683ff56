/*
 * Pairs an integer data value with the status and message passed to ResBase, where the message may
 * be null.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResDeletePlaylist(data: Int, status: Int, message: String?) : ResBase(status, message) {
    val data: Int = data
}
