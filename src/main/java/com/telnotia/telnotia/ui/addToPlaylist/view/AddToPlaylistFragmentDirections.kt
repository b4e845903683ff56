/*
 * Builds the navigation action from the add-to-playlist screen to the create-playlist dialog. The
 * companion factory wraps a callback and a user id in a private NavDirections. Its arguments
 * getter packs them into a new Bundle each time it is read. The private constructor leaves the
 * factory as the only way to get an instance.
 */
package com.telnotia.telnotia.ui.addToPlaylist.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import java.io.Serializable

class AddToPlaylistFragmentDirections private constructor() {
    private data class ActionAddToPlaylistFragmentToCreateNewPlaylistDialog(
        val callback: UpdateCallback,
        val userId: Int = -1
    ) : NavDirections {
        /**
         * Navigation uses this id to find the destination in the navigation graph.
         */
        override val actionId: Int = R.id.action_addToPlaylistFragment_to_CreateNewPlaylistDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                // The callback is stored under whichever interface UpdateCallback implements, with
                // Parcelable checked first. If it implements neither, the exception is thrown only
                // when arguments is read, not when the factory is called.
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

    companion object {
        /**
         * When userId is left out, the dialog receives -1.
         */
        fun actionAddToPlaylistFragmentToCreateNewPlaylistDialog(callback: UpdateCallback, userId:
        Int = -1): NavDirections =
                ActionAddToPlaylistFragmentToCreateNewPlaylistDialog(callback, userId)
    }
}
