/*
 * Defines the navigation directions leaving the devices page: one action takes no arguments, and
 * the other carries the data needed to edit one device. The companion factories are the only way
 * to get these objects, because the outer constructor and the argument-carrying class are both
 * private. Callers hand the returned NavDirections to a navigation controller.
 */
package com.telnotia.telnotia.ui.devicesPage.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class DevicesPageFragmentDirections private constructor() {
    /**
     * Implements the edit-device action itself. Each property becomes one entry in the Bundle
     * built below.
     */
    private data class ActionDevicesPageFragmentToEditDevicesFragment(
        val deviceName: String,
        val isWebPlayer: Boolean,
        val webPlayerId: String,
        val tvId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_devicesPageFragment_to_editDevicesFragment

        /**
         * Builds a new Bundle on every read, with one entry per property under string keys. For
         * example, a call with only the first three arguments stores -1 under "tvId".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("deviceName", this@ActionDevicesPageFragmentToEditDevicesFragment.deviceName)
                putInt("tvId", this@ActionDevicesPageFragmentToEditDevicesFragment.tvId)
                putBoolean("isWebPlayer", this@ActionDevicesPageFragmentToEditDevicesFragment.isWebPlayer)
                putString("webPlayerId", this@ActionDevicesPageFragmentToEditDevicesFragment.webPlayerId)
            }
    }

    companion object {
        /**
         * Has no arguments to pass, so the plain ActionOnlyNavDirections wrapper is enough.
         */
        fun actionDevicesPageFragmentToScanDeviceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_devicesPageFragment_to_scanDeviceFragment)

        /**
         * Leaving out tvId gives -1, so the edit screen can be opened without a TV id, for
         * instance for a web player.
         */
        fun actionDevicesPageFragmentToEditDevicesFragment(
            deviceName: String,
            isWebPlayer: Boolean,
            webPlayerId: String,
            tvId: Int = -1
        ): NavDirections =
            ActionDevicesPageFragmentToEditDevicesFragment(
                deviceName,
                isWebPlayer,
                webPlayerId,
                tvId
            )
    }
}
