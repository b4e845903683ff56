/*
 * Builds the navigation action from the now-playing filters screen to the notification dialog,
 * passing a hasTrial flag that defaults to false.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor means callers only use the companion factory.
 */
class NowPlayingFiltersFragmentDirections private constructor() {
  private data class ActionNowPlayingFiltersFragmentToNotificationFreetDialog(
    val hasTrial: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_nowPlayingFiltersFragment_to_NotificationFreetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasTrial", this.hasTrial)
        return result
      }
  }

  companion object {
    fun actionNowPlayingFiltersFragmentToNotificationFreetDialog(hasTrial: Boolean = false):
        NavDirections = ActionNowPlayingFiltersFragmentToNotificationFreetDialog(hasTrial)
  }
}
