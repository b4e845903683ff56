package com.telnotia.telnotia.commons.events

/**
 * One message of an event stream: the text after "data:".
 */
data class MessageEvent(val data: String)
