/*
 * Holds the four navigation arguments of the device-edit screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys in every method. Writing always stores
 * all four keys. Reading requires deviceName, isWebPlayer and webPlayerId, and throws
 * IllegalArgumentException when any of them is absent or null, while an absent tvId falls back to
 * -1. If a key string changed in only one method, a round trip would lose that value or reject it.
 */
package com.telnotia.telnotia.ui.editDevicePage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * tvId defaults to -1, the same value both readers use when its key is absent, so a missing tvId
 * comes back as -1 after a round trip.
 */
data class EditDeviceFragmentArgs(
        val deviceName: String, val isWebPlayer: Boolean, val webPlayerId: String,
        val tvId: Int = -1
) : NavArgs {
    /**
     * Writes every key, including tvId when it is -1, so fromBundle always finds the three
     * required keys in a bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        result.putInt("tvId", this.tvId)

        result.putBoolean("isWebPlayer", this.isWebPlayer)

        result.putString("webPlayerId", this.webPlayerId)

        return result
    }

    /**
     * Mirrors toBundle key for key, so that fromSavedStateHandle accepts the handle this returns.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceName", this.deviceName)
        result.set("tvId", this.tvId)

        result.set("isWebPlayer", this.isWebPlayer)

        result.set("webPlayerId", this.webPlayerId)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDeviceFragmentArgs {
            // Sets the loader before any getter runs, so values that the bundle unparcels resolve
            // against this app's classes.
            bundle.setClassLoader(EditDeviceFragmentArgs::class.java.classLoader)
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
                // Bundle.getString returns null both for a stored null and for a non-String value
                // under the key, so either case ends in this exception.
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val __tvId : Int
            if (bundle.containsKey("tvId")) {
                __tvId = bundle.getInt("tvId")
            } else {
                // Only tvId may be absent: a bundle holding just deviceName, isWebPlayer and
                // webPlayerId yields tvId = -1.
                __tvId = -1
            }

            val __isWebPlayer : Boolean
            if (bundle.containsKey("isWebPlayer")) {
                __isWebPlayer = bundle.getBoolean("isWebPlayer")
            } else {
                throw IllegalArgumentException("Required argument \"isWebPlayer\" is missing and does not have an android:defaultValue")
            }
            val __webPlayerId : String?
            if (bundle.containsKey("webPlayerId")) {
                __webPlayerId = bundle.getString("webPlayerId")
                if (__webPlayerId == null) {
                    throw IllegalArgumentException("Argument \"webPlayerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webPlayerId\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes tvId last, after webPlayerId, which differs from the order the
            // keys are read in above.
            return EditDeviceFragmentArgs(__deviceName, __isWebPlayer, __webPlayerId, __tvId)
        }

        /**
         * Unlike the Bundle getters for primitives, the handle returns nullable objects, so tvId
         * and isWebPlayer need explicit null checks here as well.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditDeviceFragmentArgs {
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val __tvId : Int?
            if (savedStateHandle.contains("tvId")) {
                __tvId = savedStateHandle["tvId"]
                if (__tvId == null) {
                    throw IllegalArgumentException("Argument \"tvId\" of type integer does not support null values")
                }
            } else {
                // As in fromBundle, only a missing key defaults to -1; a key that is present but
                // holds null throws above instead.
                __tvId = -1
            }

            val __isWebPlayer : Boolean?
            if (savedStateHandle.contains("isWebPlayer")) {
                __isWebPlayer = savedStateHandle["isWebPlayer"]
                if (__isWebPlayer == null) {
                    throw IllegalArgumentException("Argument \"isWebPlayer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isWebPlayer\" is missing and does not have an android:defaultValue")
            }
            val __webPlayerId : String?
            if (savedStateHandle.contains("webPlayerId")) {
                __webPlayerId = savedStateHandle["webPlayerId"]
                if (__webPlayerId == null) {
                    throw IllegalArgumentException("Argument \"webPlayerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webPlayerId\" is missing and does not have an android:defaultValue")
            }
            return EditDeviceFragmentArgs(__deviceName, __isWebPlayer, __webPlayerId, __tvId)
        }
    }
}
