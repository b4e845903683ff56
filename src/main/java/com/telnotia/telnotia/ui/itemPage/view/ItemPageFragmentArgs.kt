/*
 * Carries the item and artist ids passed to the item page screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "itemId" and "artistId". Either id that is absent on
 * read falls back to -1, the same as the constructor defaults. Because of that, a round trip
 * through toBundle and fromBundle gives back an equal instance.
 */
package com.telnotia.telnotia.ui.itemPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ItemPageFragmentArgs(
    val itemId: Int = -1,
    val artistId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["itemId"] = this.itemId
        result["artistId"] = this.artistId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemPageFragmentArgs {
            // The class loader is set before any read. Each key is checked with containsKey
            // because getInt on a missing key returns 0, which would be taken as a real id instead
            // of -1.
            bundle.classLoader = ItemPageFragmentArgs::class.java.classLoader
            val __itemId : Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                __itemId = -1
            }
            val __artistId : Int
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getInt("artistId")
            } else {
                __artistId = -1
            }
            return ItemPageFragmentArgs(__itemId, __artistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemPageFragmentArgs {
            val __itemId : Int?
            if (savedStateHandle.contains("itemId")) {
                // A key that is present but holds null is rejected with IllegalArgumentException.
                // A key that is missing is not an error and becomes -1.
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" of type integer does not support null values")
                }
            } else {
                __itemId = -1
            }
            val __artistId : Int?
            if (savedStateHandle.contains("artistId")) {
                __artistId = savedStateHandle["artistId"]
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
                }
            } else {
                __artistId = -1
            }
            return ItemPageFragmentArgs(__itemId, __artistId)
        }
    }
}
