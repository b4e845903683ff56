/*
 * Creates navigation actions from the artist page, each pairing a fixed action id with a Bundle of
 * arguments. The constructor and every action class are private, so the companion's factory
 * functions are the only entry point. Each returns a NavDirections whose arguments getter builds a
 * new Bundle on every read. The string keys used there are the names the receiving side must use
 * to read the values back, so renaming one changes what the destination finds.
 */
package com.telnotia.telnotia.ui.artistPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a holder for
 * the companion functions.
 */
class ArtistPageFragmentDirections private constructor() {
  /**
   * A null background is stored in the bundle as null. The default is a two-character string of
   * quotation marks, not an empty string.
   */
  private data class ActionArtistPageFragmentToAboutArtistPageFragment(
    public val artistId: Int = -1,
    public val artistName: String = "Artist",
    public val background: String? = "\"\""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_artistPageFragment_to_aboutArtistPageFragment

    public override val arguments: Bundle
      get() {
        // Returning a new Bundle on each read means that changing one returned bundle has no
        // effect on later reads of arguments.
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("artistName", this.artistName)
        result.putString("background", this.background)
        return result
      }
  }

  private data class ActionArtistPageFragmentToItemPageFragment(
    public val itemId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_artistPageFragment_to_itemPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Ints are always written, so an unset id reaches the destination as -1 rather than as a
        // missing key.
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionArtistPageFragmentToCollectionPageFragment(
    public val collectionId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_artistPageFragment_to_collectionPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionArtistPageFragmentToPlaylistFragment(
    public val playlistId: Int = -1,
    public val userId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_artistPageFragment_to_playlistFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Default -1 values from the factory arrive here unchanged, so the receiver must treat -1
        // as "no id" itself.
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Only search is nullable. The defaults of search, compilationOrder and includeList are the
   * four-letter text "null", so the receiver gets that string, not an absent value.
   */
  private data class ActionArtistPageFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_artistPageFragment_to_searchDevicesBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime against Parcelable first, so a type that implements both
        // interfaces is stored as Parcelable. Java enums implement Serializable, so an enum goes
        // through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the action is created, so a
          // mismatched type only fails at navigation time.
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
        // The String puts that follow accept a null search, so no null check is needed before
        // them.
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  private data class ActionArtistPageFragmentToUserFollowDataFragment(
    public val followDataType: UserFollowDataFragment.FollowDataType,
    public val userId: Int = -1,
    public val mediaId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_artistPageFragment_to_userFollowDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle lookups go by key, so writing userId before followDataType has no effect on the
        // receiver.
        result.putInt("userId", this.userId)
        // This follows the same Parcelable-then-Serializable order as playMode, applied to the
        // nested follow-data type.
        if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  public companion object {
    /**
     * The factory defaults repeat the data-class defaults, so omitting an argument here gives the
     * same value as omitting it in the constructor.
     */
    public fun actionArtistPageFragmentToAboutArtistPageFragment(
      artistId: Int = -1,
      artistName: String = "Artist",
      background: String? = "\"\""
    ): NavDirections = ActionArtistPageFragmentToAboutArtistPageFragment(artistId, artistName,
        background)

    public fun actionArtistPageFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionArtistPageFragmentToItemPageFragment(itemId, artistId)

    public fun actionArtistPageFragmentToCollectionPageFragment(
      collectionId: Int = -1,
      artistId: Int = -1
    ): NavDirections = ActionArtistPageFragmentToCollectionPageFragment(collectionId, artistId)

    public fun actionArtistPageFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionArtistPageFragmentToPlaylistFragment(playlistId, userId)

    /**
     * followDataType has no default and must always be supplied; only the two ids fall back to -1.
     */
    public fun actionArtistPageFragmentToUserFollowDataFragment(
      followDataType: UserFollowDataFragment.FollowDataType,
      userId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = ActionArtistPageFragmentToUserFollowDataFragment(followDataType, userId,
        mediaId)

    /**
     * playMode and playType have no defaults, so every caller must supply both. For example,
     * calling with only those two gives userArtistId and elementId of -1 and the string "null" for
     * the three text arguments.
     */
    public fun actionArtistPageFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"
    ): NavDirections = ActionArtistPageFragmentToSearchDevicesBottomSheetFragment(playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)
  }
}
