/*
 * Builds the navigation request from the now-playing options sheet to the add-to-playlist screen,
 * putting both ids into the argument bundle under "mediaId" and "artistId".
 */
package com.telnotia.telnotia.ui.bottomSheetPlayingOptions.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

class BottomSheetMenuNowPlayingFragmentDirections private constructor() {
  private data class ActionNowPlayingOptionsFragmentToAddToPlaylistFragment(
    val mediaId: Int = -1,
    val artistId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_nowPlayingOptionsFragment_to_addToPlaylistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  companion object {
    /**
     * An id left out is still written as -1, so calling with mediaId 7 alone yields mediaId 7 and
     * artistId -1.
     */
    fun actionNowPlayingOptionsFragmentToAddToPlaylistFragment(mediaId: Int = -1, artistId: Int =
        -1): NavDirections =
        ActionNowPlayingOptionsFragmentToAddToPlaylistFragment(mediaId, artistId)
  }
}
