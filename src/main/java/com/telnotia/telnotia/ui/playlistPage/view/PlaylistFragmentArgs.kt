/*
 * Carries the playlist page's two integer navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys "playlistId" and "userId" in both directions. Both
 * ids default to -1 when their key is absent, so a value written by toBundle or toSavedStateHandle
 * reads back the same through the matching from method.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A missing key and an explicit -1 read back identically, so callers cannot tell them apart.
 */
data class PlaylistFragmentArgs(
    val playlistId: Int = -1,
    val userId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("playlistId", this.playlistId)
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = PlaylistFragmentArgs::class.java.classLoader
            val __playlistId : Int
            // Bundle.getInt returns 0 for a missing key, so containsKey is checked first to fall
            // back to -1 instead.
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                __playlistId = -1
            }
            val __userId : Int
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            return PlaylistFragmentArgs(__playlistId, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaylistFragmentArgs {
            val __playlistId : Int?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
                // A key that is present but holds null is rejected, whereas a missing key yields
                // -1.
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
                }
            } else {
                __playlistId = -1
            }
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = -1
            }
            return PlaylistFragmentArgs(__playlistId, __userId)
        }
    }
}
