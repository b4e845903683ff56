/*
 * Carries the single required "search" text argument of the see-all-medias screen and converts it
 * to and from a Bundle or a SavedStateHandle under the same "search" key. fromBundle and
 * fromSavedStateHandle reject both a missing key and a key stored with a null value. Any instance
 * built through them therefore holds a non-null search.
 */
package com.telnotia.telnotia.ui.seeAllMedias.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeeAllMediasFragmentArgs(
    val search: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This writes the same key that fromBundle reads, so toBundle followed by fromBundle
        // returns an equal instance.
        result.putString("search", this.search)
        return result
    }

    /**
     * This stores search under the key that fromSavedStateHandle checks, so the two round-trip in
     * the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("search", this.search)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllMediasFragmentArgs {
            // Setting the class loader lets values read back from this bundle resolve against the
            // app's own classes.
            bundle.setClassLoader(SeeAllMediasFragmentArgs::class.java.classLoader)
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
                // containsKey is true even when a null was stored, so the null case is checked
                // separately and reported with its own message.
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            return SeeAllMediasFragmentArgs(__search)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeAllMediasFragmentArgs {
            val __search : String?
            if (savedStateHandle.contains("search")) {
                __search = savedStateHandle["search"]
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            return SeeAllMediasFragmentArgs(__search)
        }
    }
}
