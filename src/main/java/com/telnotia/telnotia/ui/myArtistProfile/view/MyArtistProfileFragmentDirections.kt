/*
 * Builds the navigation requests that leave the artist's own profile screen. Each private data
 * class pairs one navigation-graph action id with a typed set of arguments, and packs those
 * arguments into a new Bundle every time its arguments property is read. The companion functions
 * are the only way to create these objects, because the outer constructor and all the action
 * classes are private, so callers only ever see the NavDirections interface.
 * NavController.navigate reads actionId to choose the destination and arguments to fill it.
 * Numeric ids that are not given default to -1, and each Bundle key must match the argument name
 * the destination screen reads.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment.ConfigurationType
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment.FollowDataType
import java.io.Serializable

/**
 * Serves only as a holder for the companion factories; the private constructor means it is never
 * instantiated.
 */
class MyArtistProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same three values are equal and hash alike, so
   * directions can be compared or used as keys. Only followDataType has no default and must be
   * given.
   */
  private data class ActionMyArtistProfileFragmentToUserFollowDataFragment(
    val followDataType: FollowDataType,
    val userId: Int = -1,
    val mediaId: Int = -1
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action that links this screen to the follow-data screen;
     * the navigation graph decides the actual destination.
     */
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_userFollowDataFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // The getter builds a new Bundle on every read, so changes to a returned Bundle never
        // reach later reads.
        val result = Bundle()
        result.putInt("userId", this.userId)
        // The check is made on the declared class, not on the runtime value. Enums implement
        // java.io.Serializable, so an enum type that is not Parcelable takes the putSerializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          // Thrown only when arguments is read, not when the directions object is built, so an
          // unsupported type shows up only at the moment of navigation.
          throw UnsupportedOperationException(FollowDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  /**
   * background defaults to a two-character string of quote marks, not to null or an empty string,
   * so the destination gets that text when no background is passed.
   */
  private data class ActionMyArtistProfileFragmentToAboutArtistPageFragment(
    val artistId: Int = -1,
    val artistName: String = "Artist",
    val background: String? = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_aboutArtistPageFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("artistName", this.artistName)
        // putString accepts null, so passing background = null stores a null value under the key
        // instead of leaving the key out.
        result.putString("background", this.background)
        return result
      }
  }

  /**
   * Both ids default to -1. For example, calling the factory with collectionId = 12 alone gives a
   * Bundle holding collectionId 12 and artistId -1.
   */
  private data class ActionMyArtistProfileFragmentToCollectionPageFragment(
    val collectionId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_collectionPageFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionMyArtistProfileFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_playlistFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionMyArtistProfileFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_itemPageFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionMyArtistProfileFragmentToStatisticsFragment(
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_statisticsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * Carries the most arguments of any action here. Only configuration is required; the two
   * callbacks are optional and nullable.
   */
  private data class ActionMyArtistProfileFragmentToWsBottomSheetFragment(
    val configuration: ConfigurationType,
    val showLike: Boolean = true,
    val mediaId: Int = -1,
    val artistId: Int = -1,
    val callback: LikeStatusCallback? = null,
    val imagePickerCallback: ImagePickerCallback? = null,
    val playlistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_wsBottomSheetFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // configuration follows the same rule as followDataType above: Parcelable is preferred,
        // then Serializable, otherwise reading arguments throws.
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
        // There is no else branch for the callbacks, so a callback type that is neither Parcelable
        // nor Serializable is left out of the Bundle silently, unlike configuration, which throws.
        // For a supported type, a null callback is stored under its key as null.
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
        // Keys are independent in a Bundle, so the order of the put calls has no effect on what
        // the destination reads.
        result.putInt("playlistId", this.playlistId)
        return result
      }
  }

  /**
   * isArtist has no default and must always be given, while id falls back to -1.
   */
  private data class ActionMyArtistProfileFragmentToSettingsFragment(
    val isArtist: Boolean,
    val id: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_myArtistProfileFragment_to_settingsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("isArtist", this.isArtist)
        return result
      }
  }

  /**
   * search, compilationOrder and includeList default to the four-letter text "null", not to a
   * Kotlin null, so the destination receives that literal string when they are left out. Only
   * search can also be given a real null.
   */
  private data class ActionMyArtistProfileFragmentToSearchDevicesBottomSheetFragment(
    val playMode: PlayMode,
    val playType: PlayType,
    val userArtistId: Int = -1,
    val elementId: Int = -1,
    val search: String? = "null",
    val compilationOrder: String = "null",
    val includeList: String = "null"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myArtistProfileFragment_to_searchDevicesBottomSheetFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // playMode and playType are each checked separately, and either one can make the getter
        // throw if its type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException(PlayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException(PlayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  /**
   * Holds the same argument list and Bundle layout as the profile-to-search-devices class above
   * but reports a different action id. The two classes must stay in step with the argument list
   * their destination expects.
   */
  private data class ActionMyArtistPageFragmentToSearchDevicesBottomSheetFragment(
    val playMode: PlayMode,
    val playType: PlayType,
    val userArtistId: Int = -1,
    val elementId: Int = -1,
    val search: String? = "null",
    val compilationOrder: String = "null",
    val includeList: String = "null"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myArtistPageFragment_to_searchDevicesBottomSheetFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException(PlayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException(PlayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  /**
   * Each factory forwards its parameters in order to the matching private class and declares the
   * same defaults, so a caller can omit any argument that has a default.
   */
  companion object {
    /**
     * followDataType is the only parameter that must be supplied here.
     */
    fun actionMyArtistProfileFragmentToUserFollowDataFragment(
      followDataType: FollowDataType,
      userId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = ActionMyArtistProfileFragmentToUserFollowDataFragment(followDataType,
        userId, mediaId)

    fun actionMyArtistProfileFragmentToAboutArtistPageFragment(
      artistId: Int = -1,
      artistName: String = "Artist",
      background: String? = "\"\""
    ): NavDirections = ActionMyArtistProfileFragmentToAboutArtistPageFragment(artistId,
        artistName, background)

    fun actionMyArtistProfileFragmentToCollectionPageFragment(
      collectionId: Int = -1,
      artistId: Int = -1
    ): NavDirections = ActionMyArtistProfileFragmentToCollectionPageFragment(collectionId,
        artistId)

    fun actionMyArtistProfileFragmentToPlaylistFragment(
      playlistId: Int = -1,
      userId: Int = -1
    ): NavDirections = ActionMyArtistProfileFragmentToPlaylistFragment(playlistId, userId)

    fun actionMyArtistProfileFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionMyArtistProfileFragmentToItemPageFragment(itemId, artistId)

    fun actionMyArtistProfileFragmentToStatisticsFragment(artistId: Int = -1): NavDirections =
        ActionMyArtistProfileFragmentToStatisticsFragment(artistId)

    /**
     * Example: calling this with a configuration and mediaId = 7 gives directions with showLike
     * true, artistId -1, playlistId -1 and both callbacks null.
     */
    fun actionMyArtistProfileFragmentToWsBottomSheetFragment(
      configuration: ConfigurationType,
      showLike: Boolean = true,
      mediaId: Int = -1,
      artistId: Int = -1,
      callback: LikeStatusCallback? = null,
      imagePickerCallback: ImagePickerCallback? = null,
      playlistId: Int = -1
    ): NavDirections = ActionMyArtistProfileFragmentToWsBottomSheetFragment(configuration,
        showLike, mediaId, artistId, callback, imagePickerCallback, playlistId)

    /**
     * For example, actionMyArtistProfileFragmentToSettingsFragment(true) gives a Bundle with
     * isArtist true and id -1.
     */
    fun actionMyArtistProfileFragmentToSettingsFragment(isArtist: Boolean, id: Int = -1):
        NavDirections = ActionMyArtistProfileFragmentToSettingsFragment(isArtist, id)

    /**
     * Named parameters let a caller set just one value, such as elementId, and keep the defaults,
     * including the literal "null" texts, for the rest.
     */
    fun actionMyArtistProfileFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"
    ): NavDirections =
        ActionMyArtistProfileFragmentToSearchDevicesBottomSheetFragment(playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)

    /**
     * Differs from the factory above only in the directions class it builds, so the result carries
     * the artist-page action id while the Bundle has the same contents.
     */
    fun actionMyArtistPageFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"
    ): NavDirections =
        ActionMyArtistPageFragmentToSearchDevicesBottomSheetFragment(playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)
  }
}
