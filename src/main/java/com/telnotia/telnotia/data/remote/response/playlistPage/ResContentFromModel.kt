/*
 * Element type of ResDetails.contentFrom, with the same id and nullable-name shape as
 * FirstArtisModel.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

data class ResContentFromModel(
    val id: Int,
    val publicName: String?
)
