/*
 * Builds the navigation requests for each route that leaves the home screen. Each companion
 * factory wraps its arguments in a private data class that implements NavDirections. That class
 * pairs a fixed action id with a Bundle built from its fields whenever arguments is read. A caller
 * hands the returned object to a navigation controller, which reads actionId and arguments. The
 * private constructor and private classes leave the factories as the only way to make these
 * requests, and omitted arguments fall back to -1, false or fixed strings.
 */
package com.telnotia.telnotia.ui.home.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same playlistId and userId compare equal and hash
   * alike.
   */
  private data class ActionHomeFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_playlistFragment

    /**
     * Each read builds a fresh Bundle, so changing a returned Bundle affects neither this object
     * nor later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionHomeFragmentToCollectionPageFragment(
    val collectionId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_collectionPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionHomeFragmentToArtistPageFragment(
    val artistId: Int = -1,
    val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_artistPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        // A null currentTab is still written under the key as a null value rather than being left
        // out.
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  private data class ActionHomeFragmentToMyArtistProfileFragment(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_myArtistProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * playMode and playType have no default, so every caller must supply them. The string fields
   * default to the four-letter text "null", not a null reference, and only search can hold a real
   * null.
   */
  private data class ActionHomeFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeFragment_to_searchDevicesBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses how to store playMode by checking the PlayMode class at runtime, trying
        // Parcelable first, so a type implementing both is stored as Parcelable. If it implements
        // neither, the exception is thrown when arguments is read, not when the object is created.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException(PlayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Runs only after playMode has been stored, so a failure here throws away the partly
        // filled Bundle.
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException(PlayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two ints are written even when left at -1, so the receiving side always finds both
        // keys.
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  private data class ActionHomeFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_itemPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * The factories repeat the classes' defaults. For example,
   * actionHomeFragmentToItemPageFragment(5) gives a Bundle with itemId 5 and artistId -1.
   */
  public companion object {
    public fun actionHomeFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionHomeFragmentToPlaylistFragment(playlistId, userId)

    public fun actionHomeFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
        -1): NavDirections = ActionHomeFragmentToCollectionPageFragment(collectionId, artistId)

    public fun actionHomeFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
        "default"): NavDirections = ActionHomeFragmentToArtistPageFragment(artistId, currentTab)

    public fun actionHomeFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionHomeFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

    /**
     * Returns the NavDirections interface, so callers never see the private class. An unsupported
     * play type surfaces only later, when arguments is read.
     */
    public fun actionHomeFragmentToSearchDevicesBottomSheetFragment(playMode: PlayMode, playType:
        PlayType, userArtistId: Int = -1, elementId: Int = -1, search: String? = "null",
        compilationOrder: String = "null", includeList: String = "null"): NavDirections =
        ActionHomeFragmentToSearchDevicesBottomSheetFragment(playMode, playType, userArtistId,
        elementId, search, compilationOrder, includeList)

    public fun actionHomeFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionHomeFragmentToItemPageFragment(itemId, artistId)
  }
}
