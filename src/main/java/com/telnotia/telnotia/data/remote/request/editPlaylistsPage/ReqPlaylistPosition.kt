/*
 * Pairs a Long id with a Long position for a remote request.
 */
package com.telnotia.telnotia.data.remote.request.editPlaylistsPage

data class ReqPlaylistPosition(
    val id: Long,
    val position: Long
)
