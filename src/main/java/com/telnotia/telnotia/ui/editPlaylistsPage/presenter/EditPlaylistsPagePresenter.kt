/*
 * Loads the current user's playlists and saves their reordered positions through
 * ApiEditPlaylistsPageManager, passing each callback outcome to the view. The user id is read from
 * a new PreferencesManager on every call, and neither request is sent when context is null. Both
 * requests report suspension through onSuspended, separately from ordinary errors, and only the
 * error message, not its code, reaches the view.
 */
package com.telnotia.telnotia.ui.editPlaylistsPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.manager.editPlaylistsPage.ApiEditPlaylistsPageManager
import com.telnotia.telnotia.ui.editPlaylistsPage.EditPlaylistsPageContract

class EditPlaylistsPagePresenter(
    private val context: Context?,
    var view: EditPlaylistsPageContract.View
) : EditPlaylistsPageContract.Presenter {

    companion object {
        private const val TAG = "EditPlaylistsPagePresenter"
        /**
         * Passed to showError as its type so the view can tell which of the two requests failed.
         */
        const val TYPE_GET_MY_PLAYLISTS = 0
        const val TYPE_UPDATE_POSITIONS = 1
    }

    override fun getPlaylists() {
        // Progress is shown before the context check, and each of the three callbacks hides it
        // again.
        view.showProgress()

        context?.let {
            ApiEditPlaylistsPageManager.INSTANCE.getPlaylistsByUser(PreferencesManager(it).userId, object : CallbackPlaylists {
                override fun onSuccess(playlists: List<PlaylistModel>) {
                    view.hideProgress()
                    view.setUpPlaylists(playlists)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    // The error code is only logged; hasFreeTrial is not used.
                    Log.e(TAG, "Get my PLaylists. ERROR: $errorCode - $message")
                    view.hideProgress()
                    view.showError(message, TYPE_GET_MY_PLAYLISTS)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    // Suspension carries a message that may be null and goes to the view as is.
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Sends the new positions without showing progress; success brings no data back and only calls
     * onPositionsChanged.
     */
    override fun updatePositions(playlists: List<PositionModel>) {
        context?.let {
            ApiEditPlaylistsPageManager.INSTANCE.updatePlaylistsPosition(PreferencesManager(it).userId, playlists, object : CallbackEmpty {
                override fun onSuccess() {
                    view.onPositionsChanged()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    Log.e(TAG, "Update playlists positions. ERROR: $errorCode - $message")
                    view.showError(message, TYPE_UPDATE_POSITIONS)
                }

                override fun onSuspended(message: String?) {
                    // hideProgress is called here although this request never showed progress.
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
