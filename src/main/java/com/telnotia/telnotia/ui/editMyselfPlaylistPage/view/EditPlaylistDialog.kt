/*
 * Shows a dialog prefilled with a playlist's title and public flag from the navigation arguments.
 * On save, it passes the edited values to the callback from those arguments and closes. Cancelling
 * or pausing closes the dialog without calling the callback.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.databinding.DialogEditPlaylistBinding
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditPlaylistStatusCallback
import java.io.Serializable

/**
 * 編輯使用者播放清單的提示框
 */
class EditPlaylistDialog : DialogFragment(),Serializable {
    companion object

    private var binding: DialogEditPlaylistBinding? = null
    private val args: EditPlaylistDialogArgs by navArgs()
    /**
     * Lazy so the arguments are first read in onViewCreated, after the fragment's arguments are
     * attached.
     */
    private val callback: EditPlaylistStatusCallback? by lazy { args.callback }
    private val isPublic: Boolean by lazy { args.isPublic }
    private val playlistTitle:String by lazy{args.playlistTitle}

    private lateinit var newPlaylistTitle: String
    private var newIsPublic: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEditPlaylistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.editPlaylistTitle?.setText(playlistTitle)
        binding?.btnIsPublic?.isChecked=isPublic

        /**點擊儲存按鈕後，將欄位的資料更新為新的值*/
        binding?.btnSavePlaylist?.setOnClickListener {
            // An empty field turns the save into a no-op and the dialog stays open; a title of
            // only spaces is not empty and is accepted.
            if (binding?.editPlaylistTitle?.text.toString()!="") {
                newPlaylistTitle = binding?.editPlaylistTitle?.text.toString()
                // Reads the switch directly, so the value kept by the change listener is
                // overwritten here.
                newIsPublic = binding?.btnIsPublic?.isChecked == true
                callback?.updatePlaylistStatus(newPlaylistTitle, newIsPublic)
                dismiss()
            }
        }

        /**設定新選取之後的值,但尚未套用 (如果要套用，按下儲存按鈕才可以)*/
        binding?.btnIsPublic?.setOnCheckedChangeListener { _, isChecked ->
            newIsPublic = isChecked
        }

        /**拒絕變更值，並關閉提示框*/
        binding?.btnCancel?.setOnClickListener {
            this.dismiss()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onPause() {
        // Edits not yet saved are dropped whenever the fragment pauses, because the callback is
        // never invoked on this path.
        this.dismiss()
        super.onPause()
    }

}
