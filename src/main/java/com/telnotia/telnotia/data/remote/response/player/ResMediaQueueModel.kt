/*
 * Describes one queued media item, with its artist, image and queue position.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResMediaQueueModel (
	val artistName : String,
	val id : Int,
	val image : String,
	val position : Int,
	val title : String,
	val artistId : Int,
)
