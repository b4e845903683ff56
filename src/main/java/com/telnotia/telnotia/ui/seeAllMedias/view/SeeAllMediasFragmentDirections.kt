/*
 * Builds the navigation actions that leave the see-all-medias screen: one to an item page and one
 * to a device-search bottom sheet. Each action is a private data class that pairs a fixed action
 * id with a Bundle assembled anew on every read of arguments. Callers reach them only through the
 * companion factories, which return them typed as NavDirections. Default values appear both in the
 * factories and in the data classes, so a change to one must be copied to the other to keep them
 * consistent.
 */
package com.telnotia.telnotia.ui.seeAllMedias.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

/**
 * The private constructor leaves this class only as a holder for its companion factories.
 */
class SeeAllMediasFragmentDirections private constructor() {
    /**
     * Both ids default to -1 when the caller gives none, and both are always written to the
     * bundle.
     */
    private data class ActionSeeAllMediasFragmentToItemPageFragment(
        val itemId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_seeAllMediasFragment_to_itemPageFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("itemId", this.itemId)
            result.putInt("artistId", this.artistId)
            return result
        }
    }

    /**
     * search, compilationOrder and includeList default to the literal text "null", not a null
     * reference. Only search can also be passed a real null, which putString then stores as null.
     */
    private data class ActionSeeAllMediasFragmentToSearchDevicesBottomSheetFragment(
        val playMode: PlayMode,
        val playType: PlayType,
        val userArtistId: Int = -1,
        val elementId: Int = -1,
        val search: String? = "null",
        val compilationOrder: String = "null",
        val includeList: String = "null"
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_seeAllMediasFragment_to_searchDevicesBottomSheetFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The interface test runs on the declared class. Parcelable is tried first, so a type
            // implementing both interfaces is stored as Parcelable, while an enum, being
            // Serializable, takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
                result.putParcelable("playMode", this.playMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
                result.putSerializable("playMode", this.playMode as Serializable)
            } else {
                // This is reached only if PlayMode implements neither interface, and then every
                // read of arguments throws.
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

    companion object {
        /**
         * For example, calling this with itemId = 7 yields a bundle holding itemId 7 and artistId
         * -1.
         */
        fun actionSeeAllMediasFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
                NavDirections = ActionSeeAllMediasFragmentToItemPageFragment(itemId, artistId)

        fun
                /**
                 * Only playMode and playType are required. Passing just those gives userArtistId
                 * and elementId of -1 and the text "null" for all three strings.
                 */
                actionSeeAllMediasFragmentToSearchDevicesBottomSheetFragment(playMode: PlayMode,
                playType: PlayType, userArtistId: Int = -1, elementId: Int = -1, search: String?
                = "null", compilationOrder: String = "null", includeList: String = "null"):
                NavDirections = ActionSeeAllMediasFragmentToSearchDevicesBottomSheetFragment(
                playMode, playType, userArtistId, elementId, search, compilationOrder,
                includeList)
    }
}
