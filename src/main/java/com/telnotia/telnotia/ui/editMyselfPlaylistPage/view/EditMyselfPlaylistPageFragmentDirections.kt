/*
 * Builds the two navigation actions that leave the playlist edit page: one opens the edit dialog
 * with a callback, a title and a visibility flag, and the other opens a playlist by playlist id
 * and user id. Callers reach them only through the companion factories, typed as NavDirections,
 * and the navigation controller reads actionId plus the arguments Bundle. Each read of arguments
 * builds a fresh Bundle from the stored fields.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditPlaylistStatusCallback
import java.io.Serializable

/**
 * The private constructor means this class cannot be instantiated from outside; it serves only as
 * a holder for the companion factories.
 */
class EditMyselfPlaylistPageFragmentDirections private constructor() {
  private data class ActionEditMyselfPlaylistPageFragmentToEditPlaylistDialogFragment(
    val callback: EditPlaylistStatusCallback,
    val playlistTitle: String,
    val isPublic: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editMyselfPlaylistPageFragment_to_editPlaylistDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // How callback is stored depends on the declared interface type, not on the object passed.
      // Parcelable is tried first, then Serializable. If the interface extends neither,
      // UnsupportedOperationException is thrown when arguments is read, not when the direction is
      // created.
      if (Parcelable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
        result.putParcelable("callback", this.callback as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EditPlaylistStatusCallback::class.java)) {
        result.putSerializable("callback", this.callback as Serializable)
      } else {
        throw UnsupportedOperationException(EditPlaylistStatusCallback::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isPublic", this.isPublic)
      result.putString("playlistTitle", this.playlistTitle)
      return result
    }
  }

  private data class ActionEditMyselfPlaylistPageFragmentToPlaylistFragment(
    val playlistId: Int = -1,
    val userId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_editMyselfPlaylistPageFragment_to_playlistFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both ids are always written, so the -1 defaults reach the destination when the caller
      // leaves them out.
      result.putInt("playlistId", this.playlistId)
      result.putInt("userId", this.userId)
      return result
    }
  }

  companion object {
    /**
     * Defaults mirror the private class, so leaving out isPublic sends false.
     */
    fun actionEditMyselfPlaylistPageFragmentToEditPlaylistDialogFragment(
      callback: EditPlaylistStatusCallback,
      playlistTitle: String,
      isPublic: Boolean = false
    ): NavDirections =
        ActionEditMyselfPlaylistPageFragmentToEditPlaylistDialogFragment(callback, playlistTitle,
        isPublic)

    fun actionEditMyselfPlaylistPageFragmentToPlaylistFragment(
      playlistId: Int = -1,
      userId: Int = -1
    ): NavDirections = ActionEditMyselfPlaylistPageFragmentToPlaylistFragment(playlistId, userId)
  }
}
