/*
 * Creates navigation actions that leave the description page for an artist page or for the user's
 * own artist profile. Callers get a NavDirections from a companion factory. The private data class
 * behind it reports the action id. When its arguments are read, it builds a Bundle from its
 * fields.
 */
package com.telnotia.telnotia.ui.descriptionPage.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class DescriptionFragmentDirections private constructor() {
  private data class ActionDescriptionPageFragmentToArtistPageFragment(
    public val artistId: Int = -1,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_descriptionPageFragment_to_artistPageFragment

    /**
     * The getter builds a new Bundle on each read. A null currentTab is still put under its key,
     * as a null string value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  private data class ActionDescriptionPageFragmentToMyArtistProfileFragment(
    public val fromNavigation: Boolean = false,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_descriptionPageFragment_to_myArtistProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  public companion object {
    /**
     * Omitted arguments fall back to -1 and "default".
     */
    public fun actionDescriptionPageFragmentToArtistPageFragment(artistId: Int = -1,
        currentTab: String? = "default"): NavDirections =
        ActionDescriptionPageFragmentToArtistPageFragment(artistId, currentTab)

    public fun actionDescriptionPageFragmentToMyArtistProfileFragment(fromNavigation: Boolean =
        false, currentTab: String? = "default"): NavDirections =
        ActionDescriptionPageFragmentToMyArtistProfileFragment(fromNavigation, currentTab)
  }
}
