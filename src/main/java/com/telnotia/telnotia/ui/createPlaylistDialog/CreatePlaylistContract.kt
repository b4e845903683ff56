/*
 * Pairs a presenter that creates a playlist from a user id, visibility and title with a view that
 * receives an error text or a boolean result.
 */
package com.telnotia.telnotia.ui.createPlaylistDialog

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface CreatePlaylistContract {
  interface Presenter : BasePresenter {
    fun createPlaylist(userId: Int, isPublic: Boolean, title: String)
  }

  interface View : BaseView {

    fun showError(errorMessage: String)
    fun updateList(result: Boolean)

  }
}
