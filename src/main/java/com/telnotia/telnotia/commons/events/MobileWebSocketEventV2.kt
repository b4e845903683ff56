/*
 * Immutable value pairing a TV id with an event id, with value-based equality.
 */
package com.telnotia.telnotia.commons.events

data class MobileWebSocketEventV2(
    val tvId: Int,
    val eventId: Int
)
