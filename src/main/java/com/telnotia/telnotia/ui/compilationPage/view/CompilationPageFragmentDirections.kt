/*
 * Builds the navigation actions that leave the compilation page. One goes to an item page and
 * carries two integer ids. The other goes to a search-devices bottom sheet and carries play
 * settings, ids and three strings. Callers get these actions only through the companion functions,
 * typed as NavDirections. Each action's arguments getter packs its fields into a Bundle under
 * fixed keys. Ids the caller leaves out default to -1.
 */
package com.telnotia.telnotia.ui.compilationPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only the companion functions
 * are used.
 */
class CompilationPageFragmentDirections private constructor() {

    /**
     * Because this is a data class, two actions with equal ids compare equal. It is private, so
     * callers see it only as NavDirections.
     */
    private data class ActionCompilationPageFragmentToItemPageFragment(
        val itemId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_compilationPageFragment_to_itemPageFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect the
         * action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("itemId", this.itemId)
                result.putInt("artistId", this.artistId)
                return result
            }
    }

    /**
     * The string defaults are the four-letter text "null", not a null reference. Only search can
     * hold an actual null.
     */
    private data class ActionCompilationPageFragmentToSearchDevicesBottomSheetFragment(
        val playMode: PlayMode,
        val playType: PlayType,
        val userArtistId: Int = -1,
        val elementId: Int = -1,
        val search: String? = "null",
        val compilationOrder: String = "null",
        val includeList: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_compilationPageFragment_to_searchDevicesBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class check runs by reflection on each read. Parcelable is tried first, so a
                // type implementing both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
                    result.putParcelable("playMode", this.playMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
                    result.putSerializable("playMode", this.playMode as Serializable)
                } else {
                    // This is reached only when PlayMode implements neither interface. The
                    // exception surfaces when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        PlayMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
                    result.putParcelable("playType", this.playType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
                    result.putSerializable("playType", this.playType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PlayType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("userArtistId", this.userArtistId)
                result.putInt("elementId", this.elementId)
                // A null search is stored as a null entry, so the destination receives null rather
                // than the "null" default text.
                result.putString("search", this.search)
                result.putString("compilationOrder", this.compilationOrder)
                result.putString("includeList", this.includeList)
                return result
            }
    }

    companion object {
        /**
         * Both ids default to -1, so a call passing only itemId 5 sends itemId 5 and artistId -1.
         */
        fun actionCompilationPageFragmentToItemPageFragment(
            itemId: Int = -1,
            artistId: Int = -1
        ): NavDirections = ActionCompilationPageFragmentToItemPageFragment(itemId, artistId)

        fun actionCompilationPageFragmentToSearchDevicesBottomSheetFragment(
            playMode: PlayMode,
            playType: PlayType,
            userArtistId: Int = -1,
            elementId: Int = -1,
            search: String? = "null",
            compilationOrder: String = "null",
            includeList: String = "null"
        ): NavDirections =
            ActionCompilationPageFragmentToSearchDevicesBottomSheetFragment(
                playMode,
                playType,
                userArtistId,
                elementId,
                search,
                compilationOrder,
                includeList
            )
    }
}
