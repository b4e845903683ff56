/*
 * Pairs a subscription id with a non-null on-hold flag.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResUserSuscriptionModel(
    val onHold: Boolean,
    val subscriptionId: Int
)
