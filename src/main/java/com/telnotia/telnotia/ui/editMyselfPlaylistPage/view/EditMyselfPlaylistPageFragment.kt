/*
 * Shows one playlist for editing and sends the user's changes to the presenter when the done
 * button is tapped. setUpMedias gives the adapter a header row followed by the medias and keeps a
 * parallel mediasList, so media i sits at adapter position i + 1. Drags, removals from the
 * adapter, and title or visibility edits that the dialog returns through updatePlaylistStatus all
 * change that state and set enabledChanges. On done, updatePlaylist sends the title and
 * visibility, then either the new 1-based positions or those positions together with the removed
 * ids. The View methods showChangesSavedDialog and showError handle the outcome.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PositionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentEditMyselfPlaylistPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditMyselfPlaylistPageContract
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.EditPlaylistStatusCallback
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.presenter.EditMyselfPlaylistPagePresenter
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.view.adapter.EditMyselfPlaylistsPageAdapter
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import java.io.Serializable

class EditMyselfPlaylistPageFragment : BaseFragment(), EditMyselfPlaylistPageContract.View, Serializable,
    EditPlaylistStatusCallback {
    private lateinit var binding: FragmentEditMyselfPlaylistPageBinding
    /**
     * Created on first use, which is in onActivityCreated, so context is available by then.
     */
    val presenter: EditMyselfPlaylistPageContract.Presenter by lazy { EditMyselfPlaylistPagePresenter(context, this) }

    private var enabledChanges = false

    /**
     * Lazy because touchHelper is declared further down; by the first access in onActivityCreated,
     * construction has finished and touchHelper is set.
     */
    private val adapter: EditMyselfPlaylistsPageAdapter by lazy {
        EditMyselfPlaylistsPageAdapter(
            touchHelper,
            { media -> removeMedia(media) },
            { openEditPlaylistDialog(it) })
    }

    /**
     * Passed to the edit dialog as its callback; the fragment also implements Serializable.
     */
    private val callback: EditPlaylistStatusCallback by lazy {
        this
    }

    val args: EditMyselfPlaylistPageFragmentArgs by navArgs()

    val playlistId: Int by lazy { args.playlistId }
    val userId: Int by lazy { args.userId }
    private val playlistName: String by lazy { args.playlistName }

    val isPublic: Boolean by lazy { args.isPublic }
    val imageBackground: String? by lazy { args.background }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditMyselfPlaylistPageBinding.inflate(inflater, container, false)

        return binding.root
    }
    /**
     * All setup runs here because it needs the binding created in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar carries its own done and cancel buttons, so the action bar title is hidden.
        getWSActivity()?.setSupportActionBar(binding.toolbarEditPlaylist.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        // Seeds the pending values from the arguments, so a save that never opens the dialog
        // resends the current title and visibility.
        newTitle = playlistName
        newIsPublic = isPublic

        binding.rcvMyPlaylistsItems.layoutManager = LinearLayoutManager(context)
        binding.rcvMyPlaylistsItems.setHasFixedSize(true)
        binding.rcvMyPlaylistsItems.adapter = adapter
        touchHelper.attachToRecyclerView(binding.rcvMyPlaylistsItems)

        // Requests the playlist's medias; setUpMedias is the View method that fills the list.
        presenter.getMediasFromPlaylist(playlistId)

        enabledChanges = false
        binding.toolbarEditPlaylist.buttonDoneToolbarEdit.isClickable = true
        context?.let {
            binding.toolbarEditPlaylist.buttonDoneToolbarEdit
                .setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check))
        }
        setUpListeners()
    }


    /**
     * Entry point for the dialog. It stores the pending values, updates the header row's title and
     * marks the page as changed.
     */
    override fun updatePlaylistStatus(title: String, isPublic: Boolean) {
        newIsPublic = isPublic
        newTitle = title

        adapter.changeTitle(title)
        enableButtonDone()

    }

    private fun setUpListeners() {
        binding.toolbarEditPlaylist.buttonDoneToolbarEdit.setOnClickListener { updatePlaylist() }
        binding.toolbarEditPlaylist.buttonCancelToolbarEdit.setOnClickListener { goBack() }
    }

    /**
     * Filled only when saving, by updatePlaylist, from the order in mediasList.
     */
    var newMediasPositon: List<PositionModel> = emptyList()
    var mediasList: MutableList<MediaModel> = mutableListOf()
    var mediasIdsToDelete: MutableList<Int> = mutableListOf()
    var newIsPublic = false
    var newTitle: String = ""
    /**
     * Called from the adapter's remove action. The id is queued even when the media is not found
     * in mediasList, in which case remove changes nothing.
     */
    internal fun removeMedia(media: MediaModel) {
        enableButtonDone()
        mediasIdsToDelete.add(media.id)
        mediasList.remove(media)
    }

    /**
     * The flag and the button are updated only while the fragment has a context; when detached,
     * this call does nothing.
     */
    private fun enableButtonDone() {
        context?.let {
            enabledChanges = true
            binding.toolbarEditPlaylist.buttonDoneToolbarEdit.isClickable = true
            binding.toolbarEditPlaylist.buttonDoneToolbarEdit
                .setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check))
        }
    }

    private fun updatePlaylistTitle() {
        presenter.updatePlaylist(playlistId, newTitle, newIsPublic)
    }

    /**
     * With no changes, done just pops back. Otherwise the button is made unclickable until
     * showError re-enables it, and the title and visibility are always sent first. For example,
     * mediasList [id 7, id 3] gives positions (7, 1) and (3, 2).
     */
    private fun updatePlaylist() {
        if (enabledChanges) {
            binding.toolbarEditPlaylist.buttonDoneToolbarEdit.isClickable = false
            updatePlaylistTitle()

            if (mediasList.isNotEmpty()) {
                newMediasPositon = mediasList.mapIndexed { index: Int, mediaModel: MediaModel ->
                    PositionModel(
                        id = mediaModel.id,
                        position = index + 1,
                    )
                }

                if (mediasIdsToDelete.isNotEmpty()) {
                    presenter.updateWithDeleteMedias(playlistId, mediasIdsToDelete, newMediasPositon)
                } else {
                 presenter.updateMediaPositions(playlistId, newMediasPositon)
                }
            } else presenter.updateWithDeleteMedias(playlistId, mediasIdsToDelete, newMediasPositon)
        } else
            goBack()
    }

    /**
     * Clears the flag, so a later done tap only goes back unless something changes again. The
     * snackbar is anchored to the activity's mainFragment view.
     */
    override fun showChangesSavedDialog(goBack: Boolean) {
        enabledChanges = false
        if (context != null) {
            activity?.let {
                val message = getString(R.string.dialog_changes_saved)
                val view = it.findViewById<View>(R.id.mainFragment)
                showSnackBar(message, view)
            }

            if (goBack)
                navigateToPlaylistPage()
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Sets the updateFragment preference before leaving the page.
     */
    private fun navigateToPlaylistPage() {
        context?.let {
            PreferencesManager(it).updateFragment = true
        }

        findNavController().popBackStack()
    }

    // Adapter position 0 holds the playlist header, which cannot be dragged or replaced
    private val touchHelper = ItemTouchHelper(object :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // View type 0 is the header row. Returning 0 blocks any drag that starts on it.
            if (viewHolder.itemViewType == 0) {
                return 0
            } else {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            // Clamped to 1, so a drop onto the header or onto an unbound position lands on the
            // first media instead. Dragging from adapter position 3 to 1 swaps mediasList indices
            // 2 and 0.
            val toPosition = target.adapterPosition.coerceAtLeast(1)

            if (fromPosition == 0) {
                return false
            }

            java.util.Collections.swap(mediasList, fromPosition - 1, toPosition - 1)
            // The adapter's own list moves too, so a delete or a rebind after the drag reads the
            // row shown there.
            java.util.Collections.swap(adapter.items, fromPosition, toPosition)
            enableButtonDone()
            adapter.notifyItemMoved(fromPosition, toPosition)

            return true
        }

        // Swipe directions are 0, so nothing swipes.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    /**
     * setUpMedias puts one of these at the head of the adapter's list, carrying the playlist name.
     */
    class HeaderModel(val text: String)
    /**
     * The dialog is seeded from newTitle and newIsPublic, so it shows edits made earlier on this
     * page.
     */
    internal fun openEditPlaylistDialog(isPublic : Boolean) {
        val action =
            EditMyselfPlaylistPageFragmentDirections.actionEditMyselfPlaylistPageFragmentToEditPlaylistDialogFragment(
                callback,
                newTitle,
                newIsPublic)

        findNavController().navigate(action)
    }

    override fun setUpMedias(medias: List<MediaModel>) {
        // The no-results label is only ever made visible here, never hidden.
        if (medias.isEmpty())
            binding.tvItemsPlaylistNoResults.visibility = View.VISIBLE

        imageBackground?.let {
            binding.igvMyPlaylistBackgroundImage
                .loadImageBlur(it.getUriOrEmptyUri())
        }

        val list = ArrayList<Any>()
        list.add(HeaderModel(playlistName))
        medias.forEach { list.add(it) }
        // Copying the medias resets the working order to the loaded one, matching the adapter rows
        // after the header.
        mediasList = medias.toMutableList()

        adapter.onItems(list)
    }

    override fun showError(message: String, code: Int) {
        Log.e(TAG, "Edit Playlist page data ERROR: $message")
        if (context == null) return
        // Lets the user tap done again to retry the save.
        binding.toolbarEditPlaylist.buttonDoneToolbarEdit.isClickable = true

        // The retry button only dismisses the dialog. enabledChanges is still true, so tapping
        // done again resends everything.
        AlertDialog.Builder(activity, R.style.WSDialogTheme).apply {
            setTitle(getString(R.string.unexpected_error_title))
            setMessage(getString(R.string.unexpected_error_description, message))
            setPositiveButton(
                getString(R.string.button_retry)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            create().show()
        }
    }

    companion object {
        private const val TAG = "EditMyselfPlaylistPageFragment"
    }
}
