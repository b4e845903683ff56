/*
 * Holds an artist's public name, biography texts and social network links; every field is nullable
 * and mutable.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqArtistProfile(
    var publicName: String?,
    var shortBiography: String?,
    var about: String?,
    var socialNetworks: List<ReqSocialNetwork>?
)
