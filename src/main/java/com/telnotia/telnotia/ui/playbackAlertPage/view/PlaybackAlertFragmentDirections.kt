/*
 * Builds the navigation action from the playback alert screen to the web view screen, carrying an
 * optional link and title as arguments.
 */
package com.telnotia.telnotia.ui.playbackAlertPage.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class PlaybackAlertFragmentDirections private constructor() {
  private data class ActionPlaybackAlertFragmentToWebViewFragment(
    val link: String?,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_playbackAlertFragment_to_webViewFragment

    /**
     * Each read builds a new Bundle. A null link or title is stored as null under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("link", this.link)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionPlaybackAlertFragmentToWebViewFragment(link: String?, title: String?): NavDirections
        = ActionPlaybackAlertFragmentToWebViewFragment(link, title)
  }
}
