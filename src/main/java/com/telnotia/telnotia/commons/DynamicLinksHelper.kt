/*
 * Builds and reads share links on the share.artlinks.example host, where the first path segment
 * names the route for each kind of link. createDynamicLink turns each DynamicLinkParameters case
 * into an https link that carries its id, tab or code as a query value. parseDynamicLink reverses
 * this and returns null for other hosts, unknown routes, or missing or non-numeric values.
 * parseLoginQrCode is a narrower reader that takes raw scanned text for TV login codes. Both
 * directions use the same route constants, so changing one changes both the links made and the
 * links accepted.
 */
package com.telnotia.telnotia.commons

import android.net.Uri
import androidx.core.net.toUri
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters

object DynamicLinksHelper {

    private const val TAG = "DynamicLinksHelper"

    private const val MEDIA_ROUTE = "media"

    private const val COLLECTION_ROUTE = "collection"

    private const val PLAYLIST_ROUTE = "playlist"

    private const val ARTIST_ROUTE = "artist"

    private const val USER_ROUTE = "user"

    private const val EXPLORE_ROUTE = "explore"

    private const val PROFILE_ROUTE = "profile"

    private const val LIBRARY_ROUTE = "library"

    private const val LOGIN_TV_ROUTE = "login-tv"

    /**
     * Returns the userCode (or, in the links the app makes, code) query value only when the host is exactly share.artlinks.example and
     * the first path segment is login-tv. The scheme is not checked. Returns null otherwise, when
     * the parameter is absent, or when parsing throws.
     */
    fun parseLoginQrCode(text: String): String? {
        return try {
            val uri = text.toUri()
            if (uri.host == "share.artlinks.example"
                && uri.pathSegments.firstOrNull() == LOGIN_TV_ROUTE
            ) {
                // This return leaves the function straight from inside the try, and it prefers
                // userCode over code.
                return uri.getQueryParameter("userCode") ?: uri.getQueryParameter("code")
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The when has no else branch, so adding a DynamicLinkParameters subtype fails to compile
     * until it gets a route here. For example, mediaId 42 yields the path media with the query
     * id=42.
     */
    fun createDynamicLink(type: DynamicLinkParameters): Uri {
        return when (type) {
            is DynamicLinkParameters.DynamicMedia -> {
                "https://share.artlinks.example/$MEDIA_ROUTE?id=${type.mediaId}".toUri()
            }

            is DynamicLinkParameters.DynamicCollection -> {
                "https://share.artlinks.example/$COLLECTION_ROUTE?id=${type.collectionId}".toUri()
            }

            is DynamicLinkParameters.DynamicPlaylist -> {
                "https://share.artlinks.example/$PLAYLIST_ROUTE?id=${type.playlistId}".toUri()
            }

            is DynamicLinkParameters.DynamicArtist -> {
                "https://share.artlinks.example/$ARTIST_ROUTE?id=${type.artistId}".toUri()
            }

            is DynamicLinkParameters.DynamicUser -> {
                "https://share.artlinks.example/$USER_ROUTE?id=${type.userId}".toUri()
            }

            is DynamicLinkParameters.DynamicExplore -> {
                "https://share.artlinks.example/$EXPLORE_ROUTE?tab=${type.tab}".toUri()
            }

            is DynamicLinkParameters.DynamicProfile -> {
                "https://share.artlinks.example/$PROFILE_ROUTE".toUri()
            }

            is DynamicLinkParameters.DynamicLibrary -> {
                "https://share.artlinks.example/$LIBRARY_ROUTE".toUri()
            }

            is DynamicLinkParameters.DynamicDevice -> {
                "https://share.artlinks.example/$LOGIN_TV_ROUTE?code=${type.code}".toUri()
            }
        }
    }

    /**
     * Reads a link the app makes (createDynamicLink) back into its parameters; null for any other
     * link. A TV's code is read as the scanner reads it too, from code or userCode.
     */
    fun parseDynamicLink(uri: Uri): DynamicLinkParameters? {
        // Only the host is checked, so any scheme carrying this host gets through.
        if (uri.host != "share.artlinks.example") return null
        // The id is parsed once for all id routes, and a missing id, a non-numeric id such as abc,
        // or one beyond Int range such as 3000000000 makes those routes return null.
        val id = uri.getQueryParameter("id")?.toIntOrNull()
        return when (uri.pathSegments.firstOrNull()) {
            MEDIA_ROUTE -> id?.let { DynamicLinkParameters.DynamicMedia(it) }
            COLLECTION_ROUTE -> id?.let { DynamicLinkParameters.DynamicCollection(it) }
            PLAYLIST_ROUTE -> id?.let { DynamicLinkParameters.DynamicPlaylist(it) }
            ARTIST_ROUTE -> id?.let { DynamicLinkParameters.DynamicArtist(it) }
            USER_ROUTE -> id?.let { DynamicLinkParameters.DynamicUser(it) }
            EXPLORE_ROUTE -> uri.getQueryParameter("tab")?.toIntOrNull()?.let { DynamicLinkParameters.DynamicExplore(it) }
            // Profile and library take no parameters, so any query on these routes is ignored.
            PROFILE_ROUTE -> DynamicLinkParameters.DynamicProfile
            LIBRARY_ROUTE -> DynamicLinkParameters.DynamicLibrary
            // This reads code before userCode, the opposite order from parseLoginQrCode, so a link
            // that carries both yields different values in the two methods.
            LOGIN_TV_ROUTE -> (uri.getQueryParameter("code") ?: uri.getQueryParameter("userCode"))
                ?.let { DynamicLinkParameters.DynamicDevice(it) }
            else -> null
        }
    }
}
