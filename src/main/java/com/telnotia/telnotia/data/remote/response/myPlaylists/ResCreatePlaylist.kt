/*
 * Carries a single Int in data, with status and message handed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.myPlaylists

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCreatePlaylist(
    val data: Int,
    status: Int,
    message: String?,

    ) : ResBase(status, message) {
}
