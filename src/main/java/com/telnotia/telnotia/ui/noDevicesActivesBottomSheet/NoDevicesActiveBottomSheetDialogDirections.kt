/*
 * Builds the navigation action that carries play settings from the no-devices-active dialog to the
 * device search sheet. Callers get instances only through the companion factory, which wraps its
 * arguments in a private data class. The navigation component reads that object's actionId and its
 * arguments Bundle, where each value is stored under a fixed key the destination reads back.
 */
package com.telnotia.telnotia.ui.noDevicesActivesBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

class NoDevicesActiveBottomSheetDialogDirections private constructor() {
  private data class ActionNoDevicesActiveBottomSheetDialogToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null",
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_noDevicesActiveBottomSheetDialog_to_searchDevicesBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The check is made on the declared class, not on the value. An enum type takes the
        // Serializable branch because every Java enum is Serializable. If neither interface
        // applies, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          __result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          __result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException(PlayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          __result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          __result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException(PlayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unset ids arrive as -1, and unset strings arrive as the literal text "null", not as
        // absent values.
        __result.putInt("userArtistId", this.userArtistId)
        __result.putInt("elementId", this.elementId)
        // Only search may actually be null, and putString then stores a null under the key.
        __result.putString("search", this.search)
        __result.putString("compilationOrder", this.compilationOrder)
        __result.putString("includeList", this.includeList)
        return __result
      }
  }

  public companion object {
    /**
     * Defaults mirror the data class, so omitted parameters produce the same Bundle values as the
     * class defaults.
     */
    public fun actionNoDevicesActiveBottomSheetDialogToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null",
    ): NavDirections =
        ActionNoDevicesActiveBottomSheetDialogToSearchDevicesBottomSheetFragment(playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)
  }
}
