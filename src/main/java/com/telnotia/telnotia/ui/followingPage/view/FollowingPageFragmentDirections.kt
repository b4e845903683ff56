/*
 * Builds the navigation actions that leave the following page. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections, which pairs one fixed action
 * resource id with a Bundle of those arguments. A caller gets back only the NavDirections
 * interface, which is the type androidx NavController.navigate accepts.
 */
package com.telnotia.telnotia.ui.followingPage.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor means no instance is ever made; callers reach the actions only through
 * the companion factories.
 */
class FollowingPageFragmentDirections private constructor() {
  /**
   * A userId of -1 is sent whenever the caller omits it, so the receiving side sees -1 rather than
   * a missing key.
   */
  private data class ActionFollowingPageFragmentToUserPageFragment(
    public val userId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_userPageFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // returned Bundle do not show up in later reads.
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Both ids always go into the Bundle; a call that passes only playlistId = 5 sends playlistId 5
   * and userId -1.
   */
  private data class ActionFollowingPageFragmentToPlaylistFragment(
    public val playlistId: Int = -1,
    public val userId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_playlistFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  private data class ActionFollowingPageFragmentToCollectionPageFragment(
    public val collectionId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_collectionPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * currentTab is nullable: an explicit null goes through putString as a null value rather than
   * falling back to "default".
   */
  private data class ActionFollowingPageFragmentToArtistPageFragment(
    public val artistId: Int = -1,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_artistPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * Only an omitted argument falls back to false; the flag is stored under the key fromNavigation.
   */
  private data class ActionFollowingPageFragmentToMyUserProfileFragment(
    public val fromNavigation: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_myUserProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        return result
      }
  }

  private data class ActionFollowingPageFragmentToMyArtistProfileFragment(
    public val fromNavigation: Boolean = false,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_followingPageFragment_to_myArtistProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * As data classes, two actions built with equal arguments compare equal and share a hash code.
   */
  public companion object {
    public fun actionFollowingPageFragmentToUserPageFragment(userId: Int = -1): NavDirections =
        ActionFollowingPageFragmentToUserPageFragment(userId)

    public fun actionFollowingPageFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int =
        -1):
        NavDirections = ActionFollowingPageFragmentToPlaylistFragment(playlistId, userId)

    public fun actionFollowingPageFragmentToCollectionPageFragment(collectionId: Int = -1,
        artistId: Int = -1): NavDirections =
        ActionFollowingPageFragmentToCollectionPageFragment(collectionId, artistId)

    /**
     * For example, artistId = 7 with no tab yields
     * action_followingPageFragment_to_artistPageFragment carrying artistId 7 and currentTab
     * "default".
     */
    public fun actionFollowingPageFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
        "default"): NavDirections = ActionFollowingPageFragmentToArtistPageFragment(artistId,
        currentTab)

    public fun actionFollowingPageFragmentToMyUserProfileFragment(fromNavigation: Boolean = false):
        NavDirections = ActionFollowingPageFragmentToMyUserProfileFragment(fromNavigation)

    /**
     * The defaults match those of ActionFollowingPageFragmentToMyArtistProfileFragment, so calling
     * with no arguments sends fromNavigation false and currentTab "default".
     */
    public fun actionFollowingPageFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionFollowingPageFragmentToMyArtistProfileFragment(fromNavigation, currentTab)
  }
}
