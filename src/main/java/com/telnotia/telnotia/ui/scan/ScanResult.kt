/*
 * Contract the scan host activity implements to hear that adding a device succeeded with an id or
 * was cancelled.
 */
package com.telnotia.telnotia.ui.scan

interface ScanResult {
    fun onScanSuccess(deviceId: Int)
    fun onScanCancelled()
}
