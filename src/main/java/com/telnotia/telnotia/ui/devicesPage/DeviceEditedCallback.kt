/*
 * Serializable callback interface whose single method signals that a device was edited.
 */
package com.telnotia.telnotia.ui.devicesPage

import java.io.Serializable

interface DeviceEditedCallback : Serializable {
    fun deviceEdited()
}
