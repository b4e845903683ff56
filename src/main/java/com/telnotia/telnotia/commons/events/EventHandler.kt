/*
 * Callbacks for an event stream: on open, on each message, and on errors.
 */
package com.telnotia.telnotia.commons.events

interface EventHandler {
    fun onOpen()

    fun onMessage(event: MessageEvent)

    fun onError(e: java.lang.Exception)

}
