/*
 * Shows the signed-in user's playlists in a vertical list, loads them through the presenter and
 * pages in more as the user scrolls down. The presenter reports back through the View contract
 * methods (onPlaylists, onPlaylistNextListLoaded, onPlaylistNextListEmpty, showError). Those
 * methods update myPlaylistList, which the adapter shares, and re-arm the nextPlaylistListLoading
 * gate that the scroll listener checks before asking for another page. Order matters: onCreateView
 * inflates the binding, onViewCreated builds the adapter, and onActivityCreated sets up the
 * toolbar and asks for the first page. Row clicks, the edit menu item and the create row each lead
 * to another screen through the generated directions.
 */
package com.telnotia.telnotia.ui.myPlaylistsPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentMyPlaylistsPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import com.telnotia.telnotia.ui.myPlaylistsPage.MyPlaylistsPageContract
import com.telnotia.telnotia.ui.myPlaylistsPage.presenter.MyPlaylistsPagePresenter
import com.telnotia.telnotia.ui.myPlaylistsPage.view.adapter.MyPlaylistsPageAdapter

class MyPlaylistsPageFragment : BaseFragment(), MyPlaylistsPageContract.View, UpdateCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentMyPlaylistsPageBinding? = null

    /**
     * The adapter holds this same list, which is changed in place before the adapter is notified;
     * it must never be reassigned, or the adapter would keep showing the old list.
     */
    private val myPlaylistList = arrayListOf<PlaylistModel>()
    private var myPlaylistAdapter: MyPlaylistsPageAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Paging gate: true lets the scroll listener request another page. It is set false when a
     * request is sent and back to true when a page arrives, so one scroll burst sends only one
     * request.
     */
    private var nextPlaylistListLoading = true
    /**
     * Kept so the previous listener can be removed before a new one is added; without that, each
     * page load would stack another listener.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The fragment itself, handed to the create dialog as its UpdateCallback so the result comes
     * back to update().
     */
    private val callback by lazy { this }
    /**
     * Built on first use, and the context is read at that moment, so the first access must happen
     * while the fragment is attached, as it is in onActivityCreated.
     */
    private val presenter by lazy {
        MyPlaylistsPagePresenter(
            context,
            this
        ) as MyPlaylistsPageContract.Presenter
    }

    companion object {
        val TAG: String = MyPlaylistsPageFragment::class.java.simpleName

        /**
         * Passed to showError so the retry button knows which request to repeat.
         */
        const val TYPE_GET_MY_PLAYLISTS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMyPlaylistsPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onViewCreated, so the adapter already exists when the first results
        // reach onPlaylists.
        getWSActivity()?.setSupportActionBar(binding?.myPlaylistsToolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        setHasOptionsMenu(true)

        binding?.myPlaylistsToolbar?.title?.text = getString(R.string.My_playlists_title_page)

        presenter.getMyPlaylists()

        binding?.createNewPlaylist?.lytPlaylistItem?.setOnClickListener {
            createNewPlaylist()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // Row clicks are sent to onPlaylistClicked.
        myPlaylistAdapter = MyPlaylistsPageAdapter(myPlaylistList, this::onPlaylistClicked)
        binding?.rcvMyPlaylists?.adapter = myPlaylistAdapter
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rcvMyPlaylists?.layoutManager = mLayoutManager
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_item_edit -> {
                editPlaylists()
                false
            }
            else -> false
        }
    }

    /**
     * The shared toolbar menu is reused with only the edit item shown; the findItem results are
     * used without null checks, so the menu resource must contain all three ids.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val shareItem = menu.findItem(R.id.menu_item_share)
        val optionItem = menu.findItem(R.id.action_options)
        val editItem = menu.findItem(R.id.menu_item_edit)

        shareItem.isVisible = false
        optionItem.isVisible = false
        editItem.isVisible = true

        super.onPrepareOptionsMenu(menu)
    }

    override fun showError(message: String, type: Int) {
        Log.e(TAG, "Playlist page data ERROR: $message")
        // The error is logged before the check, so it is recorded even when the fragment is
        // detached and no dialog can be built.
        if (!isAdded) return
        val dialog = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        dialog.setTitle(getString(R.string.unexpected_error_title))
        dialog.setMessage(getString(R.string.unexpected_error_description, message))
        dialog.setPositiveButton(getString(R.string.button_retry)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Retry repeats the request that matches type; any other type only dismisses the
            // dialog.
            when (type) {
                TYPE_GET_MY_PLAYLISTS -> presenter.getMyPlaylists()
            }
        }

        dialog.create().show()
    }

    private fun editPlaylists() {
        val action = MyPlaylistsPageFragmentDirections.actionMyPlaylistsPageFragmentToEditPlaylistPageFragment()
        findNavController().navigate(action)
    }

    private fun onPlaylistClicked(playlistModel: PlaylistModel) {
        val action = MyPlaylistsPageFragmentDirections.actionMyPlaylistsPageFragmentToPlaylistFragment(playlistModel.id, playlistModel.userId)
        findNavController().navigate(action)
    }

    /**
     * Does nothing when the fragment is not attached; the user id is read from saved preferences.
     */
    private fun createNewPlaylist() {
        context?.let{
            val userId = PreferencesManager(it).userId
            val action = MyPlaylistsPageFragmentDirections.actionMyPlaylistsPageFragmentToCreateNewPlaylistDialog(callback, userId)
            findNavController().navigate(action)
        }
    }

    /**
     * true means the playlist was created: the list is reloaded after 1000 ms and a snackbar
     * appears at 1500 ms on the view taken now. Each delayed block checks context, so it skips its
     * work if the fragment has been detached in the meantime.
     */
    override fun update(status: Boolean) {
        val view: View?
        if (status) {
            view = getView()
            view?.let {
                Handler().postDelayed({
                    if (context != null) presenter.getMyPlaylists()
                }, 1000)
                Handler().postDelayed({
                    if (context != null) {
                        val title = getString(R.string.dialog_playlist_created)
                        showSnackBar(title, it)
                    }
                }, 1500)
            }
        } else {
            Toast.makeText(context, "Playlist Already exists!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onPlaylists(playlists: List<PlaylistModel>) {
        // The list is replaced with the first page and the gate is re-armed, because a fresh load
        // starts paging over.
        myPlaylistList.clear()
        myPlaylistList.addAll(playlists)
        myPlaylistAdapter?.notifyDataSetChanged()

        nextPlaylistListLoading = true
        setUpRecyclerScrollListener()
    }

    override fun onPlaylistNextListLoaded(playlists: List<PlaylistModel>) {
        // A later page is added to the end and the gate is re-armed so the next page can be
        // requested.
        myPlaylistList.addAll(playlists)
        myPlaylistAdapter?.notifyDataSetChanged()

        nextPlaylistListLoading = true
        setUpRecyclerScrollListener()
    }

    private fun setUpRecyclerScrollListener() {
        // The old listener is removed first so that only one listener is ever attached.
        onScrollListener?.let { binding?.rcvMyPlaylists?.removeOnScrollListener(it) }
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count.
                if (dy > 0) {
                    val visibleItemCount = mLayoutManager?.childCount ?: 0
                    val totalItemCount = mLayoutManager?.itemCount ?: 0
                    val pastVisibleItems = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    if (nextPlaylistListLoading) {
                        // Request the next page once the list is scrolled to within two items of its end
                        if (visibleItemCount + pastVisibleItems >= totalItemCount - 2) {
                            nextPlaylistListLoading = false
                            presenter.loadNextPagePlaylist(true)
                        }
                    }
                }
            }
        }
        binding?.rcvMyPlaylists?.addOnScrollListener(onScrollListener as RecyclerView.OnScrollListener)
    }

    /**
     * The presenter reports no more pages, so scrolling stops asking for them; a later onPlaylists
     * attaches a fresh listener.
     */
    override fun onPlaylistNextListEmpty() {
        binding?.rcvMyPlaylists?.removeOnScrollListener(onScrollListener as RecyclerView.OnScrollListener)
    }

    override fun onCreatedPlaylist() {

    }
}
