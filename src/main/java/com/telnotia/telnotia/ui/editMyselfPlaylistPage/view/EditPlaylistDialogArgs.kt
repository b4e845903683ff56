/*
 * Converts the three dialog arguments to and from a Bundle or SavedStateHandle under the keys
 * "callback", "isPublic" and "playlistTitle". The callback is stored as Parcelable or
 * Serializable, depending on which of those the callback interface extends; if it extends neither,
 * every method throws UnsupportedOperationException. Reading back requires callback and
 * playlistTitle and throws IllegalArgumentException when either is missing or null. A missing
 * isPublic becomes false, matching the constructor default.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditPlaylistStatusCallback
import java.io.Serializable

data class EditPlaylistDialogArgs(
  val callback: EditPlaylistStatusCallback,
  val playlistTitle: String,
  val isPublic: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared interface, not the runtime object, so the branch is the same for
    // every instance. Parcelable is tried first, so an interface extending both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
      result.putParcelable("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
      result.putSerializable("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(EditPlaylistStatusCallback::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isPublic", this.isPublic)
    result.putString("playlistTitle", this.playlistTitle)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and callback rule as toBundle, so the two stored forms differ only in
    // their container.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
      result.set("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
      result.set("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(EditPlaylistStatusCallback::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isPublic", this.isPublic)
    result.set("playlistTitle", this.playlistTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPlaylistDialogArgs {
      // Points the bundle at this app's class loader so the stored callback's class can be found
      // when it is read back.
      bundle.classLoader = EditPlaylistDialogArgs::class.java.classLoader
      val __callback : EditPlaylistStatusCallback?
      if (bundle.containsKey("callback")) {
        if (Parcelable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java) ||
            Serializable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
          // Both storage forms are read with the same untyped get and cast to the interface; a
          // stored object of another type makes the cast throw ClassCastException.
          __callback = bundle.get("callback") as EditPlaylistStatusCallback?
        } else {
          throw UnsupportedOperationException(EditPlaylistStatusCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      val __isPublic : Boolean
      // Example: a bundle without "isPublic" yields false; one with "isPublic" set to true yields
      // true.
      __isPublic = if (bundle.containsKey("isPublic")) {
        bundle.getBoolean("isPublic")
      } else {
        false
      }
      val __playlistTitle : String?
      if (bundle.containsKey("playlistTitle")) {
        __playlistTitle = bundle.getString("playlistTitle")
        if (__playlistTitle == null) {
          throw IllegalArgumentException("Argument \"playlistTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike isPublic, a missing title has no default and fails the whole read.
        throw IllegalArgumentException("Required argument \"playlistTitle\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes playlistTitle before isPublic, the reverse of the order the values
      // were read.
      return EditPlaylistDialogArgs(__callback, __playlistTitle, __isPublic)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPlaylistDialogArgs {
      val __callback : EditPlaylistStatusCallback?
      if (savedStateHandle.contains("callback")) {
        if (Parcelable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java) ||
            Serializable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
          __callback = savedStateHandle.get<EditPlaylistStatusCallback?>("callback")
        } else {
          throw UnsupportedOperationException(EditPlaylistStatusCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      val __isPublic : Boolean?
      if (savedStateHandle.contains("isPublic")) {
        // Unlike a Bundle's getBoolean, a SavedStateHandle can hold an explicit null under the
        // key, so null is checked and rejected rather than defaulted.
        __isPublic = savedStateHandle["isPublic"]
        if (__isPublic == null) {
          throw IllegalArgumentException("Argument \"isPublic\" of type boolean does not support null values")
        }
      } else {
        __isPublic = false
      }
      val __playlistTitle : String?
      if (savedStateHandle.contains("playlistTitle")) {
        __playlistTitle = savedStateHandle["playlistTitle"]
        if (__playlistTitle == null) {
          throw IllegalArgumentException("Argument \"playlistTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistTitle\" is missing and does not have an android:defaultValue")
      }
      return EditPlaylistDialogArgs(__callback, __playlistTitle, __isPublic)
    }
  }
}
