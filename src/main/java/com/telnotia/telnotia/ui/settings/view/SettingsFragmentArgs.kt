/*
 * Holds the settings screen's navigation arguments: a required isArtist flag and an optional id
 * that defaults to -1. It converts them to and from a Bundle and a SavedStateHandle under the keys
 * "isArtist" and "id".
 */
package com.telnotia.telnotia.ui.settings.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
  val isArtist: Boolean,
  val id: Int = -1
) : NavArgs {
  /**
   * Always writes both keys, so a Bundle made here is accepted by fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putBoolean("isArtist", this.isArtist)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("isArtist", this.isArtist)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // Sets the class loader to this class's loader before reading the values.
      bundle.setClassLoader(SettingsFragmentArgs::class.java.classLoader)
      val __id : Int
      // A missing id falls back to -1, the same default as the constructor.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = -1
      }
      val __isArtist : Boolean
      // isArtist has no default, so a bundle without it makes fromBundle throw.
      if (bundle.containsKey("isArtist")) {
        __isArtist = bundle.getBoolean("isArtist")
      } else {
        throw IllegalArgumentException("Required argument \"isArtist\" is missing and does not have an android:defaultValue")
      }
      return SettingsFragmentArgs(__isArtist, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
      // Nullable because the handle can hold an explicit null; a missing key gives -1, but a key
      // present with null throws.
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        __id = -1
      }
      val __isArtist : Boolean?
      if (savedStateHandle.contains("isArtist")) {
        // Same check as for id, except a missing isArtist key also throws, since it is required.
        __isArtist = savedStateHandle["isArtist"]
        if (__isArtist == null) {
          throw IllegalArgumentException("Argument \"isArtist\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isArtist\" is missing and does not have an android:defaultValue")
      }
      return SettingsFragmentArgs(__isArtist, __id)
    }
  }
}
