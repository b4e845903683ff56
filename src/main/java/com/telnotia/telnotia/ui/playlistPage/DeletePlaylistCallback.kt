/*
 * Serializable callback that the playlist page calls to navigate back.
 */
package com.telnotia.telnotia.ui.playlistPage

import java.io.Serializable

interface DeletePlaylistCallback : Serializable {
    fun goBack()
}
