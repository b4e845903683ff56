/*
 * Pairs an item id with its old and new positions; all fields are mutable.
 */
package com.telnotia.telnotia.data.models.nowPlaying

data class PositionQueueModel(
    var id: Int,
    var newPosition: Int,
    var oldPosition: Int
)
