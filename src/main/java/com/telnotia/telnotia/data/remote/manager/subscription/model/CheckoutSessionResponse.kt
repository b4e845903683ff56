/*
 * Holds the checkout session URL sent back by the server, which may be null.
 */
package com.telnotia.telnotia.data.remote.manager.subscription.model

data class CheckoutSessionResponse(
    val sessionUrl: String?,
)
