/*
 * Builds the navigation requests that leave the see-all-elements screen for seven destinations,
 * each pairing a fixed action resource id with a Bundle of arguments. Callers go through the
 * companion factories, which return a private data class typed only as NavDirections, so the
 * concrete classes stay hidden. Every class rebuilds its Bundle on each read of arguments, copying
 * its constructor values under string keys that a receiver must use to read them back. Unset ids
 * default to -1, flags to false and tab names to "default".
 */
package com.telnotia.telnotia.ui.seeAllElements.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor means no instance of this outer class is made; it only groups the nested
 * classes and the companion factories.
 */
class SeeAllElementsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same itemId and artistId are equal and share a hash
   * code.
   */
  private data class ActionSeeAllElementsFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    /**
     * The id is fixed per class, so only the argument values vary between instances.
     */
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_itemPageFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is created on every access, so changes to a returned Bundle do not reach
        // the directions object or later reads.
        val result = Bundle()
        // Both ids are always written, so -1 reaches the destination when the caller leaves an id
        // unset.
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_playlistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToCollectionPageFragment(
    val collectionId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_collectionPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToArtistPageFragment(
    val artistId: Int = -1,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_artistPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        // putString stores a null currentTab as a null value under the key instead of leaving the
        // key out.
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToUserPageFragment(
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_userPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToMyUserProfileFragment(
    val fromNavigation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_myUserProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always present in the Bundle, so false is passed explicitly when it is not
        // set.
        result.putBoolean("fromNavigation", this.fromNavigation)
        return result
      }
  }

  private data class ActionSeeAllElementsFragmentToMyArtistProfileFragment(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllElementsFragment_to_myArtistProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * The factory defaults match the class defaults. For example,
   * actionSeeAllElementsFragmentToArtistPageFragment(5) yields arguments with artistId 5 and
   * currentTab "default".
   */
  companion object {
    fun actionSeeAllElementsFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1): NavDirections =
        ActionSeeAllElementsFragmentToItemPageFragment(itemId, artistId)

    fun actionSeeAllElementsFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1): NavDirections =
        ActionSeeAllElementsFragmentToPlaylistFragment(playlistId, userId)

    /**
     * Here -1 is the default for artistId; it was only split across lines.
     */
    fun actionSeeAllElementsFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
    -1): NavDirections = ActionSeeAllElementsFragmentToCollectionPageFragment(collectionId, artistId)

    fun actionSeeAllElementsFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
    "default"): NavDirections = ActionSeeAllElementsFragmentToArtistPageFragment(artistId, currentTab)

    fun actionSeeAllElementsFragmentToUserPageFragment(userId: Int = -1): NavDirections =
        ActionSeeAllElementsFragmentToUserPageFragment(userId)

    fun actionSeeAllElementsFragmentToMyUserProfileFragment(fromNavigation: Boolean = false): NavDirections =
        ActionSeeAllElementsFragmentToMyUserProfileFragment(fromNavigation)

    fun actionSeeAllElementsFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionSeeAllElementsFragmentToMyArtistProfileFragment(fromNavigation, currentTab)
  }
}
