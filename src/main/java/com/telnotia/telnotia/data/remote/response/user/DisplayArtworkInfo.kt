/*
 * Defines three fixed DisplayArtworkInfo values used in user response data.
 */
package com.telnotia.telnotia.data.remote.response.user

enum class DisplayArtworkInfo {
    ON_CHANGE, ALWAYS, NEVER
}
