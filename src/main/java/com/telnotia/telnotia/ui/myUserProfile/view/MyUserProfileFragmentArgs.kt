/*
 * Converts the single boolean navigation argument fromNavigation between a typed value and a
 * Bundle or SavedStateHandle. Both factories read the same key and fall back to false when it is
 * absent, so the defaults match the constructor's.
 */
package com.telnotia.telnotia.ui.myUserProfile.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyUserProfileFragmentArgs(
    val fromNavigation: Boolean = false,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putBoolean("fromNavigation", fromNavigation)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("fromNavigation", fromNavigation)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyUserProfileFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = MyUserProfileFragmentArgs::class.java.classLoader
            val __fromNavigation: Boolean
            when {
                bundle.containsKey("fromNavigation") -> {
                    __fromNavigation = bundle.getBoolean("fromNavigation")
                }

                else -> __fromNavigation = false
            }
            return MyUserProfileFragmentArgs(fromNavigation = __fromNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyUserProfileFragmentArgs {
            val __fromNavigation: Boolean?
            when {
                savedStateHandle.contains("fromNavigation") -> {
                    __fromNavigation = savedStateHandle["fromNavigation"]
                    // A key that is present but maps to null is rejected, unlike a missing key,
                    // which falls back to false.
                    if (__fromNavigation == null) {
                        throw IllegalArgumentException("Argument \"fromNavigation\" of type boolean does not support null values")
                    }
                }

                else -> __fromNavigation = false
            }
            return MyUserProfileFragmentArgs(fromNavigation = __fromNavigation)
        }
    }
}
