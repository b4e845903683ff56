/*
 * Shows the signed-in user's playlists so a media item, identified by mediaId and artistId from
 * the navigation arguments, can be added to one or more of them. onViewCreated asks the presenter
 * for the playlists, and the presenter answers through the View callbacks: loadPlaylists replaces
 * the list, onCarrouselNextListLoaded appends a page, and the error methods report failures.
 * Tapping a row toggles its id in playlistsIds, and the done button sends those ids to the
 * presenter. A scroll listener asks for further pages and is gated by nextPlaylistListLoading.
 * Creating a playlist opens a dialog that reports back through update.
 */
package com.telnotia.telnotia.ui.addToPlaylist.view

import com.telnotia.telnotia.ui.commons.base.BaseFragment
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.addToPlaylists.PlaylistsResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentAddToPlaylistBinding
import com.telnotia.telnotia.ui.addToPlaylist.AddToPlaylistContract
import com.telnotia.telnotia.ui.addToPlaylist.presenter.AddToPlaylistPresenter
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import com.telnotia.telnotia.ui.itemPage.view.adapter.PlaylistsAdapter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddToPlaylistFragment : Hilt_AddToPlaylistFragment(), AddToPlaylistContract.View, UpdateCallback {

    private lateinit var binding: FragmentAddToPlaylistBinding

    private var mLayoutManager: LinearLayoutManager? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * True while a next page may be requested; the scroll listener sets it false when it asks for
     * a page, and it becomes true again when a page or a full list arrives, so each page is
     * requested at most once.
     */
    private var nextPlaylistListLoading = true
    private var addToPlaylistAvailable = false
    /**
     * Only assigned in loadPlaylists when a non-empty list arrives, so a reload drops any earlier
     * selection; addItemsToPlaylist checks isInitialized because it can still be unset.
     */
    private lateinit var playlistsIds: MutableList<Int>
    private var playlistAdapter: PlaylistsAdapter? = null

    private val args: AddToPlaylistFragmentArgs by navArgs()

    private val mediaId: Int by lazy { args.mediaId }
    private val artistId: Int by lazy { args.artistId }
    /**
     * Passed through the navigation directions so the create-playlist dialog can call update on
     * this fragment.
     */
    private val callback: UpdateCallback by lazy { this }

    val presenter: AddToPlaylistContract.Presenter by lazy {
        AddToPlaylistPresenter(
            preferencesManager = preferencesManager, view = this
        )
    }

    /**
     * The adapter is given this same list, so it is changed in place and then followed by a notify
     * call rather than being replaced.
     */
    private var playlistList = ArrayList<PlaylistModel>()
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. The runnable
     * re-fetches the playlists after a new one is created.
     */
    private val reloadHandler = Handler()
    private val reloadRunnable = Runnable { presenter.getUserPlaylists() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddToPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops a pending delayed reload so it cannot run after the view and its binding are gone.
        reloadHandler.removeCallbacks(reloadRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        // loadPlaylists only reaches the adapter through safe calls, so a result that arrives
        // before initUI still fills playlistList, which initUI then hands to the adapter.
        presenter.getUserPlaylists()
        initUI()
        setUpListeners()
    }

    private fun initUI() {
        playlistAdapter = PlaylistsAdapter(playlistList) { model -> addPlaylist(model) }
        binding.rcvPlaylists.adapter = playlistAdapter
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvPlaylists.layoutManager = mLayoutManager
    }

    /**
     * Called by the create-playlist dialog. true waits 2000 ms, then reloads the whole list; false
     * means the name was already taken.
     */
    override fun update(status: Boolean) {
        if (status) {
            view?.let { showSnackBar(getString(R.string.dialog_playlist_created), it) }
            reloadHandler.postDelayed(reloadRunnable, 2000)
        } else {
            Toast.makeText(context, "Playlist Already exists!", Toast.LENGTH_LONG).show()
        }
    }

    private fun createNewPlaylist() {
        context?.let {
            val userId = PreferencesManager(it).userId
            val directions =
                AddToPlaylistFragmentDirections.actionAddToPlaylistFragmentToCreateNewPlaylistDialog(
                    callback, userId
                )
            findNavController().navigate(directions)
        }
    }

    private fun configureToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarEditPlaylist.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarEditPlaylist.titleToolbarEdit.text = getString(R.string.add_to_playlist)
    }

    private fun setUpListeners() {
        binding.createNewPlaylist.lytPlaylistItem.setOnClickListener { createNewPlaylist() }
        binding.toolbarEditPlaylist.buttonDoneToolbarEdit.setOnClickListener { addItemsToPlaylist() }
        binding.toolbarEditPlaylist.buttonCancelToolbarEdit.setOnClickListener { goBack() }
    }

    private fun addItemsToPlaylist() {
        // Nothing is sent until at least one playlist has been toggled on.
        if (this::playlistsIds.isInitialized && playlistsIds.isNotEmpty()) {
            presenter.addItemsToPlaylist(artistId, mediaId, playlistsIds)
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.txtOptions)
        menuItem?.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    override fun showAddToPlaylistError(errorMessage: String) {
        Log.e(TAG, "Add to playlist ERROR: $errorMessage")
        // After a failed add the list is fetched again, and loadPlaylists then clears the current
        // selection.
        showSnackBar(binding.lytAddToPlaylist, errorMessage, R.color.orangey_red)
        presenter.getUserPlaylists()
    }

    override fun showGetUserPlaylistsError(errorMessage: String) {
        Log.e(TAG, "Get user playlists ERROR: $errorMessage")
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.unexpected_error_title))
        builder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        // Retry repeats the same fetch, so this dialog can appear again if the fetch keeps
        // failing.
        builder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
            dialog.dismiss()
            presenter.getUserPlaylists()
        }
        builder.create().show()
    }

    override fun playlistsAdded(addedPlaylistsResults: List<PlaylistsResultsModel>?) {
        // A non-empty result list counts as success and closes the screen; null or empty only
        // hides the list.
        if (!addedPlaylistsResults.isNullOrEmpty()) {
            view?.let { showSnackBar(getString(R.string.add_to_playlist_added), it) }
            findNavController().popBackStack()
        } else {
            binding.rcvPlaylists.gone()
        }
    }

    override fun onCarrouselNextListEmpty() {
        // Once the presenter reports no further pages, the listener is detached so scrolling stops
        // requesting them.
        binding.rcvPlaylists.removeOnScrollListener(onScrollListener as RecyclerView.OnScrollListener)
    }

    override fun onCarrouselNextListLoaded(playlistModels: List<PlaylistModel>?) {
        // Reopens paging, appends the page and reattaches a fresh scroll listener.
        nextPlaylistListLoading = true
        playlistModels?.let { playlistList.addAll(it) }
        binding.rcvPlaylists.adapter?.notifyDataSetChanged()
        setUpRecyclerScrollListener()
    }

    override fun loadPlaylists(playlistModels: List<PlaylistModel>?) {
        // An empty or null first page shows the empty-state text instead of the list.
        if (!playlistModels.isNullOrEmpty()) {
            binding.rcvPlaylists.visible()
            binding.tvNoPlaylistsResults.gone()
            playlistsIds = ArrayList()
            // Adapter selections and ids are reset together, so highlighted rows keep matching
            // playlistsIds.
            playlistAdapter?.selectedPositions?.clear()
            playlistList.clear()
            playlistList.addAll(playlistModels)
            playlistAdapter?.notifyDataSetChanged()
            nextPlaylistListLoading = true
            setUpRecyclerScrollListener()
        } else {
            binding.rcvPlaylists.gone()
            binding.tvNoPlaylistsResults.visible()
        }
    }

    private fun setUpRecyclerScrollListener() {
        // Removes the earlier listener first; otherwise listeners would stack up and each would
        // request the next page.
        onScrollListener?.let { binding.rcvPlaylists.removeOnScrollListener(it) }
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var visibleItemCount = 0
                var totalItemCount = 0
                var pastVisibleItems = 0
                // Only downward scrolls are measured, so scrolling up never triggers a load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager?.childCount ?: 0
                    totalItemCount = mLayoutManager?.itemCount ?: 0
                    pastVisibleItems = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    if (nextPlaylistListLoading) {
                        // Request the next page once the user scrolls within two items of the end
                        if (visibleItemCount + pastVisibleItems >= totalItemCount - 2) {
                            // Example: 20 items, 6 children on screen, first visible position 12,
                            // giving 6 + 12 = 18 >= 20 - 2, so one request is sent and further
                            // scroll events are ignored until the page arrives.
                            nextPlaylistListLoading = false
                            presenter.loadNextPagePlaylist(true)
                        }
                    }
                }
            }
        }
        binding.rcvPlaylists.addOnScrollListener(onScrollListener as RecyclerView.OnScrollListener)
    }

    private fun addPlaylist(playlistModel: PlaylistModel) {
        context?.let {
            // Toggles the id: the first tap on a playlist adds it and a second tap removes it.
            // remove takes the Int as an element, not as an index.
            if (playlistsIds.contains(playlistModel.id)) playlistsIds.remove(playlistModel.id) else playlistsIds.add(playlistModel.id)
            checkAddtoPlaylist()
        }
    }

    private fun checkAddtoPlaylist() {
        // The done icon is checked only while at least one playlist is selected; it turns grey
        // again when the last one is deselected.
        addToPlaylistAvailable = playlistsIds.isNotEmpty()
        context?.let {
            val drawable =
                if (addToPlaylistAvailable) R.drawable.ic_check else R.drawable.ic_check_grey
            binding.toolbarEditPlaylist.buttonDoneToolbarEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    it, drawable
                )
            )
        }
    }

    companion object {
        /**
         * Tag used by both error log calls.
         */
        val TAG: String = AddToPlaylistFragment::class.java.simpleName
    }
}
