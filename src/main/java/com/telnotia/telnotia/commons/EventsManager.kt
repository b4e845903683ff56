package com.telnotia.telnotia.commons

import android.util.Log
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.events.EventHandler
import com.telnotia.telnotia.commons.events.MessageEvent
import com.telnotia.telnotia.data.models.commons.DeviceEvent
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import unnamed.EventSource

/**
 * Keeps one server-sent-events stream per TV and turns each event ("data: <code>") into a call of
 * the EventListener (the now-playing view) and a value of liveEvent (the devices page).
 */
object EventsManager {

    const val EVENT_UPDATED = 1
    const val EVENT_CONNECTED = 2
    const val EVENT_PAUSED = 3
    const val EVENT_LOADING = 4
    const val EVENT_LOADED = 5
    const val EVENT_LOGGED_OUT = 6
    const val EVENT_PLAYING_AD = 16

    private val events = mutableListOf<DeviceEvent>()
    private var devices: List<DeviceModel> = emptyList()
    private var listener: EventListener? = null

    /** Each event of any TV, as its device id. */
    val liveEvent = LiveEvent<Int>()

    fun setEventListener(listener: EventListener) {
        this.listener = listener
    }

    /** Opens a stream for each device not yet connected and closes those no longer listed. */
    @Synchronized
    fun connectSources(devices: List<DeviceModel>) {
        this.devices = devices
        events.filter { event -> devices.none { it.id == event.deviceId } }
            .forEach { disconnectDevice(it.deviceId, null) }
        devices.filter { device -> events.none { it.deviceId == device.id } }.forEach { device ->
            val source = EventSource(url(device.id), headers(), Handler(device.id))
            events.add(DeviceEvent(device.id, source))
            source.connect()
        }
    }

    /** Closes the stream of one TV; then calls onClosed, if given. */
    @Synchronized
    fun disconnectDevice(tvId: Int, onClosed: (() -> Unit)?) {
        events.filter { it.deviceId == tvId }.forEach {
            it.event.close()
            events.remove(it)
        }
        onClosed?.invoke()
    }

    @Synchronized
    fun disconnectAll() {
        events.forEach { it.event.close() }
        events.clear()
        devices = emptyList()
    }

    /** Opens again every stream, with the current token. */
    fun reload() {
        val current = devices
        disconnectAll()
        connectSources(current)
    }

    private fun url(tvId: Int): String {
        val userId = PreferencesManager(TelnoTiaApp.instance.context).userId
        return "${ServiceHelper.serverBaseUrl}v2/events/app/emitter?tvId=$tvId&userId=$userId"
    }

    private fun headers() = mapOf(
        "Authorization" to "Bearer ${PreferencesManager(TelnoTiaApp.instance.context).accessToken}",
        "Accept" to "text/event-stream"
    )

    private class Handler(private val deviceId: Int) : EventHandler {
        override fun onOpen() {
            Log.d(TAG, "events open for TV $deviceId")
        }

        override fun onMessage(event: MessageEvent) {
            val code = event.data.trim().toIntOrNull() ?: return
            val index = devices.indexOfFirst { it.id == deviceId }
            liveEvent.postValue(deviceId)
            val listener = listener ?: return
            when (code) {
                EVENT_UPDATED -> listener.updateDevice(index)
                EVENT_CONNECTED -> listener.reload()
                EVENT_PAUSED -> listener.pauseDevice(index)
                EVENT_LOADING -> listener.showLoading(index)
                EVENT_LOADED -> listener.hideLoading(index)
                EVENT_LOGGED_OUT -> listener.logoutDevice(index)
                EVENT_PLAYING_AD -> listener.playingAd(index)
            }
        }

        override fun onError(e: Exception) {
            Log.w(TAG, "events of TV $deviceId: ${e.message}")
        }
    }
}
