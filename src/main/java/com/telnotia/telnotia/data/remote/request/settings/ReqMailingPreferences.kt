/*
 * Wraps a single newsletter flag that may be null as well as true or false.
 */
package com.telnotia.telnotia.data.remote.request.settings

data class ReqMailingPreferences(
    val newsletter: Boolean?
)
