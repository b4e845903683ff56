/*
 * Holds the single artist id navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "artistId", so a value written by toBundle or toSavedStateHandle
 * reads back unchanged; an absent key falls back to -1.
 */
package com.telnotia.telnotia.ui.artistStatistics.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistStatisticsFragmentArgs(
  val artistId: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("artistId", this.artistId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("artistId", this.artistId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArtistStatisticsFragmentArgs {
      bundle.setClassLoader(ArtistStatisticsFragmentArgs::class.java.classLoader)
      val __artistId : Int
      // For example, an empty Bundle yields artistId -1, while one built by
      // ArtistStatisticsFragmentArgs(42).toBundle() yields 42.
      if (bundle.containsKey("artistId")) {
        __artistId = bundle.getInt("artistId")
      } else {
        __artistId = -1
      }
      return ArtistStatisticsFragmentArgs(__artistId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ArtistStatisticsFragmentArgs {
      val __artistId : Int?
      if (savedStateHandle.contains("artistId")) {
        __artistId = savedStateHandle["artistId"]
        // A key present with a null value is rejected rather than defaulted, unlike an absent key.
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
        }
      } else {
        __artistId = -1
      }
      return ArtistStatisticsFragmentArgs(__artistId)
    }
  }
}
