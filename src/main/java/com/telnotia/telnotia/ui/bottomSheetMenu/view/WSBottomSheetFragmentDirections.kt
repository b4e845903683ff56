/*
 * Builds the navigation actions that lead away from the bottom-sheet screen, each pairing a fixed
 * action id with a Bundle of arguments. Callers use the companion factory functions, which return
 * the private data classes typed only as NavDirections, and the navigation controller then reads
 * actionId and arguments. A new Bundle is built on each read of arguments, so it always reflects
 * the constructor values.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

class WSBottomSheetFragmentDirections private constructor() {
  private data class ActionWsBottomSheetFragmentToAddToPlaylistFragment(
    public val mediaId: Int = -1,
    public val artistId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wsBottomSheetFragment_to_addToPlaylistFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Bundle keys must match the argument names the destination reads; -1 is the default when
        // no id is given.
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionWsBottomSheetFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wsBottomSheetFragment_to_searchDevicesBottomSheetFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance. Parcelable is tried first, so a
        // type implementing both is stored with putParcelable, and an enum, being Serializable,
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          // Because the check depends only on the type, this exception would be thrown on every
          // read of arguments.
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
        // A null search is stored as a null entry, so the destination reads null rather than
        // "null".
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  public companion object {
    public fun actionWsBottomSheetFragmentToAddToPlaylistFragment(mediaId: Int = -1, artistId: Int =
        -1): NavDirections = ActionWsBottomSheetFragmentToAddToPlaylistFragment(mediaId,
        artistId)

    public
        fun actionWsBottomSheetFragmentToSearchDevicesBottomSheetFragment(playMode: PlayMode,
        playType: PlayType, userArtistId: Int = -1, elementId: Int = -1, search: String? =
        "null", compilationOrder: String = "null", includeList: String = "null"): NavDirections =
        ActionWsBottomSheetFragmentToSearchDevicesBottomSheetFragment(playMode, playType,
        userArtistId, elementId, search, compilationOrder, includeList)
  }
}
