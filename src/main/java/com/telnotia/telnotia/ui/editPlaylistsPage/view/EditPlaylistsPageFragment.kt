/*
 * A screen where the user reorders playlists by dragging rows up or down, then saves the new
 * order. On view creation it sets up the toolbar, the RecyclerView with its adapter and drag
 * helper, and the button listeners, then asks the presenter for playlists. The presenter answers
 * through setUpPlaylists, which keeps the list that drags reorder. Each drag swaps entries in that
 * list and marks changes as pending. The done button turns the list into numbered positions for
 * the presenter, whose success callback shows a snackbar and leaves after two seconds. Errors open
 * a dialog whose retry repeats either the load or the save.
 */
package com.telnotia.telnotia.ui.editPlaylistsPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentEditPlaylistPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.editPlaylistsPage.EditPlaylistsPageContract
import com.telnotia.telnotia.ui.editPlaylistsPage.presenter.EditPlaylistsPagePresenter
import com.telnotia.telnotia.ui.editPlaylistsPage.view.adapter.EditPlaylistsPageAdapter
import java.util.Collections

class EditPlaylistsPageFragment : BaseFragment(), EditPlaylistsPageContract.View {

    companion object {
        private const val TAG = "EditPlaylistsPageFragment"
    }

    val presenter: EditPlaylistsPageContract.Presenter by lazy {
        EditPlaylistsPagePresenter(context, this)
    }
    private var binding: FragmentEditPlaylistPageBinding? = null
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after touchHelper, which is
     * declared below, has been initialised.
     */
    private val adapter: EditPlaylistsPageAdapter by lazy { EditPlaylistsPageAdapter(touchHelper) }
    var playlistsList: List<PlaylistModel> = emptyList()
    /**
     * Set once a drag moves a row to a different index; decides whether the done button saves or
     * only goes back.
     */
    var enabledChangePositions = false
    /**
     * Kept in a field so retry key 1 can resend exactly the positions that failed.
     */
    var newPlaylistsPositions: List<PositionModel> = emptyList()

    private val touchHelper = ItemTouchHelper(object :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Each callback swaps just the two rows involved, so a drag across several rows is
            // applied as a series of swaps.
            Collections.swap(playlistsList, fromPosition, toPosition)
            // A move onto its own index changes nothing, so it does not mark changes as pending.
            if (fromPosition != toPosition) {
                enabledChanges()
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditPlaylistPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getWSActivity()?.setSupportActionBar(binding?.toolbarEditPlaylist?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        binding?.toolbarEditPlaylist?.titleToolbarEdit?.text = context?.getString(R.string.edit_playlists_title_page)

        context?.let { context ->
            binding?.toolbarEditPlaylist?.buttonDoneToolbarEdit?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_check)
            )
        }

        binding?.rcvMyPlaylists?.layoutManager = LinearLayoutManager(context)
        binding?.rcvMyPlaylists?.adapter = adapter
        // Attached after the adapter is set, so drags act on the bound list.
        touchHelper.attachToRecyclerView(binding?.rcvMyPlaylists)

        setUpListeners()
        presenter.getPlaylists()
    }

    private fun setUpListeners() {
        binding?.toolbarEditPlaylist?.buttonDoneToolbarEdit?.setOnClickListener {

            // The flag is cleared after sending, so a second tap with no new drag just goes back.
            if (enabledChangePositions) {
                changePositions()
                enabledChangePositions = false
            } else {
                goBack()
            }
        }

        binding?.toolbarEditPlaylist?.buttonCancelToolbarEdit?.setOnClickListener {
            goBack()
        }
    }

    private fun changePositions() {
        // Positions are 1-based in list order. For example, [A, B, C] dragged to [B, A, C] gives
        // (B.id, 1), (A.id, 2), (C.id, 3).
        newPlaylistsPositions = playlistsList.mapIndexed { index, playlistModel ->
            PositionModel(
                playlistModel.id,
                index + 1
            )
        }
        presenter.updatePositions(newPlaylistsPositions)
    }

    /**
     * Called from onMove; sets the done icon and records that there are unsaved changes.
     */
    fun enabledChanges() {
        context?.let { context ->
            binding?.toolbarEditPlaylist?.buttonDoneToolbarEdit?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_check)
            )
        }

        enabledChangePositions = true
    }

    override fun onPositionsChanged() {
        view?.let {
            showSnackBar(getString(R.string.dialog_changes_saved), it)
        }
        // Waits 2000 ms so the snackbar can be seen. The isAdded check skips navigation and the
        // preference write if the fragment has already left.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            goBack()
            context?.let { PreferencesManager(it).updateFragment = true }
        }, 2000)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun setUpPlaylists(playlists: List<PlaylistModel>) {
        playlistsList = playlists
        adapter.onItems(playlists)
    }

    /**
     * The error is logged even when detached, but the dialog needs an attached fragment.
     */
    override fun showError(error: String, retryKey: Int) {
        Log.e(TAG, "Edit Playlist page data ERROR: $error")
        if (!isAdded) return
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.unexpected_error_title))
        builder.setMessage(getString(R.string.unexpected_error_description, error))
        builder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
            dialog.dismiss()
            // 0 retries loading the playlists, 1 retries saving the new positions
            when(retryKey) {
                0 -> presenter.getPlaylists()
                1 -> presenter.updatePositions(newPlaylistsPositions)
                else -> Unit
            }
        }
        builder.create().show()
    }

}
