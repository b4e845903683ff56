/*
 * Holds the two navigation arguments of the artist profile screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "fromNavigation" and "currentTab". Both readers fall
 * back to false and "default" only when a key is absent. A key that is present is read as stored,
 * so an absent key and a stored value are handled differently.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyArtistProfileFragmentArgs(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromNavigation"] = this.fromNavigation
        result["currentTab"] = this.currentTab
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyArtistProfileFragmentArgs {
            // The class loader is set before any value is read, so that stored values can be
            // unpacked with this app's classes.
            bundle.setClassLoader(MyArtistProfileFragmentArgs::class.java.classLoader)
            val __fromNavigation : Boolean
            if (bundle.containsKey("fromNavigation")) {
                __fromNavigation = bundle.getBoolean("fromNavigation")
            } else {
                __fromNavigation = false
            }
            val __currentTab : String?
            if (bundle.containsKey("currentTab")) {
                // A key that holds null gives a null tab here; the "default" fallback applies only
                // when the key is missing.
                __currentTab = bundle.getString("currentTab")
            } else {
                __currentTab = "default"
            }
            return MyArtistProfileFragmentArgs(__fromNavigation, __currentTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyArtistProfileFragmentArgs {
            val __fromNavigation : Boolean?
            if (savedStateHandle.contains("fromNavigation")) {
                // A stored null is rejected rather than defaulted, because the constructor needs a
                // non-null Boolean.
                __fromNavigation = savedStateHandle["fromNavigation"]
                if (__fromNavigation == null) {
                    throw IllegalArgumentException("Argument \"fromNavigation\" of type boolean does not support null values")
                }
            } else {
                __fromNavigation = false
            }
            val __currentTab : String?
            if (savedStateHandle.contains("currentTab")) {
                // There is no null check here, since currentTab is nullable.
                __currentTab = savedStateHandle["currentTab"]
            } else {
                __currentTab = "default"
            }
            return MyArtistProfileFragmentArgs(__fromNavigation, __currentTab)
        }
    }
}
