/*
 * Serializable callback interface whose single method signals that a device was deleted.
 */
package com.telnotia.telnotia.ui.devicesPage

import java.io.Serializable

interface DeviceDeletedCallback : Serializable {
    fun deviceDeleted()
}
