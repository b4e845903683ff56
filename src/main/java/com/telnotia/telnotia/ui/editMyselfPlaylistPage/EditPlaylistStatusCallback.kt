/*
 * Serializable callback that passes a playlist's new title and visibility.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage

import java.io.Serializable

interface EditPlaylistStatusCallback: Serializable {
    fun updatePlaylistStatus(newTitle: String, isPublic: Boolean)
}
