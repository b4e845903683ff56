/*
 * Describes one media item by its id, title, image and artist.
 */
package com.telnotia.telnotia.data.remote.response.player

data class ResPlayingClosedModel (
	val artist : Int,
	val artistName : String,
	val id : Int,
	val image : String,
	val title : String,
)
