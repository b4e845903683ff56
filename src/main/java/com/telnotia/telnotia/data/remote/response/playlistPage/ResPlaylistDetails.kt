/*
 * Wraps a non-null ResDetails payload with the status and nullable message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlaylistDetails(data: ResDetails, status: Int, message: String?) : ResBase(status, message) {
    val data: ResDetails = data
}
