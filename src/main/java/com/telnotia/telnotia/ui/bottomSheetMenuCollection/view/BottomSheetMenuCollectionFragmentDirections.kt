/*
 * Describes the navigation action from the collection menu bottom sheet to the search-devices
 * bottom sheet. The only way in is the companion factory, which returns a private data class as
 * NavDirections. That object pairs a fixed actionId with an arguments getter, and the getter packs
 * the fields into a new Bundle each time it is read.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BottomSheetMenuCollectionFragmentDirections private constructor() {
  private data class ActionBottomSheetMenuCollectionFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bottomSheetMenuCollectionFragment_to_searchDevicesBottomSheetFragment

    /**
     * Building the Bundle happens lazily, so an unstorable PlayMode or PlayType throws
     * UnsupportedOperationException when navigation reads the arguments, not when the action is
     * created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // search is nullable, so a caller may store an actual null here; when omitted, the stored
        // value is the four-character text "null", as with compilationOrder and includeList.
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  public companion object {
    /**
     * playMode and playType are the only required inputs; the ids default to -1 and the strings to
     * the text "null", all forwarded unchanged to the action object.
     */
    public fun actionBottomSheetMenuCollectionFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null"
    ): NavDirections =
        ActionBottomSheetMenuCollectionFragmentToSearchDevicesBottomSheetFragment(playMode,
        playType, userArtistId, elementId, search, compilationOrder, includeList)
  }
}
