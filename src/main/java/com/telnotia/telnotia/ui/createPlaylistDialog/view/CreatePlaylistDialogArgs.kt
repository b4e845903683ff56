/*
 * Carries the arguments of the create-playlist dialog: a required UpdateCallback and an optional
 * userId that defaults to -1. The two instance methods write both values under the keys "userId"
 * and "callback" into a Bundle or a SavedStateHandle. The companion factories read the same keys
 * back, so keys and defaults must stay in step across all four methods. Whether the callback is
 * stored as Parcelable or Serializable is decided from UpdateCallback's declared supertypes, not
 * from the runtime object.
 */
package com.telnotia.telnotia.ui.createPlaylistDialog.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import java.io.Serializable

/**
 * A userId of -1 is the value used whenever no user id is supplied or stored.
 */
data class CreatePlaylistDialogArgs(
    val callback: UpdateCallback,
    val userId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // The test is on the UpdateCallback class itself, so every instance takes the same branch,
        // and Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
            result.putParcelable("callback", this.callback as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
            result.putSerializable("callback", this.callback as Serializable)
        } else {
            // Reached only when UpdateCallback extends neither interface, in which case every call
            // to this method fails.
            throw UnsupportedOperationException(UpdateCallback::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle so that fromSavedStateHandle can rebuild the args.
        result.set("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
            result.set("callback", this.callback as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
            result.set("callback", this.callback as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateCallback::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePlaylistDialogArgs {
            // Sets the loader so that a Parcelable callback built from this app's classes can be
            // unmarshalled.
            bundle.classLoader = CreatePlaylistDialogArgs::class.java.classLoader
            val __userId : Int
            // An absent userId falls back to -1, so
            // fromBundle(CreatePlaylistDialogArgs(cb).toBundle()) yields userId -1.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                __userId = -1
            }
            // The callback has no default, so its key must be present.
            if (!bundle.containsKey("callback")) {
                throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                throw UnsupportedOperationException(UpdateCallback::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails, because callback is non-null.
            val __callback = bundle.get("callback") as UpdateCallback?
            if (__callback == null) {
                throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value.")
            }
            return CreatePlaylistDialogArgs(__callback, __userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePlaylistDialogArgs {
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                // Unlike the bundle path, a stored null userId is rejected here rather than read
                // as a number.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                __userId = -1
            }
            if (!savedStateHandle.contains("callback")) {
                throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                throw UnsupportedOperationException(UpdateCallback::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The null check below mirrors the one in fromBundle.
            val __callback = savedStateHandle.get<UpdateCallback?>("callback")
            if (__callback == null) {
                throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value")
            }
            return CreatePlaylistDialogArgs(__callback, __userId)
        }
    }
}
