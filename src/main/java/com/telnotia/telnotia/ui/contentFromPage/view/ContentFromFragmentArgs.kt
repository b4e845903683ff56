/*
 * Holds the screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys userId, playlistId and backgroundImage. Both ids default to -1
 * when their key is absent. backgroundImage has no default: its key must exist, though its value
 * may be null. Both reading paths apply the same defaults and fail the same way on a missing image
 * key.
 */
package com.telnotia.telnotia.ui.contentFromPage.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Field order is backgroundImage, userId, playlistId, matching the positional constructor calls in
 * both readers.
 */
data class ContentFromFragmentArgs(
    val backgroundImage: String?,
    val userId: Int = -1,
    val playlistId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Writes every field, including a null image, so reading this bundle back with fromBundle
        // never hits the missing-key error.
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putInt("playlistId", this.playlistId)
        result.putString("backgroundImage", this.backgroundImage)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("playlistId", this.playlistId)
        result.set("backgroundImage", this.backgroundImage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFromFragmentArgs {
            bundle.classLoader = ContentFromFragmentArgs::class.java.classLoader
            val __userId : Int
            // Example: a bundle holding only backgroundImage yields that image with userId -1 and
            // playlistId -1, while a bundle lacking backgroundImage throws even if both ids are
            // present.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            val __playlistId : Int
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                __playlistId = -1
            }
            val __backgroundImage : String?
            if (bundle.containsKey("backgroundImage")) {
                __backgroundImage = bundle.getString("backgroundImage")
            } else {
                throw IllegalArgumentException("Required argument \"backgroundImage\" is missing and does not have an android:defaultValue")
            }
            return ContentFromFragmentArgs(__backgroundImage, __userId, __playlistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentFromFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // Unlike a Bundle read through getInt, the handle can hold an explicit null under
                // an int key, so a present but null id is rejected rather than defaulted.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = -1
            }
            val __playlistId : Int?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
                }
            } else {
                __playlistId = -1
            }
            val __backgroundImage : String?
            if (savedStateHandle.contains("backgroundImage")) {
                // A null value stored under this key is accepted; only a missing key fails.
                __backgroundImage = savedStateHandle["backgroundImage"]
            } else {
                throw IllegalArgumentException("Required argument \"backgroundImage\" is missing and does not have an android:defaultValue")
            }
            return ContentFromFragmentArgs(__backgroundImage, __userId, __playlistId)
        }
    }
}
