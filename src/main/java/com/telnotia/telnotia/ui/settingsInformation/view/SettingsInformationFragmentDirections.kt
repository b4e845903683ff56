/*
 * Builds the navigation action from the settings information screen to the web view screen, and
 * puts an optional link and title into its argument Bundle under "link" and "title". The
 * constructor is private, so callers get instances only through the companion factory, and a null
 * link or title is stored as a null string.
 */
package com.telnotia.telnotia.ui.settingsInformation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class SettingsInformationFragmentDirections private constructor() {
    private data class ActionSettingsInformationFragmentToWebViewFragment(
        val link: String?,
        val title: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsInformationFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("link", this.link)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionSettingsInformationFragmentToWebViewFragment(link: String?, title: String?):
                NavDirections =
                ActionSettingsInformationFragmentToWebViewFragment(link, title)
    }
}
