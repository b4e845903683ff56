/*
 * Builds the navigation step from the playlist bottom-sheet menu to the search-devices bottom
 * sheet. The companion factory wraps its arguments in a private data class that implements
 * NavDirections. The navigation component reads actionId and arguments from it, and arguments
 * packs each value into a new Bundle under a fixed key. When a caller omits them, userArtistId and
 * elementId default to -1, and the three strings default to the literal text "null" rather than a
 * Kotlin null.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

class BottomSheetMenuPlaylistFragmentDirections private constructor() {
  private data class ActionBottomSheetMenuPlaylistFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_BottomSheetMenuPlaylistFragment_to_searchDevicesBottomSheetFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is made on the class, not the instance, so every call takes the same branch. If
      // PlayMode implements neither interface, reading arguments throws instead of returning a
      // partial Bundle.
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
      // Only search is nullable, so only this key can hold a real null when a caller passes one
      // explicitly.
      result.putString("search", this.search)
      result.putString("compilationOrder", this.compilationOrder)
      result.putString("includeList", this.includeList)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to create the private directions class; parameters left out take the
     * same defaults as the data class.
     */
    public fun actionBottomSheetMenuPlaylistFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"): NavDirections =
        ActionBottomSheetMenuPlaylistFragmentToSearchDevicesBottomSheetFragment(playMode, playType,
        userArtistId, elementId, search, compilationOrder, includeList)
  }
}
