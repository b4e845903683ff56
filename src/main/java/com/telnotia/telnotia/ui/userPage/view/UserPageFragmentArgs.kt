/*
 * Carries the single userId navigation argument of the user page, defaulting to -1, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "userId".
 */
package com.telnotia.telnotia.ui.userPage.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserPageFragmentArgs(
  val userId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserPageFragmentArgs {
      bundle.setClassLoader(UserPageFragmentArgs::class.java.classLoader)
      val __userId : Int
      // A missing key yields the default -1 instead of failing.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      return UserPageFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserPageFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // A key that is present but holds null is rejected, while an absent key falls back to -1
        // as in fromBundle.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = -1
      }
      return UserPageFragmentArgs(__userId)
    }
  }
}
