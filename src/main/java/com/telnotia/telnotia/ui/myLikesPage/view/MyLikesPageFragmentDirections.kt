/*
 * Builds the navigation actions that lead from the liked-items screen to an item page or to a
 * device-search bottom sheet. Callers use the companion factory functions, which wrap their
 * arguments in private data classes implementing NavDirections. The navigation library then reads
 * each action's fixed actionId and its arguments Bundle. The getter builds a new Bundle on every
 * read, so the Bundle never holds stale values.
 */
package com.telnotia.telnotia.ui.myLikesPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

class MyLikesPageFragmentDirections private constructor() {
  /**
   * Both ids default to -1 when the caller omits them.
   */
  private data class ActionMyLikesPageFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_MyLikesPageFragment_to_itemPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionMyLikesPageFragmentToSearchDevicesBottomSheetFragment(
    val playMode: PlayMode,
    val playType: PlayType,
    val userArtistId: Int = -1,
    val elementId: Int = -1,
    val search: String? = "null",
    val compilationOrder: String = "null",
    val includeList: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_MyLikesPageFragment_to_searchDevicesBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, so every instance takes the same branch. Parcelable
        // is tried before Serializable. Enums are always Serializable. A type that is neither
        // throws on every read of arguments, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException("${PlayMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException("${PlayType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        // Bundle.putString accepts null, so a null search is stored under the key as null.
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  companion object {
    /**
     * The factory returns the NavDirections interface, keeping the data class private. Because it
     * is a data class, two actions with equal arguments compare equal.
     */
    fun actionMyLikesPageFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1): NavDirections =
        ActionMyLikesPageFragmentToItemPageFragment(itemId, artistId)

    fun actionMyLikesPageFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"
    ): NavDirections =
        ActionMyLikesPageFragmentToSearchDevicesBottomSheetFragment(
        playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)
  }
}
