/*
 * Wraps integer media ids in one list, kept in the given order, duplicates included.
 */
package com.telnotia.telnotia.data.remote.request.editMyselfPlaylistPage

data class ReqDeleteMedias(
    val mediaIds: List<Int>
)
