/*
 * Builds navigation requests for leaving the search screen. Each private data class pairs one
 * action id from R with the arguments its destination expects. The companion's factory functions
 * are the only way to create these classes, and they return them as plain NavDirections. A caller
 * hands the result to a navigation controller, which reads actionId and then arguments. Because
 * the classes are data classes, two directions with equal values compare equal.
 */
package com.telnotia.telnotia.ui.search.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the
 * companion factories.
 */
class SearchFragmentDirections private constructor() {
  /**
   * These defaults (0 and "-") differ from the -1 used by the other id-carrying actions, so
   * omitting both arguments sends compilationId 0 rather than -1.
   */
  private data class ActionSearchFragmentToCompilationPageFragment(
    val compilationId: Int = 0,
    val compilationName: String = "-"
  ) : NavDirections {
    /**
     * actionId is fixed per class and names the navigation-graph action that picks the
     * destination.
     */
    override val actionId: Int = R.id.action_searchFragment_to_compilationPageFragment

    /**
     * Each read of this getter builds a fresh Bundle, so no Bundle is shared between reads or
     * instances. The keys must match the argument names the destination reads, so renaming one
     * here alone would hide that value from the receiver.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("compilationId", this.compilationId)
      result.putString("compilationName", this.compilationName)
      return result
    }
  }

  /**
   * There are no defaults here, so callers must always supply both the element type and the search
   * text.
   */
  private data class ActionSearchFragmentToSeeAllElementsFragment(
    val elementType: SearchFragment.SeeAllType,
    val search: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_seeAllElementsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable. An enum that does not implement Parcelable falls to the Serializable branch,
      // since every Java enum is Serializable.
      if (Parcelable::class.java.isAssignableFrom(SearchFragment.SeeAllType::class.java)) {
        result.putParcelable("elementType", this.elementType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchFragment.SeeAllType::class.java)) {
        result.putSerializable("elementType", this.elementType as Serializable)
      } else {
        // This failure surfaces only when arguments is read during navigation, not when the
        // direction is created.
        throw UnsupportedOperationException(SearchFragment.SeeAllType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("search", this.search)
      return result
    }
  }

  private data class ActionSearchFragmentToSeeAllMediasFragment(
    val search: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_seeAllMediasFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("search", this.search)
      return result
    }
  }

  /**
   * Ids the caller omits are sent as -1. For example, actionSearchFragmentToItemPageFragment(5)
   * puts itemId 5 and artistId -1.
   */
  private data class ActionSearchFragmentToItemPageFragment(
    val itemId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_itemPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("itemId", this.itemId)
      result.putInt("artistId", this.artistId)
      return result
    }
  }

  private data class ActionSearchFragmentToUserPageFragment(
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_userPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userId", this.userId)
      return result
    }
  }

  /**
   * Passing only playlistId, as in (7), sends playlistId 7 and userId -1.
   */
  private data class ActionSearchFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_playlistFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("playlistId", this.playlistId)
      result.putInt("userId", this.userId)
      return result
    }
  }

  private data class ActionSearchFragmentToCollectionPageFragment(
    val collectionId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_collectionPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("collectionId", this.collectionId)
      result.putInt("artistId", this.artistId)
      return result
    }
  }

  /**
   * currentTab is nullable. An explicit null is stored as a null string under the key, while
   * omitting the argument stores "default".
   */
  private data class ActionSearchFragmentToArtistPageFragment(
    val artistId: Int = -1,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_artistPageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("artistId", this.artistId)
      result.putString("currentTab", this.currentTab)
      return result
    }
  }

  /**
   * With no argument, false is written under fromNavigation, so the key is always present in the
   * Bundle.
   */
  private data class ActionSearchFragmentToMyUserProfileFragment(
    val fromNavigation: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_myUserProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNavigation", this.fromNavigation)
      return result
    }
  }

  private data class ActionSearchFragmentToMyArtistProfileFragment(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_myArtistProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNavigation", this.fromNavigation)
      result.putString("currentTab", this.currentTab)
      return result
    }
  }

  /**
   * Each factory repeats its class's constructor defaults and exposes only the NavDirections
   * interface, so the concrete classes stay private.
   */
  companion object {
    public fun actionSearchFragmentToCompilationPageFragment(
      compilationId: Int = 0,
      compilationName: String = "-"
    ): NavDirections = ActionSearchFragmentToCompilationPageFragment(compilationId, compilationName)

    public fun actionSearchFragmentToSeeAllElementsFragment(elementType: SearchFragment.SeeAllType, search: String):
        NavDirections = ActionSearchFragmentToSeeAllElementsFragment(elementType, search)

    public fun actionSearchFragmentToSeeAllMediasFragment(search: String): NavDirections =
        ActionSearchFragmentToSeeAllMediasFragment(search)

    public fun actionSearchFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionSearchFragmentToItemPageFragment(itemId, artistId)

    public fun actionSearchFragmentToUserPageFragment(userId: Int = -1): NavDirections =
        ActionSearchFragmentToUserPageFragment(userId)

    public fun actionSearchFragmentToPlaylistFragment(playlistId: Int = -1, userId: Int = -1):
        NavDirections = ActionSearchFragmentToPlaylistFragment(playlistId, userId)

    public fun actionSearchFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
        -1): NavDirections = ActionSearchFragmentToCollectionPageFragment(collectionId, artistId)

    public fun actionSearchFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
        "default"): NavDirections = ActionSearchFragmentToArtistPageFragment(artistId, currentTab)

    public fun actionSearchFragmentToMyUserProfileFragment(fromNavigation: Boolean = false):
        NavDirections = ActionSearchFragmentToMyUserProfileFragment(fromNavigation)

    /**
     * Example: actionSearchFragmentToMyArtistProfileFragment(true) yields fromNavigation true and
     * currentTab "default".
     */
    public fun actionSearchFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionSearchFragmentToMyArtistProfileFragment(fromNavigation, currentTab)
  }
}
