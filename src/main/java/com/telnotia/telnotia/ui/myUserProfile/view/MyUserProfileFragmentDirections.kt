/*
 * Describes the four navigation moves out of the user profile screen: to follow data, to a
 * playlist, to a bottom sheet menu and to settings. Each private data class pairs a fixed action
 * id with its argument values. It packs those values into a fresh Bundle under fixed string keys
 * each time `arguments` is read. The companion factory functions are the only way to build these
 * objects, and they return them typed as plain NavDirections. Because they are data classes, two
 * directions built from equal arguments compare equal.
 */
package com.telnotia.telnotia.ui.myUserProfile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment.ConfigurationType
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only serves as a holder for
 * the companion factories.
 */
class MyUserProfileFragmentDirections private constructor() {
  @Suppress("CLASS_NAME_INCORRECT", "SpellCheckingInspection")
  private data class ActionMyUserProfileFragmentToUserFollowDataFragment(
    public val followDataType: UserFollowDataFragment.FollowDataType,
    public val userId: Int = -1,
    public val mediaId: Int = -1
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against the navigation graph to find the
     * destination.
     */
    override val actionId: Int = R.id.action_myUserProfileFragment_to_userFollowDataFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // The check runs against the declared class, not the runtime value, so every call takes
        // the same branch. An enum type always takes the Serializable branch, because Java enums
        // implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          // This is thrown when `arguments` is read, not when the directions object is built, so
          // the failure appears at navigation time.
          throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `userId` and `mediaId` are written even when the caller omitted them, so the destination
        // sees -1 rather than a missing key.
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  @Suppress("CLASS_NAME_INCORRECT", "SpellCheckingInspection")
  private data class ActionMyUserProfileFragmentToPlaylistFragment(
    public val playlistId: Int = -1,
    public val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myUserProfileFragment_to_playlistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ids are always written. For example, calling with only playlistId = 5 yields
        // playlistId 5 and userId -1.
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  @Suppress("CLASS_NAME_INCORRECT", "SpellCheckingInspection")
  private data class ActionMyUserProfileFragmentToWsBottomSheetFragment(
    public val configuration: ConfigurationType,
    public val showLike: Boolean = true,
    public val mediaId: Int = -1,
    public val artistId: Int = -1,
    public val callback: LikeStatusCallback? = null,
    public val imagePickerCallback: ImagePickerCallback? = null,
    public val playlistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myUserProfileFragment_to_wsBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same class-level check as the follow data type applies here, so an unsupported
        // configuration type fails only when `arguments` is read.
        if (Parcelable::class.java.isAssignableFrom(ConfigurationType::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigurationType::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigurationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showLike", this.showLike)
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        // The nullable casts let a null callback be stored as a null entry under its key. If the
        // interface type is neither Parcelable nor Serializable, the key is simply left out with
        // no error, unlike `configuration`, which throws.
        if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
          result.putParcelable("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
          result.putSerializable("callback", this.callback as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
          result.putParcelable("imagePickerCallback", this.imagePickerCallback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
          result.putSerializable("imagePickerCallback", this.imagePickerCallback as Serializable?)
        }
        result.putInt("playlistId", this.playlistId)
        return result
      }
  }

  @Suppress("CLASS_NAME_INCORRECT", "SpellCheckingInspection")
  private data class ActionMyUserProfileFragmentToSettingsFragment(
    public val isArtist: Boolean,
    public val id: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myUserProfileFragment_to_settingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle entries are keyed, so the order of these puts does not matter to the destination.
        result.putInt("id", this.id)
        result.putBoolean("isArtist", this.isArtist)
        return result
      }
  }

  public companion object {
    /**
     * These factories hide the private classes, so callers depend only on the NavDirections
     * interface.
     */
    public fun actionMyUserProfileFragmentToUserFollowDataFragment(
      followDataType: UserFollowDataFragment.FollowDataType,
      userId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = ActionMyUserProfileFragmentToUserFollowDataFragment(followDataType, userId,
        mediaId)

    public fun actionMyUserProfileFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionMyUserProfileFragmentToPlaylistFragment(playlistId, userId)

    /**
     * Every parameter after `configuration` has a default, so callers can pass just the values
     * they need by naming them.
     */
    public fun actionMyUserProfileFragmentToWsBottomSheetFragment(
      configuration: ConfigurationType,
      showLike: Boolean = true,
      mediaId: Int = -1,
      artistId: Int = -1,
      callback: LikeStatusCallback? = null,
      imagePickerCallback: ImagePickerCallback? = null,
      playlistId: Int = -1
    ): NavDirections = ActionMyUserProfileFragmentToWsBottomSheetFragment(configuration, showLike,
        mediaId, artistId, callback, imagePickerCallback, playlistId)

    public fun actionMyUserProfileFragmentToSettingsFragment(isArtist: Boolean, id: Int = -1):
        NavDirections = ActionMyUserProfileFragmentToSettingsFragment(isArtist, id)
  }
}
