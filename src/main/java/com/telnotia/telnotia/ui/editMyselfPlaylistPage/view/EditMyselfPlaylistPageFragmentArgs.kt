/*
 * Carries the five navigation arguments of the playlist edit page and converts them to and from a
 * Bundle or a SavedStateHandle under the same five string keys. toBundle and toSavedStateHandle
 * write every key, including a null background, so their output always reads back through
 * fromBundle or fromSavedStateHandle. The readers fill absent optional keys with defaults (-1 for
 * both ids, false for isPublic) and throw IllegalArgumentException when playlistName is missing or
 * null, or when the background key is missing.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * playlistName and background have no defaults, so every caller must supply them; -1 in playlistId
 * or userId marks an id that was not given.
 */
data class EditMyselfPlaylistPageFragmentArgs(
  val playlistName: String,
  val background: String?,
  val playlistId: Int = -1,
  val isPublic: Boolean = false,
  val userId: Int = -1
) : NavArgs {
  /**
   * Writes all five keys every time; a null background is still stored under its key, which is
   * what lets the containsKey check in fromBundle pass on the way back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("playlistId", this.playlistId)
    result.putString("playlistName", this.playlistName)
    result.putBoolean("isPublic", this.isPublic)
    result.putString("background", this.background)
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("playlistId", this.playlistId)
    result.set("playlistName", this.playlistName)
    result.set("isPublic", this.isPublic)
    result.set("background", this.background)
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditMyselfPlaylistPageFragmentArgs {
      // The class loader is set before any read so that the Bundle unpacks its contents with this
      // class's loader.
      bundle.classLoader = EditMyselfPlaylistPageFragmentArgs::class.java.classLoader
      val __playlistId : Int
      // Absent keys fall back to the same defaults the constructor declares, so a Bundle holding
      // only playlistName and background yields playlistId = -1, isPublic = false and userId = -1.
      if (bundle.containsKey("playlistId")) {
        __playlistId = bundle.getInt("playlistId")
      } else {
        __playlistId = -1
      }
      val __playlistName : String?
      if (bundle.containsKey("playlistName")) {
        __playlistName = bundle.getString("playlistName")
        // playlistName must be both present and non-null; either failure throws instead of
        // building an args object.
        if (__playlistName == null) {
          throw IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistName\" is missing and does not have an android:defaultValue")
      }
      val __isPublic : Boolean
      if (bundle.containsKey("isPublic")) {
        __isPublic = bundle.getBoolean("isPublic")
      } else {
        __isPublic = false
      }
      val __background : String?
      if (bundle.containsKey("background")) {
        __background = bundle.getString("background")
      } else {
        throw IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      return EditMyselfPlaylistPageFragmentArgs(__playlistName, __background, __playlistId,
          __isPublic, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditMyselfPlaylistPageFragmentArgs {
      // Unlike the Bundle reader, this one rejects a present but null value for playlistId,
      // isPublic or userId, because a SavedStateHandle can hold null under any key, whereas
      // Bundle.getInt and getBoolean always return a primitive.
      val __playlistId : Int?
      if (savedStateHandle.contains("playlistId")) {
        __playlistId = savedStateHandle["playlistId"]
        if (__playlistId == null) {
          throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
        }
      } else {
        __playlistId = -1
      }
      val __playlistName : String?
      if (savedStateHandle.contains("playlistName")) {
        __playlistName = savedStateHandle["playlistName"]
        if (__playlistName == null) {
          throw IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playlistName\" is missing and does not have an android:defaultValue")
      }
      val __isPublic : Boolean?
      if (savedStateHandle.contains("isPublic")) {
        __isPublic = savedStateHandle["isPublic"]
        if (__isPublic == null) {
          throw IllegalArgumentException("Argument \"isPublic\" of type boolean does not support null values")
        }
      } else {
        __isPublic = false
      }
      val __background : String?
      if (savedStateHandle.contains("background")) {
        __background = savedStateHandle["background"]
      } else {
        throw IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue")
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
      return EditMyselfPlaylistPageFragmentArgs(__playlistName, __background, __playlistId,
          __isPublic, __userId)
    }
  }
}
