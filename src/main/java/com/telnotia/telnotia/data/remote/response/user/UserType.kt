/*
 * Defines two fixed UserType values used in user response data.
 */
package com.telnotia.telnotia.data.remote.response.user

enum class UserType {
    ARTIST, USER
}
