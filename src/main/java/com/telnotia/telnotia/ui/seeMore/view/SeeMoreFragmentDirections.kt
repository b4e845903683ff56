/*
 * Builds the navigation actions that lead from the see-more screen to six destinations, each
 * pairing a navigation-graph action id with a Bundle of arguments. Each companion factory wraps
 * its values in a private data class that implements NavDirections, and the navigation component
 * reads actionId and arguments from it. Nothing is shared between actions: each read of arguments
 * builds a new Bundle from that action's own fields, under literal string keys.
 */
package com.telnotia.telnotia.ui.seeMore.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers reach the actions
 * only through the companion factories, which return them typed as NavDirections.
 */
class SeeMoreFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal ids compare equal and hash alike.
   */
  private data class ActionSeeMoreFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_itemPageFragment

    /**
     * This is a getter, not a stored value, so each read allocates a fresh Bundle and changes to
     * one returned Bundle never show up in the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("itemId", this.itemId)
      result.putInt("artistId", this.artistId)
      return result
    }
  }

  private data class ActionSeeMoreFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_playlistFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("playlistId", this.playlistId)
      result.putInt("userId", this.userId)
      return result
    }
  }

  private data class ActionSeeMoreFragmentToCollectionPageFragment(
    val collectionId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_collectionPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("collectionId", this.collectionId)
      result.putInt("artistId", this.artistId)
      return result
    }
  }

  /**
   * A null currentTab is stored as a null string entry; when the argument is left out, the default
   * is the text "default".
   */
  private data class ActionSeeMoreFragmentToArtistPageFragment(
    val artistId: Int = -1,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_artistPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("artistId", this.artistId)
      result.putString("currentTab", this.currentTab)
      return result
    }
  }

  private data class ActionSeeMoreFragmentToMyArtistProfileFragment(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_myArtistProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNavigation", this.fromNavigation)
      result.putString("currentTab", this.currentTab)
      return result
    }
  }

  /**
   * playMode and playType have no defaults, so they are always required. The String defaults are
   * the four-character text "null", not a Kotlin null, and only search can hold an actual null.
   */
  private data class ActionSeeMoreFragmentToSearchDevicesBottomSheetFragment(
    val playMode: PlayMode,
    val playType: PlayType,
    val userArtistId: Int = -1,
    val elementId: Int = -1,
    val search: String? = "null",
    val compilationOrder: String = "null",
    val includeList: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeMoreFragment_to_searchDevicesBottomSheetFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class rather than the instance, and Parcelable is tried
      // first, so a type implementing both interfaces is stored as Parcelable. An enum class falls
      // to the Serializable branch because java.lang.Enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
        result.putParcelable("playMode", this.playMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
        result.putSerializable("playMode", this.playMode as Serializable)
      } else {
        // This is thrown when arguments is read, not when the action is built, so an unsupported
        // type only fails once navigation asks for the Bundle.
        throw UnsupportedOperationException(PlayMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // PlayType goes through the same Parcelable-then-Serializable selection, under the key
      // playType.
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
   * Each factory repeats its constructor's defaults, so, for example,
   * actionSeeMoreFragmentToItemPageFragment(5) yields a Bundle holding itemId=5 and artistId=-1.
   */
  companion object {
    fun actionSeeMoreFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1): NavDirections
        = ActionSeeMoreFragmentToItemPageFragment(itemId, artistId)

    fun actionSeeMoreFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1): NavDirections
        = ActionSeeMoreFragmentToPlaylistFragment(playlistId, userId)

    fun actionSeeMoreFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int = -1):
        NavDirections = ActionSeeMoreFragmentToCollectionPageFragment(collectionId, artistId)

    fun actionSeeMoreFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
        "default"): NavDirections = ActionSeeMoreFragmentToArtistPageFragment(artistId, currentTab)

    fun actionSeeMoreFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionSeeMoreFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

    /**
     * For example, passing only playMode, playType and elementId=7 gives userArtistId=-1,
     * elementId=7, and the text "null" for search, compilationOrder and includeList.
     */
    fun actionSeeMoreFragmentToSearchDevicesBottomSheetFragment(playMode: PlayMode, playType:
        PlayType, userArtistId: Int = -1, elementId: Int = -1, search: String? = "null",
        compilationOrder: String = "null", includeList: String = "null"): NavDirections =
        ActionSeeMoreFragmentToSearchDevicesBottomSheetFragment(playMode, playType, userArtistId,
        elementId, search, compilationOrder, includeList)
  }
}
