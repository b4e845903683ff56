/*
 * Carries the two integer arguments of the add-to-playlist screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "mediaId" and "artistId". Each read method falls
 * back to -1 for a key that is absent, which matches the constructor defaults. So an empty Bundle
 * and a no-argument constructor call give the same value, (mediaId = -1, artistId = -1).
 */
package com.telnotia.telnotia.ui.addToPlaylist.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * -1 marks an id that was never supplied; callers must check for it rather than treat it as a real
 * id.
 */
data class AddToPlaylistFragmentArgs(
    val mediaId: Int = -1,
    val artistId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mediaId", this.mediaId)
        result.set("artistId", this.artistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToPlaylistFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AddToPlaylistFragmentArgs::class.java.classLoader
            val __mediaId : Int
            // The key check is needed because Bundle.getInt returns 0 for a missing key, so
            // without it an absent mediaId would read as 0 instead of -1.
            if (bundle.containsKey("mediaId")) {
                __mediaId = bundle.getInt("mediaId")
            } else {
                __mediaId = -1
            }
            val __artistId : Int
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getInt("artistId")
            } else {
                __artistId = -1
            }
            return AddToPlaylistFragmentArgs(__mediaId, __artistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddToPlaylistFragmentArgs {
            val __mediaId : Int?
            if (savedStateHandle.contains("mediaId")) {
                // A key that is present but holds null throws IllegalArgumentException instead of
                // falling back. A handle without "mediaId" gives -1, but a handle with "mediaId"
                // set to null fails.
                __mediaId = savedStateHandle["mediaId"]
                if (__mediaId == null) {
                    throw IllegalArgumentException("""Argument "mediaId" of type integer does not support null values""")
                }
            } else {
                __mediaId = -1
            }
            val __artistId : Int?
            if (savedStateHandle.contains("artistId")) {
                __artistId = savedStateHandle["artistId"]
                if (__artistId == null) {
                    throw IllegalArgumentException("""Argument "artistId" of type integer does not support null values""")
                }
            } else {
                __artistId = -1
            }
            return AddToPlaylistFragmentArgs(__mediaId, __artistId)
        }
    }
}
