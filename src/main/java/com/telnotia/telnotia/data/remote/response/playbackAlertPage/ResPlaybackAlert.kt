/*
 * Response that adds, to the base status and message, a data payload holding one burnInAlert flag.
 */
package com.telnotia.telnotia.data.remote.response.playbackAlertPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlaybackAlert(val data: Data, status: Int, message: String) : ResBase(status, message) {

    data class Data(
        val burnInAlert: Boolean
    )

}
