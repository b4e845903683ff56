/*
 * Fetches a single server-sent event for one device and reports it as an integer. loadEvent hands
 * connectInternal to a one-off background thread. It builds an authenticated OkHttp request and
 * enqueues it, and the callback reads only the first response line. The integer after that line's
 * first colon goes to onSuccess, while transport, HTTP, empty-body or parse failures go to
 * onError. Both callbacks run on OkHttp's threads, not the main thread.
 */
package com.telnotia.telnotia.commons.events

import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * deviceId is sent to the server as the tvId query parameter.
 */
class EventCheckSource(
    val deviceId: Int,
    val onSuccess: (Int) -> Unit,
    val onError: () -> Unit
) {

    /**
     * Read timeout in milliseconds: a 10 s gap with no incoming bytes fails the call through
     * onFailure.
     */
    private val timer = 10000

    fun loadEvent() {
        // A new executor is made on each call; shutdown still lets the submitted task run, after
        // which its thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit { connectInternal() }
        executor.shutdown()
    }

    private fun connectInternal() {
        val url = buildURL(deviceId)
        val headers = mapOf(
            "Authorization" to "Bearer ${PreferencesManager(
                TelnoTiaApp.instance.context
            ).accessToken}",
            "Accept-Language" to getLanguage()
        )
        val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(timer.toLong(), TimeUnit.MILLISECONDS)  //Timeout
            .build()

        val request = Request.Builder().url(url)
            .addHeader("Accept", "text/event-stream")
            .apply {
                headers.forEach {
                    addHeader(it.key, it.value)
                }
            }.build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError.invoke()
            }

            override fun onResponse(call: Call, response: Response): Unit = response.use {
                if (response.isSuccessful) {
                    // Only the first line of the stream is read; a null body reports an error.
                    val eventString = response.body?.source()?.readUtf8LineStrict() ?: run {
                        onError.invoke()
                        return
                    }
                    val dataPrefixIndex = eventString.indexOf(":")
                    // A line with no colon, or one starting with a colon, returns without calling
                    // either callback.
                    if (dataPrefixIndex == 0 || dataPrefixIndex == -1) {
                        return
                    }
                    // For example, "data: 42" has its colon at index 4, leaving "42" after
                    // trimming, so onSuccess(42) is called.
                    val json =
                        eventString.substring(dataPrefixIndex + 1).trim { it <= ' ' }
                    // The text must be a plain integer; anything else reports an error.
                    json.toIntOrNull()?.let { onSuccess.invoke(it) } ?: onError.invoke()
                } else {
                    onError.invoke()
                }
            }

        })
    }

    private fun buildURL(tvId: Int): String {
        val userId = PreferencesManager(TelnoTiaApp.instance.context).userId
        return "${ServiceHelper.serverBaseUrl}v2/events/app/emitter?tvId=$tvId&userId=$userId"
    }

    private fun getLanguage(): String {
        // Only Spanish and Catalan pass through; every other locale language becomes "en".
        return when (Locale.getDefault().language) {
            "es" -> "es"
            "ca" -> "ca"
            else -> "en"
        }
    }

}
