/*
 * Builds NavDirections objects for the settings screens' navigation actions. Each companion
 * factory returns either an ActionOnlyNavDirections that carries only an action id, or a private
 * data class that also packs its arguments into a Bundle. The Bundle keys written here must match
 * the argument names the destination reads; for example, SettingsInformationFragment reads
 * typeUser.
 */
package com.telnotia.telnotia.ui.settings.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
public class SettingsFragmentDirections private constructor() {
  /**
   * When the caller omits typeUser it stays -1, which SettingsInformationFragment compares with
   * USER (1), so the join-as-artist entry stays hidden.
   */
  private data class ActionUserSettingsFragmentToSettingsInformationFragment(
    public val typeUser: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_userSettingsFragment_to_settingsInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so edits to a returned Bundle are
        // not kept.
        val result = Bundle()
        result.putInt("typeUser", this.typeUser)
        return result
      }
  }

  private data class ActionUserSettingsFragmentToWebViewFragment(
    public val link: String?,
    public val title: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userSettingsFragment_to_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a null link or title is stored under its key rather than left
        // out.
        result.putString("link", this.link)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionSettingsFragmentToPersonalInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_personalInfoFragment)

    public fun actionSettingsFragmentToUserProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_userProfileFragment)

    public fun actionSettingsFragmentToArtistProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_artistProfileFragment)

    /**
     * Arguments are taken in link, then title order, and are forwarded unchanged to the data
     * class.
     */
    public fun actionUserSettingsFragmentToWebViewFragment(link: String?, title: String?):
        NavDirections = ActionUserSettingsFragmentToWebViewFragment(link, title)

    public fun actionUserSettingsFragmentToDevicesPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userSettingsFragment_to_devicesPageFragment)

    public fun actionSettingsFragmentToMailingPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mailingPreferencesFragment)

    public fun actionSettingsFragmentToSensitiveContentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_sensitiveContentFragment)

    public fun actionSettingsFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountFragment)

    public fun actionSettingsFragmentToBillingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_billingFragment)

    public
        /**
         * A call with no argument yields the same directions as passing -1.
         */
        fun actionUserSettingsFragmentToSettingsInformationFragment(typeUser: Int = -1):
        NavDirections = ActionUserSettingsFragmentToSettingsInformationFragment(typeUser)
  }
}
