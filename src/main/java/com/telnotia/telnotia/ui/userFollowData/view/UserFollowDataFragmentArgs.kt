/*
 * Holds the fragment's navigation arguments (a required list kind, plus userId and mediaId, which
 * default to -1) and converts them to and from a Bundle or a SavedStateHandle. The write methods
 * store each value under its own string key, and the read methods restore them by the same keys,
 * so the keys must match on both sides. On read, a missing int becomes -1, while a missing or null
 * followDataType throws IllegalArgumentException. The Parcelable/Serializable checks decide how
 * the enum is stored; Kotlin enums extend java.lang.Enum, which is Serializable, so the
 * Serializable branch is the one taken for FollowDataType.
 */
package com.telnotia.telnotia.ui.userFollowData.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Only followDataType lacks a default, so every caller must supply it.
 */
data class UserFollowDataFragmentArgs(
  val followDataType: UserFollowDataFragment.FollowDataType,
  val userId: Int = -1,
  val mediaId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    // The check tests the class, not the value, so the same branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
      result.putParcelable("followDataType", this.followDataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
      result.putSerializable("followDataType", this.followDataType as Serializable)
    } else {
      throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("mediaId", this.mediaId)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
      result.set("followDataType", this.followDataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
      result.set("followDataType", this.followDataType as Serializable)
    } else {
      throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("mediaId", this.mediaId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserFollowDataFragmentArgs {
      // Sets the class loader so the bundle can rebuild app classes such as the enum when it is
      // unparcelled.
      bundle.setClassLoader(UserFollowDataFragmentArgs::class.java.getClassLoader())
      val __userId : Int
      // The containsKey check matters because getInt returns 0 for an absent key, while this class
      // wants -1; for example, an empty bundle yields userId -1, not 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      val __followDataType : UserFollowDataFragment.FollowDataType?
      if (bundle.containsKey("followDataType")) {
        if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java) || Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          // Reads the stored Serializable back and casts it to the enum type.
          __followDataType = bundle.get("followDataType") as UserFollowDataFragment.FollowDataType?
        } else {
          throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__followDataType == null) {
          throw IllegalArgumentException("Argument \"followDataType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the two ints, the list kind has no fallback, so a bundle without it cannot build
        // the arguments.
        throw IllegalArgumentException("Required argument \"followDataType\" is missing and does not have an android:defaultValue")
      }
      val __mediaId : Int
      if (bundle.containsKey("mediaId")) {
        __mediaId = bundle.getInt("mediaId")
      } else {
        __mediaId = -1
      }
      return UserFollowDataFragmentArgs(__followDataType, __userId, __mediaId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserFollowDataFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle.get<Int?>("userId")
        // In a SavedStateHandle, a key that is present but holds null throws, while an absent key
        // falls back to -1.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = -1
      }
      val __followDataType : UserFollowDataFragment.FollowDataType?
      if (savedStateHandle.contains("followDataType")) {
        if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java) || Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          // No class loader step is needed here, because the handle returns the stored object
          // directly.
          __followDataType = savedStateHandle.get<UserFollowDataFragment.FollowDataType?>("followDataType")
        } else {
          throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__followDataType == null) {
          throw IllegalArgumentException("Argument \"followDataType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"followDataType\" is missing and does not have an android:defaultValue")
      }
      val __mediaId : Int?
      if (savedStateHandle.contains("mediaId")) {
        __mediaId = savedStateHandle.get<Int?>("mediaId")
        if (__mediaId == null) {
          throw IllegalArgumentException("Argument \"mediaId\" of type integer does not support null values")
        }
      } else {
        __mediaId = -1
      }
      // Argument order follows the constructor: the kind first, then userId and mediaId.
      return UserFollowDataFragmentArgs(__followDataType, __userId, __mediaId)
    }
  }
}
