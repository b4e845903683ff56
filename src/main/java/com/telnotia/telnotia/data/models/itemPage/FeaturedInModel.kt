package com.telnotia.telnotia.data.models.itemPage

/**
 * Shown with a title, artist name, follower and item counts and three images
 * (an image type of 2 marks a video)
 */
data class FeaturedInModel(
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
) {
    /**
     * Any type other than 2, including zero or an unknown value, counts as an image, not a video.
     */
    val isImage1Video get() = image1Type == 2
    val isImage2Video get() = image2Type == 2
    val isImage3Video get() = image3Type == 2
}
