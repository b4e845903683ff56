/*
 * Builds the navigation actions that leave the playlists page: companion factory methods return
 * NavDirections that pair an action id with an argument Bundle, and the fragment passes them to
 * findNavController().navigate. Two actions carry arguments through private data classes, while
 * the edit action carries none. The Bundle is rebuilt each time arguments is read.
 */
package com.telnotia.telnotia.ui.myPlaylistsPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import java.io.Serializable

class MyPlaylistsPageFragmentDirections private constructor() {
    /**
     * callback has no default and must be given; userId falls back to -1.
     */
    private data class ActionMyPlaylistsPageFragmentToCreateNewPlaylistDialog(
        val callback: UpdateCallback,
        val userId: Int = -1
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_myPlaylistsPageFragment_to_CreateNewPlaylistDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("userId", this.userId)
            if (Parcelable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                result.putParcelable("callback", this.callback as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UpdateCallback::class.java)) {
                result.putSerializable("callback", this.callback as Serializable)
            } else {
                throw UnsupportedOperationException(UpdateCallback::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionMyPlaylistsPageFragmentToPlaylistFragment(
        val playlistId: Int = -1,
        val userId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPlaylistsPageFragment_to_playlistFragment

        /**
         * Both ids are stored as Int under "playlistId" and "userId"; -1 is stored for any id not
         * given.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("playlistId", this.playlistId)
            result.putInt("userId", this.userId)
            return result
        }
    }

    companion object {
        fun actionMyPlaylistsPageFragmentToCreateNewPlaylistDialog(
            callback: UpdateCallback,
            userId: Int = -1
        ): NavDirections = ActionMyPlaylistsPageFragmentToCreateNewPlaylistDialog(callback, userId)

        fun actionMyPlaylistsPageFragmentToPlaylistFragment(
            playlistId: Int = -1,
            userId: Int = -1
        ): NavDirections = ActionMyPlaylistsPageFragmentToPlaylistFragment(playlistId, userId)

        /**
         * An action with an id only, so the edit page receives no arguments.
         */
        fun actionMyPlaylistsPageFragmentToEditPlaylistPageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myPlaylistsPageFragment_to_editPlaylistPageFragment)
    }
}
