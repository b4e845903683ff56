/*
 * Lists the sign-in providers, each with its stored integer code.
 */
package com.telnotia.telnotia.commons.socialauth

enum class SocialMedia(val code: Int) {
    GOOGLE(code = 2), FACEBOOK(code = 3), APPLE(code = 1)
}
