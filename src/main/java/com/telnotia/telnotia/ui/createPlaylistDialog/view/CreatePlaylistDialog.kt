/*
 * Dialog that collects a playlist title and a public flag, then asks the presenter to create the
 * playlist for the user id taken from the navigation arguments. A text watcher tracks the title
 * and enables saving only while it is non-empty, and the switch updates isPublic. The presenter
 * calls back into updateList, showError, onSuspended and the progress methods. On updateList the
 * dialog sets a preference flag, dismisses itself and passes the result to the optional callback
 * from its arguments.
 */
package com.telnotia.telnotia.ui.createPlaylistDialog.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.DialogCreatePlaylistBinding
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import com.telnotia.telnotia.ui.createPlaylistDialog.CreatePlaylistContract
import com.telnotia.telnotia.ui.createPlaylistDialog.presenter.CreatePlaylistPresenter
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity

class CreatePlaylistDialog : DialogFragment(), CreatePlaylistContract.View {

  private val args: CreatePlaylistDialogArgs by navArgs()

  private lateinit var binding: DialogCreatePlaylistBinding

  /**
   * userId and callback are read from the navigation args only on first use, after the fragment
   * has its arguments.
   */
  private val userId by lazy { args.userId }
  private val callback: UpdateCallback? by lazy { args.callback }

  /**
   * Defaults to public until the switch's checked-change listener fires.
   */
  private var isPublic = true
  /**
   * Assigned by the text watcher on each non-empty change. When the field is cleared it keeps the
   * previous value while saving is disabled.
   */
  private lateinit var playlistTitle: String
  /**
   * Created lazily so it receives the fragment's context at first use, not at construction, when a
   * fragment has no context yet.
   */
  private val presenter: CreatePlaylistContract.Presenter by lazy { CreatePlaylistPresenter(context, this) }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogCreatePlaylistBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btnCancel.setOnClickListener{}
    binding.btnSavePlaylist.setOnClickListener{
      presenter.createPlaylist(userId, isPublic, playlistTitle)
    }

    binding.btnIsPublic.setOnCheckedChangeListener{ _, isChecked ->
      isPublic  = isChecked
    }

    // Cancel only dismisses the dialog, and no request is made.
    binding.btnCancel.setOnClickListener { dismiss() }

    binding.editPlaylistTitle.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Saving is only possible with a non-empty title
        if(text.isNullOrEmpty()) {
          binding.btnSavePlaylist.isEnabled = false
        } else {
          playlistTitle = text.toString()
          binding.btnSavePlaylist.isEnabled = true
        }
      }

      override fun afterTextChanged(editable: Editable?) {}
    })
  }

  override fun showError(errorMessage: String) {
    Log.e(TAG, "Create playlist page data ERROR: $errorMessage")
    // The alert needs an attached activity. After detach, only the log line is left.
    if (!isAdded) return

    val dialogBuilder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
    dialogBuilder.setTitle(getString(R.string.unexpected_error_title))
    dialogBuilder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
    dialogBuilder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
      dialog.dismiss()
      // Clearing the title fires the watcher with empty text, which disables saving until a new
      // title is typed.
      binding.editPlaylistTitle.text.clear()
    }
    val alertDialog: AlertDialog = dialogBuilder.create()
    alertDialog.show()
  }

  override fun updateList(result: Boolean) {
    // Sets updateFragment in preferences before dismissing. The result is then handed to the
    // callback, if one was passed: true when the playlist was created, false when the presenter
    // saw a 409.
    context?.let { PreferencesManager(it).updateFragment = true }
    dismiss()
    callback?.update(result)
  }

  /**
   * Any pause, such as the app going to the background, closes the dialog, so it does not outlast
   * a pause.
   */
  override fun onPause() {
    dismiss()
    super.onPause()
  }

  override fun showProgress() { showProgressDialog(activity) }

  override fun hideProgress() { hideProgressDialog(activity) }

  override fun showMessage(title: String?, message: String) {}

  /**
   * Dismisses first, then opens the suspended-user screen only while the fragment is still
   * attached, since startActivity needs a host.
   */
  override fun onSuspended(message: String?) {
    dismiss()
    if(isAdded){
      startActivity(Intent(context, UserSuspendedActivity ::class.java))
    }
  }

  override fun onMaxTVs(message: String) {
  }

  companion object{
    private const val TAG = "CreatePlaylistDialog"
  }
}
