/*
 * Wraps one nullable publicName string, so null is an accepted value.
 */
package com.telnotia.telnotia.data.remote.request.user

data class ReqUserProfile(
    val publicName: String?
)
