/*
 * Holds one featured-in entry: an id, follower and item counts, a title, and three images, each
 * paired with an integer type.
 */
package com.telnotia.telnotia.data.remote.response.itemPage

data class ResFeaturedInModel(
    var id: Int,
    var artistName: String?,
    var countFollowers: Long?,
    var countItems: Long?,
    var image1: String?,
    var image1Type: Int,
    var image2: String?,
    var image2Type: Int,
    var image3: String?,
    var image3Type: Int,
    var title: String?
)
