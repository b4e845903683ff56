/*
 * Carries two integer navigation arguments for the collection page, collectionId and artistId,
 * each defaulting to -1 when not supplied. The values travel either through a Bundle or a
 * SavedStateHandle, and each to/from pair reads and writes the same string keys, so renaming a key
 * in one method must be matched in its counterpart.
 */
package com.telnotia.telnotia.ui.collectionPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollectionPageFragmentArgs(
    val collectionId : Int = -1,
    val artistId : Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["collectionId"] = this.collectionId
        result["artistId"] = this.artistId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionPageFragmentArgs {
            bundle.classLoader = CollectionPageFragmentArgs::class.java.classLoader
            // A missing key gives -1 here rather than the 0 that getInt returns by default, so a
            // bundle not built by toBundle still maps absent ids to -1.
            return CollectionPageFragmentArgs(
                collectionId = if (bundle.containsKey("collectionId")) bundle.getInt("collectionId") else -1,
                artistId = if (bundle.containsKey("artistId")) bundle.getInt("artistId") else -1
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionPageFragmentArgs {
            return CollectionPageFragmentArgs(
                collectionId = if (savedStateHandle.contains("collectionId")) {
                    // A key that is present but holds null throws instead of falling back to -1;
                    // only an absent key gets the default.
                    savedStateHandle.get<Int>("collectionId") ?: throw IllegalArgumentException("Argument \"collectionId\" of type integer does not support null values")
                } else -1,
                artistId = if (savedStateHandle.contains("artistId")) {
                    savedStateHandle.get<Int>("artistId") ?: throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
                } else -1
            )
        }
    }
}
