/*
 * Turns each navigation action that leaves the my-library screen into a NavDirections value that
 * pairs an R.id action id with a Bundle of arguments. Callers go only through the companion
 * factory functions. Actions with no arguments become an ActionOnlyNavDirections, and the others
 * become a private data class whose arguments getter fills a Bundle under fixed key names. The
 * receiving screens must read those same keys, so renaming a key here breaks the hand-off.
 * Defaults such as -1 for ids and "default" for tabs fill in whatever a caller leaves out.
 */
package com.telnotia.telnotia.ui.myLibrary.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance, so the companion functions are the
 * only entry points.
 */
class MyLibraryFragmentDirections private constructor() {
    /**
     * If the caller passes no name, the bundle carries "Artist" under "viewPagerName".
     */
    private data class ActionMyLibraryFragmentToFollowingPageFragment(
        val viewPagerName: String = "Artist"
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so a change made to one returned
                // bundle never shows up in a later read.
                val result = Bundle()
                result.putString("viewPagerName", this.viewPagerName)
                return result
            }

        /**
         * The action id is fixed when the object is built and is the same for every instance of
         * this class.
         */
        override val actionId: Int = R.id.action_myLibraryFragment_to_followingPageFragment
    }

    private data class ActionMyLibraryFragmentToUserPageFragment(
        val userId: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_userPageFragment
    }

    /**
     * Both ids are always written, so the destination gets -1 for any id the caller left out.
     */
    private data class ActionMyLibraryFragmentToPlaylistFragment(
        val playlistId: Int = -1,
        val userId: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("playlistId", this.playlistId)
                result.putInt("userId", this.userId)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_playlistFragment
    }

    /**
     * currentTab is nullable, and putString stores null as is, so an explicit null reaches the
     * destination as a null value and not as "default".
     */
    private data class ActionMyLibraryFragmentToArtistPageFragment(
        val artistId: Int = -1,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("artistId", this.artistId)
                result.putString("currentTab", this.currentTab)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_artistPageFragment
    }

    private data class ActionMyLibraryFragmentToCollectionPageFragment(
        val collectionId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("collectionId", this.collectionId)
                result.putInt("artistId", this.artistId)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_collectionPageFragment
    }

    private data class ActionMyLibraryFragmentToItemPageFragment(
        val itemId: Int = -1,
        val artistId: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("itemId", this.itemId)
                result.putInt("artistId", this.artistId)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_itemPageFragment
    }

    /**
     * Only a Boolean flag is passed, and it defaults to false when omitted.
     */
    private data class ActionMyLibraryFragmentToMyUserProfileFragment(
        val fromNavigation: Boolean = false
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavigation", this.fromNavigation)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_myUserProfileFragment
    }

    private data class ActionMyLibraryFragmentToMyArtistProfileFragment(
        val fromNavigation: Boolean = false,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavigation", this.fromNavigation)
                result.putString("currentTab", this.currentTab)
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_myArtistProfileFragment
    }

    /**
     * callback has no default, so every caller must supply one; only userId can fall back to -1.
     */
    private data class ActionMyLibraryFragmentToCreateNewPlaylistDialog(
        val callback: UpdateCallback,
        val userId: Int = -1
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                // The test is made on the declared UpdateCallback type and not on the runtime
                // object, so every call takes the same branch. If that type extends Parcelable,
                // the Parcelable path wins even when it is also Serializable.
                if (Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                    result.putParcelable("callback", this.callback as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                    result.putSerializable("callback", this.callback as Serializable)
                } else {
                    // When neither interface applies, the exception is thrown the moment the
                    // arguments are read during navigation. The bundle that already holds userId
                    // is then discarded.
                    throw UnsupportedOperationException("${UpdateCallback::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_myLibraryFragment_to_CreateNewPlaylistDialog
    }

    /**
     * Each factory is typed to return NavDirections, so the private classes never leak out, and
     * their data-class equality compares only the stored fields.
     */
    companion object {
        fun actionMyLibraryFragmentToMyPlaylistsPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myLibraryFragment_to_myPlaylistsPageFragment)

        fun actionMyLibraryFragmentToFollowingPageFragment(viewPagerName: String = "Artist"):
        NavDirections = ActionMyLibraryFragmentToFollowingPageFragment(viewPagerName)

        fun actionMyLibraryFragmentToUserPageFragment(userId: Int = -1): NavDirections =
        ActionMyLibraryFragmentToUserPageFragment(userId)

        fun actionMyLibraryFragmentToMyLikesPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myLibraryFragment_to_MyLikesPageFragment)

        fun actionMyLibraryFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionMyLibraryFragmentToPlaylistFragment(playlistId, userId)

        /**
         * For example, calling this with artistId 42 and no tab yields a bundle with artistId=42
         * and currentTab="default".
         */
        fun actionMyLibraryFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
                "default"): NavDirections = ActionMyLibraryFragmentToArtistPageFragment(artistId,
        currentTab)

        fun actionMyLibraryFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
                -1): NavDirections = ActionMyLibraryFragmentToCollectionPageFragment(collectionId,
        artistId)

        fun actionMyLibraryFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionMyLibraryFragmentToItemPageFragment(itemId, artistId)

        fun actionMyLibraryFragmentToMyUserProfileFragment(fromNavigation: Boolean = false):
        NavDirections = ActionMyLibraryFragmentToMyUserProfileFragment(fromNavigation)

        fun actionMyLibraryFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
                currentTab: String? = "default"): NavDirections =
                ActionMyLibraryFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

        /**
         * The userId default comes after the required callback, so calls with one argument only
         * need to pass the callback.
         */
        fun actionMyLibraryFragmentToCreateNewPlaylistDialog(callback: UpdateCallback, userId: Int
                = -1): NavDirections = ActionMyLibraryFragmentToCreateNewPlaylistDialog(callback,
        userId)
    }
}
