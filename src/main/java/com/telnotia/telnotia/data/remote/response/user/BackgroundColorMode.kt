/*
 * Defines three fixed background color mode values for user response data.
 */
package com.telnotia.telnotia.data.remote.response.user

enum class BackgroundColorMode {
    ALL, FULLSCREEN, SMART
}
