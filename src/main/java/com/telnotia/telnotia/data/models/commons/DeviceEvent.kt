/*
 * Pairs a device id with an EventSource value; both fields are reassignable.
 */
package com.telnotia.telnotia.data.models.commons

import unnamed.EventSource

data class DeviceEvent(var deviceId: Int, var event: EventSource)
