/*
 * Carries the arguments for the now-playing filters screen: a required callback and an optional
 * device id that defaults to -1. toBundle and toSavedStateHandle write both values under the keys
 * "callback" and "idDevice", and fromBundle and fromSavedStateHandle read them back under the same
 * keys, so those strings must stay identical across all four methods. Whether the callback is
 * stored as Parcelable or Serializable is decided at run time by checking which interface its
 * declared type implements; if it implements neither, each method throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the callback is
 * absent or null.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackPlayingFilters
import java.io.Serializable

data class NowPlayingFiltersFragmentArgs(
  val callback: CallbackPlayingFilters,
  val idDevice: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
      result.putParcelable("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
      result.putSerializable("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(CallbackPlayingFilters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The device id is written even when it still holds the -1 default, so readers always find the
    // key after a round trip.
    result.putInt("idDevice", this.idDevice)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
      result.set("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
      result.set("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(CallbackPlayingFilters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("idDevice", this.idDevice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NowPlayingFiltersFragmentArgs {
      // Setting the class loader before any read lets the bundle rebuild the callback's own
      // Parcelable or Serializable class rather than failing on an unknown class.
      bundle.setClassLoader(NowPlayingFiltersFragmentArgs::class.java.classLoader)
      val __callback : CallbackPlayingFilters?
      if (bundle.containsKey("callback")) {
        if (Parcelable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java) ||
            Serializable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
          // The value comes back as whatever object was stored and is only cast, so a value of
          // another type under this key fails here with ClassCastException.
          __callback = bundle.get("callback") as CallbackPlayingFilters?
        } else {
          throw UnsupportedOperationException(CallbackPlayingFilters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      val __idDevice : Int
      if (bundle.containsKey("idDevice")) {
        __idDevice = bundle.getInt("idDevice")
      } else {
        // A missing key yields -1, matching the constructor default, so a bundle without
        // "idDevice" gives the same args as omitting it.
        __idDevice = -1
      }
      return NowPlayingFiltersFragmentArgs(__callback, __idDevice)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NowPlayingFiltersFragmentArgs {
      val __callback : CallbackPlayingFilters?
      if (savedStateHandle.contains("callback")) {
        if (Parcelable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java) ||
            Serializable::class.java.isAssignableFrom(CallbackPlayingFilters::class.java)) {
          __callback = savedStateHandle.get<CallbackPlayingFilters?>("callback")
        } else {
          throw UnsupportedOperationException(CallbackPlayingFilters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      val __idDevice : Int?
      if (savedStateHandle.contains("idDevice")) {
        // SavedStateHandle can hold an explicit null under a present key, so a present key is not
        // enough and a null id is rejected instead of falling back to -1.
        __idDevice = savedStateHandle.get<Int>("idDevice")
        if (__idDevice == null) {
          throw IllegalArgumentException("Argument \"idDevice\" of type integer does not support null values")
        }
      } else {
        __idDevice = -1
      }
      return NowPlayingFiltersFragmentArgs(__callback, __idDevice)
    }
  }
}
