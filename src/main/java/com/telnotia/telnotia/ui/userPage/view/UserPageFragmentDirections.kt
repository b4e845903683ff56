/*
 * Builds NavDirections for two navigation actions: to a playlist screen with playlistId and
 * userId, and to a follow data screen with a FollowDataType, userId and mediaId. Callers use only
 * the companion factory functions; each private data class pairs an action id with its arguments
 * and builds a new Bundle each time arguments is read. Integer arguments default to -1.
 */
package com.telnotia.telnotia.ui.userPage.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment.FollowDataType

import java.io.Serializable

/**
 * The private constructor prevents instances, so only the companion functions are reachable.
 */
class UserPageFragmentDirections private constructor() {
  private data class ActionUserPageFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_userPageFragment_to_playlistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionUserPageFragmentToUserFollowDataFragment(
    val followDataType: FollowDataType,
    val userId: Int = -1,
    val mediaId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_userPageFragment_to_userFollowDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // The type is checked for Parcelable first and then Serializable; a Java enum takes the
        // Serializable branch because every enum implements it, and any other type throws only
        // when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          throw UnsupportedOperationException(FollowDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  companion object {
    /**
     * followDataType has no default, so every caller must pass it, while userId and mediaId fall
     * back to -1.
     */
    fun actionUserPageFragmentToUserFollowDataFragment(
      followDataType: FollowDataType,
      userId: Int = -1,
      mediaId: Int = -1
    ): NavDirections =
        ActionUserPageFragmentToUserFollowDataFragment(followDataType, userId, mediaId)

    fun actionUserPageFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionUserPageFragmentToPlaylistFragment(playlistId, userId)
  }
}
