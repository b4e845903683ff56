/*
 * Holds the two navigation arguments for the artist page, an integer artist id and a nullable tab
 * name, and converts them to and from a Bundle or a SavedStateHandle. Both readers fall back to
 * the constructor defaults, -1 and "default", when a key is absent, so values written by toBundle
 * or toSavedStateHandle read back unchanged.
 */
package com.telnotia.telnotia.ui.artistPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistPageFragmentArgs(
    val artistId: Int = -1,
    val currentTab: String? = "default"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("artistId", this.artistId)
        result.set("currentTab", this.currentTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtistPageFragmentArgs {
            bundle.classLoader = ArtistPageFragmentArgs::class.java.classLoader
            val __artistId : Int
            // A missing key gives -1, the same as the constructor default; a present key gives the
            // stored int.
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getInt("artistId")
            } else {
                __artistId = -1
            }
            val __currentTab : String?
            if (bundle.containsKey("currentTab")) {
                // A key that is present but holds null yields null, while a missing key yields
                // "default".
                __currentTab = bundle.getString("currentTab")
            } else {
                __currentTab = "default"
            }
            return ArtistPageFragmentArgs(__artistId, __currentTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtistPageFragmentArgs {
            val __artistId : Int?
            if (savedStateHandle.contains("artistId")) {
                __artistId = savedStateHandle["artistId"]
                // Throws because artistId is a non-null Int: a key present with a null value is
                // rejected, while an absent key becomes -1.
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
                }
            } else {
                __artistId = -1
            }
            val __currentTab : String?
            if (savedStateHandle.contains("currentTab")) {
                // A stored null passes through as null; only an absent key is replaced by
                // "default".
                __currentTab = savedStateHandle["currentTab"]
            } else {
                __currentTab = "default"
            }
            return ArtistPageFragmentArgs(__artistId, __currentTab)
        }
    }
}
