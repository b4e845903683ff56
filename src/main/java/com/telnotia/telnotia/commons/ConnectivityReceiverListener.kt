/*
 * Callback through which ConnectivityReceiver reports whether a network is connected.
 */
package com.telnotia.telnotia.commons

interface ConnectivityReceiverListener {
    fun onNetworkConnectionChanged(isConnected: Boolean)
}
