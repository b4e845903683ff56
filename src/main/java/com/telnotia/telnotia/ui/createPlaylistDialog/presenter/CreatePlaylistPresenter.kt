/*
 * Creates a playlist through the shared playlists API manager and maps the asynchronous outcome
 * onto the view. Progress is shown before the request and hidden in each of the three callbacks.
 * Success reports true. A 409 error reports false instead of showing an error. Other errors pass
 * their message to showError, and a suspension is forwarded to the view.
 */
package com.telnotia.telnotia.ui.createPlaylistDialog.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.remote.callback.myPlaylists.CallbackCreatePlaylist
import com.telnotia.telnotia.data.remote.manager.myPlaylistsPage.ApiMyPlaylistsPageManager
import com.telnotia.telnotia.ui.createPlaylistDialog.CreatePlaylistContract

class CreatePlaylistPresenter(private val context: Context?, var view: CreatePlaylistContract.View) : CreatePlaylistContract.Presenter {

  override fun createPlaylist(userId: Int, isPublic: Boolean, title: String) {
    // Without a context the call does nothing, so the view gets neither progress nor any callback.
    if(context != null) {
      view.showProgress()
      ApiMyPlaylistsPageManager.INSTANCE.createPlaylist(userId, isPublic, title, object : CallbackCreatePlaylist{
        override fun onSuccess(data: Int) {
          view.hideProgress()
          view.updateList(true)
        }

        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          view.hideProgress()
          Log.e(TAG, "createPlaylist. ERROR: $errorCode - $message")
          if(errorCode == PLAYLIST_EXISTS){
            view.updateList(false)
          } else {
            view.showError(message)
          }
        }

        override fun onSuspended(message: String?) {
          view.hideProgress()
          view.onSuspended(message)
        }
      })
    }
  }
  companion object{
    private const val TAG = "CreatePlaylistPresenter"
    private const val PLAYLIST_EXISTS = 409
  }
}
