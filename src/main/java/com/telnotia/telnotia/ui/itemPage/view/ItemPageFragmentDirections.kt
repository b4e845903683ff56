/*
 * Builds the navigation requests for each action that leaves the item page, one private data class
 * per action. Each class holds that action's arguments with their defaults, reports the action's
 * resource id, and turns its fields into a Bundle keyed by argument name whenever `arguments` is
 * read. Callers cannot name these classes and get instances only from the companion factory
 * functions, which return the plain NavDirections interface. No state is shared between calls,
 * because every read of `arguments` builds a fresh Bundle. The key strings are what the receiving
 * side must look up, so changing one here changes the contract.
 */
package com.telnotia.telnotia.ui.itemPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it acts only as a holder
 * for the companion factories.
 */
class ItemPageFragmentDirections private constructor() {
    /**
     * Action that opens the item page again from itself; both ids fall back to -1 when the caller
     * leaves them out.
     */
    private data class ActionItemPageFragmentSelf(
        val itemId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        /**
         * The navigator reads this resource id together with `arguments` to find the action and
         * its destination.
         */
        override val actionId: Int = R.id.action_itemPageFragment_self

        /**
         * A new Bundle is built on each access, so changes to it never reach this object; for
         * example itemId = 5 with artistId omitted yields itemId=5 and artistId=-1.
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
     * Only `configuration` is required; the two callbacks are nullable and all the ids default to
     * -1.
     */
    private data class ActionItemPageFragmentToWsBottomSheetFragment(
        val configuration: WSBottomSheetFragment.ConfigurationType,
        val showLike: Boolean = true,
        val mediaId: Int = -1,
        val artistId: Int = -1,
        val callback: LikeStatusCallback? = null,
        val imagePickerCallback: ImagePickerCallback? = null,
        val playlistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_wsBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, so the same branch is
                // taken on every call and the cast that follows cannot fail. An enum type lands in
                // the Serializable branch, because Java enums implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    result.putParcelable("configuration", this.configuration as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    result.putSerializable("configuration", this.configuration as
                            Serializable)
                } else {
                    // The exception is raised when `arguments` is read, not when the object is
                    // built, so building with an unsupported type succeeds until navigation
                    // happens.
                    throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("showLike", this.showLike)
                result.putInt("mediaId", this.mediaId)
                result.putInt("artistId", this.artistId)
                // Unlike `configuration`, there is no else branch here: if the type is neither
                // Parcelable nor Serializable, the "callback" key is simply not written. A null
                // callback passes through the nullable cast and is stored as a null value under
                // the key.
                if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    result.putParcelable("callback", this.callback as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    result.putSerializable("callback", this.callback as Serializable?)
                }
                // Follows the same rule as the like callback: it is stored as Parcelable or
                // Serializable by declared type, null is kept as a null value, and otherwise the
                // key is left out.
                if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    result.putParcelable("imagePickerCallback", this.imagePickerCallback as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    result.putSerializable("imagePickerCallback", this.imagePickerCallback as
                            Serializable?)
                }
                result.putInt("playlistId", this.playlistId)
                return result
            }
    }

    /**
     * `search` defaults to a real null, while `tab` defaults to the text "-1" rather than a
     * number.
     */
    private data class ActionItemPageFragmentToSearchFragment(
        val search: String? = null,
        val tab: String? = "-1"
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_searchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so the "search" key is always present even when its
                // value is null.
                result.putString("search", this.search)
                result.putString("tab", this.tab)
                return result
            }
    }

    /**
     * Opens a playlist; playlistId and userId default to -1 when the caller leaves them out.
     */
    private data class ActionItemPageFragmentToPlaylistFragment(
        val playlistId: Int = -1,
        val userId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_playlistFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("playlistId", this.playlistId)
                result.putInt("userId", this.userId)
                return result
            }
    }

    /**
     * Opens a collection page; collectionId and artistId default to -1 when the caller leaves them
     * out.
     */
    private data class ActionItemPageFragmentToCollectionPageFragment(
        val collectionId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_collectionPageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("collectionId", this.collectionId)
                result.putInt("artistId", this.artistId)
                return result
            }
    }

    /**
     * `currentTab` defaults to the literal text "default" and may also be passed as null.
     */
    private data class ActionItemPageFragmentToArtistPageFragment(
        val artistId: Int = -1,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_artistPageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("artistId", this.artistId)
                result.putString("currentTab", this.currentTab)
                return result
            }
    }

    /**
     * Carries a flag that defaults to false plus the same `currentTab` default as the artist page
     * action.
     */
    private data class ActionItemPageFragmentToMyArtistProfileFragment(
        val fromNavigation: Boolean = false,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_myArtistProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavigation", this.fromNavigation)
                result.putString("currentTab", this.currentTab)
                return result
            }
    }

    /**
     * `playMode` and `playType` have no defaults and must always be given. The three string
     * defaults are the four-letter text "null", not a Kotlin null, so the receiver sees that text
     * unless the caller passes something else; only `search` can carry a real null.
     */
    private data class ActionItemPageFragmentToSearchDevicesBottomSheetFragment(
        val playMode: PlayMode,
        val playType: PlayType,
        val userArtistId: Int = -1,
        val elementId: Int = -1,
        val search: String? = "null",
        val compilationOrder: String = "null",
        val includeList: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_searchDevicesBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // `playMode` is checked before `playType`, so if both types were unsupported, only
                // the exception naming PlayMode would ever be thrown.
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
                // Because `search` is nullable, it can reach the Bundle as a real null when the
                // caller passes null explicitly, while the other two strings never can.
                result.putString("search", this.search)
                result.putString("compilationOrder", this.compilationOrder)
                result.putString("includeList", this.includeList)
                return result
            }
    }

    /**
     * Opens the add-to-playlist screen; mediaId and artistId default to -1 when the caller leaves
     * them out.
     */
    private data class ActionItemPageFragmentToAddToPlaylistFragment(
        val mediaId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_addToPlaylistFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("mediaId", this.mediaId)
                result.putInt("artistId", this.artistId)
                return result
            }
    }

    /**
     * Has the same arguments, defaults and Bundle layout as the search-devices action; only the
     * action id differs.
     */
    private data class ActionItemPageFragmentToPlayMoreArtistFragment(
        val playMode: PlayMode,
        val playType: PlayType,
        val userArtistId: Int = -1,
        val elementId: Int = -1,
        val search: String? = "null",
        val compilationOrder: String = "null",
        val includeList: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_itemPageFragment_to_playMoreArtistFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the search-devices action, the enum-or-serializable check runs for
                // playMode first, then playType, and the first unsupported type throws.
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
                result.putString("search", this.search)
                result.putString("compilationOrder", this.compilationOrder)
                result.putString("includeList", this.includeList)
                return result
            }
    }

    /**
     * These factories are the only way to obtain the private data classes, and they hide the
     * concrete type behind NavDirections.
     */
    companion object {
        /**
         * Arguments are passed on by position, so changing the parameter order here or in the data
         * class without the other would silently swap same-typed values such as mediaId and
         * artistId.
         */
        fun actionItemPageFragmentToWsBottomSheetFragment(
            configuration: WSBottomSheetFragment.ConfigurationType,
            showLike: Boolean = true,
            mediaId: Int = -1,
            artistId: Int = -1,
            callback: LikeStatusCallback? = null,
            imagePickerCallback: ImagePickerCallback? = null,
            playlistId: Int = -1
        ): NavDirections = ActionItemPageFragmentToWsBottomSheetFragment(configuration, showLike,
                mediaId, artistId, callback, imagePickerCallback, playlistId)

        /**
         * Repeats the data class defaults, so calling it with no arguments gives itemId=-1 and
         * artistId=-1.
         */
        fun actionItemPageFragmentSelf(itemId: Int = -1, artistId: Int = -1): NavDirections =
                ActionItemPageFragmentSelf(itemId, artistId)

        /**
         * `tab` must be passed as text, for example "-1", not as a number.
         */
        fun actionItemPageFragmentToSearchFragment(search: String? = null, tab: String? = "-1"):
                NavDirections = ActionItemPageFragmentToSearchFragment(search, tab)

        fun actionItemPageFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
                NavDirections = ActionItemPageFragmentToPlaylistFragment(playlistId, userId)

        fun actionItemPageFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
                -1): NavDirections = ActionItemPageFragmentToCollectionPageFragment(collectionId,
                artistId)

        fun actionItemPageFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
                "default"): NavDirections = ActionItemPageFragmentToArtistPageFragment(artistId,
                currentTab)

        fun actionItemPageFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
                currentTab: String? = "default"): NavDirections =
                ActionItemPageFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

        /**
         * Both play values are required; omitted strings become the text "null", as in the data
         * class.
         */
        fun actionItemPageFragmentToSearchDevicesBottomSheetFragment(
            playMode: PlayMode,
            playType: PlayType,
            userArtistId: Int = -1,
            elementId: Int = -1,
            search: String? = "null",
            compilationOrder: String = "null",
            includeList: String = "null"
        ): NavDirections = ActionItemPageFragmentToSearchDevicesBottomSheetFragment(playMode,
                playType, userArtistId, elementId, search, compilationOrder, includeList)

        fun actionItemPageFragmentToAddToPlaylistFragment(mediaId: Int = -1, artistId: Int = -1):
                NavDirections = ActionItemPageFragmentToAddToPlaylistFragment(mediaId, artistId)

        /**
         * Takes the same inputs as the search-devices factory but returns the play-more-artist
         * action.
         */
        fun actionItemPageFragmentToPlayMoreArtistFragment(
            playMode: PlayMode,
            playType: PlayType,
            userArtistId: Int = -1,
            elementId: Int = -1,
            search: String? = "null",
            compilationOrder: String = "null",
            includeList: String = "null"
        ): NavDirections = ActionItemPageFragmentToPlayMoreArtistFragment(playMode, playType,
                userArtistId, elementId, search, compilationOrder, includeList)
    }
}
