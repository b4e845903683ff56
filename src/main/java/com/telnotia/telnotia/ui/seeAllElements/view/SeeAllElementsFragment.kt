/*
 * Shows the full list of one kind of search result (collections, artists, playlists or users) for
 * a search term that arrives through navigation arguments. When the activity is created, it
 * attaches the shared adapter to a vertical RecyclerView, titles the toolbar with the quoted term
 * and a type label, and asks the presenter for that kind. The presenter answers through the show
 * methods, which switch between the list and a no-results message, or through showError, whose
 * retry button reissues the request. Item clicks navigate to detail screens, and go to the
 * own-profile screen when the clicked id equals the stored user id.
 */
package com.telnotia.telnotia.ui.seeAllElements.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentSeeAllElementsBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.search.view.SearchFragment
import com.telnotia.telnotia.ui.seeAllElements.SeeAllElementsContract
import com.telnotia.telnotia.ui.seeAllElements.presenter.SeeAllElementsPresenter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible

class SeeAllElementsFragment : BaseFragment(), SeeAllElementsContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so
     * presenter callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: FragmentSeeAllElementsBinding? = null
    /**
     * Built on first use with the context at that moment; the first use is in onActivityCreated,
     * when the fragment is attached.
     */
    val presenter: SeeAllElementsContract.Presenter by lazy { SeeAllElementsPresenter(context, this) }
    private val args: SeeAllElementsFragmentArgs by navArgs()
    private val elementType by lazy { args.elementType }
    private val search by lazy { args.search }
    /**
     * One adapter per fragment instance, reused if the view is recreated; each list kind gets its
     * own click handler as a function reference.
     */
    private val seeAllElementsAdapter by lazy {
        SectionAdapterExpanded(
            this::onArtistClicked,
            this::onPlaylistClicked,
            this::onCollectionClicked,
            this::onUserClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSeeAllElementsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to stop it keeping a reference to
        // the destroyed RecyclerView.
        binding?.rcvAllElements?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.rcvAllElements?.adapter = seeAllElementsAdapter
        binding?.rcvAllElements?.let { setLayoutManager(it) }

        getWSActivity()?.setSupportActionBar(binding?.toolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        // This is the fallback title, for example a search of rock shows "rock" in quotes; the
        // else branch below keeps it and loads nothing.
        binding?.toolbar?.title?.text = "\"$search\""

        // For example, ARTISTS with the search rock sets the title to the quoted "rock" plus the
        // artists label, then calls getArtists("rock").
        when (elementType) {
            SearchFragment.SeeAllType.COLLECTIONS -> {
                binding?.toolbar?.title?.text =
                    "\"$search\" ${getString(R.string.see_all_elements_collections)}"
                presenter.getCollections(search)
            }
            SearchFragment.SeeAllType.ARTISTS -> {
                binding?.toolbar?.title?.text =
                    "\"$search\" ${getString(R.string.see_all_elements_artists)}"
                presenter.getArtists(search)
            }
            SearchFragment.SeeAllType.PLAYLISTS -> {
                binding?.toolbar?.title?.text =
                    "\"$search\" ${getString(R.string.see_all_elements_playlists)}"
                presenter.getPlayLists(search)
            }
            SearchFragment.SeeAllType.USERS -> {
                binding?.toolbar?.title?.text =
                    "\"$search\" ${getString(R.string.see_all_elements_users)}"
                presenter.getUsers(search)
            }
            else -> {
            }
        }
    }

    /**
     * Each of the four show methods hides the no-results text, shows the list and replaces the
     * adapter items with the given list.
     */
    override fun showArtists(artists: List<ArtistModel>) {
        binding?.tvSeeAllElementsNoResults?.gone()
        binding?.rcvAllElements?.visible()

        seeAllElementsAdapter.onItems(artists)
    }

    override fun showCollections(collections: List<CollectionModel>) {
        binding?.tvSeeAllElementsNoResults?.gone()
        binding?.rcvAllElements?.visible()

        seeAllElementsAdapter.onItems(collections)
    }

    override fun showPlaylists(playlists: List<PlaylistModel>) {
        binding?.tvSeeAllElementsNoResults?.gone()
        binding?.rcvAllElements?.visible()

        seeAllElementsAdapter.onItems(playlists)
    }

    override fun showUsers(users: List<UserModel>) {
        binding?.tvSeeAllElementsNoResults?.gone()
        binding?.rcvAllElements?.visible()

        seeAllElementsAdapter.onItems(users)
    }

    /**
     * Hides the list and puts the searched term into the no-results text.
     */
    override fun showNoResults(type: String, searched: String) {
        binding?.rcvAllElements?.gone()
        binding?.tvSeeAllElementsNoResults?.text =
            getString(R.string.see_all_elements_no_results, searched)
        binding?.tvSeeAllElementsNoResults?.visible()
    }

    /**
     * It logs the error first, then returns before building the dialog if the fragment has no
     * context. On retry, typeData must exactly match one of the four labels, case included; any
     * other label only closes the dialog.
     */
    override fun showError(errorMessage: String, typeData: String) {
        Log.e(TAG, "SeeAllElements - $typeData data ERROR: $errorMessage")
        val ctx = context ?: return

        AlertDialog
            .Builder(ctx, R.style.WSDialogTheme)
            .setTitle(context?.getString(R.string.see_all_section_error_title))
            .setMessage(
                context?.getString(R.string.see_all_section_error_description, errorMessage)
            )
            .setPositiveButton(context?.getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                // Retry the request that failed, identified by its data type label
                when (typeData) {
                    "Collections" -> presenter.getCollections(search)
                    "Artists" -> presenter.getArtists(search)
                    "Playlists" -> presenter.getPlayLists(search)
                    "Users" -> presenter.getUsers(search)
                    else -> Unit
                }
            }
            .create()
            .show()
    }

    /**
     * It compares the stored user id with the artist id; a match opens the own artist profile with
     * the flag true, otherwise the artist page for that id. If the context is null, nothing
     * happens.
     */
    private fun onArtistClicked(artistModel: ArtistModel) {
        context?.let {
            if (PreferencesManager(it).userId == artistModel.id) {
                findNavController().navigate(
                    SeeAllElementsFragmentDirections
                        .actionSeeAllElementsFragmentToMyArtistProfileFragment(true)
                )
            } else {
                findNavController().navigate(
                    SeeAllElementsFragmentDirections
                        .actionSeeAllElementsFragmentToArtistPageFragment(
                            artistModel.id
                        )
                )
            }
        }
    }

    /**
     * Passes both the playlist id and the id of the user it belongs to.
     */
    private fun onPlaylistClicked(playlistModel: PlaylistModel) {
        findNavController().navigate(
            SeeAllElementsFragmentDirections.actionSeeAllElementsFragmentToPlaylistFragment(
                playlistModel.id, playlistModel.userId
            )
        )
    }

    /**
     * Passes the collection id together with the id of its artist.
     */
    private fun onCollectionClicked(collectionModel: CollectionModel) {
        findNavController().navigate(
            SeeAllElementsFragmentDirections.actionSeeAllElementsFragmentToCollectionPageFragment(
                collectionModel.id,
                collectionModel.artistId
            )
        )
    }

    /**
     * Follows the same own-profile check as onArtistClicked, but opens user profile screens.
     */
    private fun onUserClicked(userModel: UserModel) {
        context?.let {
            if (PreferencesManager(it).userId == userModel.id) {
                findNavController().navigate(
                    SeeAllElementsFragmentDirections.actionSeeAllElementsFragmentToMyUserProfileFragment(true)
                )
            } else {
                findNavController().navigate(
                    SeeAllElementsFragmentDirections
                        .actionSeeAllElementsFragmentToUserPageFragment(
                            userModel.id
                        )
                )
            }
        }
    }

    /**
     * Lays the items out in a vertical list in normal, not reversed, order.
     */
    private fun setLayoutManager(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    companion object {
        /**
         * Log tag used by showError.
         */
        private const val TAG: String = "SeeAllElementsFragment"
    }
}
