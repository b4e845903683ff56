/*
 * Wraps one non-null burnInAlert flag as data for a remote request.
 */
package com.telnotia.telnotia.data.remote.request.playbackAlertPage

data class ReqPlaybackAlert(
    val burnInAlert: Boolean
)
