/*
 * Turns any broadcast it receives into a connected or disconnected flag for its listener. It
 * ignores the intent's contents and asks the connectivity service for the active network instead.
 */
package com.telnotia.telnotia.commons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

data class ConnectivityReceiver(val connectivityReceiverListener: ConnectivityReceiverListener) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network gives false, and a network that is still connecting counts as
        // connected.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true

        connectivityReceiverListener.onNetworkConnectionChanged(isConnected)

    }
}
