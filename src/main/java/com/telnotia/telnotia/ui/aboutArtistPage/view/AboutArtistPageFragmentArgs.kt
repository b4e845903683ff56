/*
 * Carries the about-artist screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys artistId, artistName and background. Each reader falls back to
 * the same defaults when a key is absent, so a Bundle with no keys yields id -1 and name "Artist".
 */
package com.telnotia.telnotia.ui.aboutArtistPage.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are -1 for the id and "Artist" for the name; for background the default is a
 * two-character string of quote marks, not null.
 */
data class AboutArtistPageFragmentArgs(
  val artistId: Int = -1,
  val artistName: String = "Artist",
  val background: String? = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("artistId", this.artistId)
    result.putString("artistName", this.artistName)
    result.putString("background", this.background)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("artistId", this.artistId)
    result.set("artistName", this.artistName)
    result.set("background", this.background)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutArtistPageFragmentArgs {
      // Sets the class loader on the bundle before any value is read.
      bundle.setClassLoader(AboutArtistPageFragmentArgs::class.java.classLoader)
      val __artistId : Int
      if (bundle.containsKey("artistId")) {
        __artistId = bundle.getInt("artistId")
      } else {
        __artistId = -1
      }
      val __artistName : String?
      if (bundle.containsKey("artistName")) {
        __artistName = bundle.getString("artistName")
        // A present but null artistName is rejected because the field is non-null; a missing key
        // just takes the default.
        if (__artistName == null) {
          throw IllegalArgumentException("Argument \"artistName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __artistName = "Artist"
      }
      val __background : String?
      if (bundle.containsKey("background")) {
        // Background may be null: a present null value is kept, not replaced by the default.
        __background = bundle.getString("background")
      } else {
        __background = "\"\""
      }
      return AboutArtistPageFragmentArgs(
          __artistId,
          __artistName,
          __background
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AboutArtistPageFragmentArgs {
      val __artistId : Int?
      if (savedStateHandle.contains("artistId")) {
        __artistId = savedStateHandle["artistId"]
        // Here artistId is read as a nullable Int, so a stored null throws instead of becoming -1.
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
        }
      } else {
        __artistId = -1
      }
      val __artistName : String?
      if (savedStateHandle.contains("artistName")) {
        __artistName = savedStateHandle["artistName"]
        if (__artistName == null) {
          throw IllegalArgumentException("Argument \"artistName\" is marked as non-null but was passed a null value")
        }
      } else {
        __artistName = "Artist"
      }
      val __background : String?
      if (savedStateHandle.contains("background")) {
        __background = savedStateHandle["background"]
      } else {
        __background = "\"\""
      }
      return AboutArtistPageFragmentArgs(
          __artistId,
          __artistName,
          __background
      )
    }
  }
}
