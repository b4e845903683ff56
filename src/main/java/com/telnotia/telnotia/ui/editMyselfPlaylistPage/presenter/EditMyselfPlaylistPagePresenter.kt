/*
 * Sends the playlist-edit requests through ApiEditMyselfPlaylistsPageManager for the user id read
 * from PreferencesManager, and routes each outcome back to the view. Every public method does
 * nothing while context is null. Loading and playlist updates show progress and hide it again on
 * every outcome. Deletion chains into updateMediaPositions when positions remain, so a save with
 * deletions makes two requests in sequence and ends in a single saved dialog.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.presenter

import android.content.Context
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.seeAllMedias.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.editMyselfPlaylistPage.ApiEditMyselfPlaylistsPageManager
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditMyselfPlaylistPageContract

class EditMyselfPlaylistPagePresenter(private val context: Context?, var view: EditMyselfPlaylistPageContract.View) : EditMyselfPlaylistPageContract.Presenter {
    /**
     * Passed to view.showError so the view can tell which request failed.
     */
    companion object {
        const val TYPE_GET_MEDIAS = 0
        const val TYPE_UPDATE_MEDIA_POSITIONS = 1
        const val TYPE_DELETE_MEDIAS = 2
        const val TYPE_UPDATE_PLAYLIST = 3
    }

    /**
     * On success the list goes straight to setUpMedias; errors and suspensions both hide progress
     * first.
     */
    override fun getMediasFromPlaylist(playlistId: Int) {
        context?.let {
            view.showProgress()
            ApiEditMyselfPlaylistsPageManager.INSTANCE.getMediasFromPlaylist(PreferencesManager(context).userId, playlistId, object : CallbackMedias {
                override fun onSuccess(medias: List<MediaModel>) {
                    view.hideProgress()
                    view.setUpMedias(medias)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    view.showError(message, TYPE_GET_MEDIAS)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Deletes mediasIds first and sends the remaining positions only once that succeeds. For
     * example, removing 2 of 5 medias passes the 3 survivors as medias and ends in
     * showChangesSavedDialog(true) after the second call. An empty medias list skips the second
     * request. This chain shows no progress.
     */
    override fun updateWithDeleteMedias(playlistId: Int, mediasIds: List<Int>, medias: List<PositionModel>) {
        context?.let {
            ApiEditMyselfPlaylistsPageManager.INSTANCE.deleteMediasFromPlaylist(PreferencesManager(context).userId, playlistId, mediasIds, object : CallbackEmpty {
                override fun onSuccess() {
                    if (medias.isNotEmpty())
                        updateMediaPositions(playlistId, medias)
                    else
                        view.showChangesSavedDialog(true)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    // A failed delete ends the chain, so no positions are sent.
                    view.showError(message, TYPE_DELETE_MEDIAS)
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Also usable on its own for a reorder with no deletions, and it always passes true for goBack
     * on success.
     */
    override fun updateMediaPositions(playlistId: Int, medias: List<PositionModel>) {
        context?.let {
            ApiEditMyselfPlaylistsPageManager.INSTANCE.updateMediasPosition(PreferencesManager(context).userId, playlistId, medias, object : CallbackEmpty {
                override fun onSuccess() {
                    view.showChangesSavedDialog(true)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.showError(message, TYPE_UPDATE_MEDIA_POSITIONS)
                }

                override fun onSuspended(message: String?) {
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * The only path that passes false for goBack. title may be null and is handed to editPlaylist
     * unchanged.
     */
    override fun updatePlaylist(playlistId: Int, title: String?, isPublic: Boolean) {
        context?.let {
            view.showProgress()
            // editPlaylist takes isPublic before title, the reverse of this method's parameter
            // order.
            ApiEditMyselfPlaylistsPageManager.INSTANCE.editPlaylist(PreferencesManager(context).userId, playlistId, isPublic, title, object : CallbackEmpty {
                override fun onSuccess() {
                    view.hideProgress()
                    view.showChangesSavedDialog(false)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    view.showError(message, TYPE_UPDATE_PLAYLIST)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
