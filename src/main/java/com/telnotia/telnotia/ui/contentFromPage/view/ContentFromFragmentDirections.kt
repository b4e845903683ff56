/*
 * Builds NavDirections for the two navigation actions that leave the content-from screen. Each
 * companion factory wraps its arguments in a private data class that reports a fixed action id.
 * Each read of arguments builds a new Bundle whose keys match the parameter names. Defaults are
 * false for fromNavigation, -1 for artistId and "default" for currentTab.
 */
package com.telnotia.telnotia.ui.contentFromPage.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class ContentFromFragmentDirections private constructor() {
  private data class ActionContenFromFragmentToMyArtistProfileFragment(
    val fromNavigation: Boolean = false,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_ContenFromFragment_to_myArtistProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        // currentTab may be null, and putString then stores null under the key rather than leaving
        // it out.
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  private data class ActionContenFromFragmentToArtistPageFragment(
    val artistId: Int = -1,
    val currentTab: String? = "default"
  ) : NavDirections {
    override val actionId: Int = R.id.action_contenFromFragment_to_artistPageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, -1 is still written, so the destination always finds an artistId key.
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  companion object {
    fun actionContenFromFragmentToMyArtistProfileFragment(
      fromNavigation: Boolean = false,
      currentTab: String? = "default"
    ): NavDirections = ActionContenFromFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

    fun actionContenFromFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? = "default"):
        NavDirections = ActionContenFromFragmentToArtistPageFragment(artistId, currentTab)
  }
}
