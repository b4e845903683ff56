/*
 * Artist profile settings where avatar alone is val and every field is nullable.
 */
package com.telnotia.telnotia.data.models.commons

data class ArtistSettingsProfileModel(
    var about: String?,
    val avatar: String?,
    var publicName: String?,
    var shortBiography: String?,
    var socialNetworks: List<SocialNetworkModel>?
)
