package unnamed

import com.telnotia.telnotia.commons.events.EventHandler
import com.telnotia.telnotia.commons.events.MessageEvent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * One server-sent-events stream: opens the url with the given headers and hands each message to
 * the handler, on an OkHttp thread, until it is closed.
 */
class EventSource(
    private val url: String,
    private val headers: Map<String, String>,
    private val handler: EventHandler
) {

    private var source: okhttp3.sse.EventSource? = null

    fun connect() {
        val request = Request.Builder().url(url).apply {
            headers.forEach { addHeader(it.key, it.value) }
        }.build()
        source = EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: okhttp3.sse.EventSource, response: Response) {
                handler.onOpen()
            }

            override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) {
                handler.onMessage(MessageEvent(data))
            }

            override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) {
                handler.onError(Exception(t ?: Exception("HTTP ${response?.code}")))
            }
        })
    }

    fun close() {
        source?.cancel()
        source = null
    }

    companion object {
        /** The stream stays open: no read timeout. */
        private val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    }
}
