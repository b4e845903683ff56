/*
 * Both fields are nullable, so either the public flag or the title may be null.
 */
package com.telnotia.telnotia.data.remote.request.myPlaylistsPage

data class ReqPlaylist(
    val isPublic: Boolean?,
    val title: String?
)
