/*
 * Pairs a mutable integer id with a public name that may be null.
 */
package com.telnotia.telnotia.data.models.playlistPage

data class ContentFromModel (
    var id : Int,
    var publicName : String?
)
