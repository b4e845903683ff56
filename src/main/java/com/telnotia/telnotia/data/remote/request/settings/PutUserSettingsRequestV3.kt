/*
 * Holds three non-null Boolean content flags, so each must be given explicitly.
 */
package com.telnotia.telnotia.data.remote.request.settings

data class PutUserSettingsRequestV3(
    val showOnlyFullScreenArtworks: Boolean,
    val showNudityContent: Boolean,
    val showMatureContent: Boolean,
)
