/*
 * Lists every destination a dynamic link can resolve to as a sealed hierarchy, so a when over it
 * can be exhaustive; two objects carry no data, six carry an Int and DynamicDevice carries a
 * String code.
 */
package com.telnotia.telnotia.data.models.commons

sealed class DynamicLinkParameters {
    object DynamicProfile : DynamicLinkParameters()
    object DynamicLibrary : DynamicLinkParameters()
    data class DynamicUser(val userId: Int) : DynamicLinkParameters()
    data class DynamicCollection(val collectionId: Int) : DynamicLinkParameters()
    data class DynamicMedia(val mediaId: Int) : DynamicLinkParameters()
    data class DynamicPlaylist(val playlistId: Int) : DynamicLinkParameters()
    data class DynamicArtist(val artistId: Int) : DynamicLinkParameters()
    data class DynamicExplore(val tab: Int) : DynamicLinkParameters()
    data class DynamicDevice(val code: String) : DynamicLinkParameters()
}
