/*
 * Builds the library screen from five horizontal sections: the user's own playlists, liked media,
 * followed playlists, followed collections and followed artists. The presenter fills each section
 * through the View contract, and each section switches between a list with a see-more link and an
 * empty-state view. Loading starts either in onViewCreated or in onResume, depending on
 * preferencesManager.updateFragment. Pull-to-refresh asks the presenter again, and see-more links
 * log an analytics event before navigating. Item taps open a detail page by id, and the fragment
 * is itself the UpdateCallback given to the create-playlist dialog, whose result triggers a
 * delayed reload.
 */
package com.telnotia.telnotia.ui.myLibrary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.databinding.FragmentMyLibraryBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapter
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.callbacks.UpdateCallback
import com.telnotia.telnotia.ui.myLibrary.MyLibraryContract
import com.telnotia.telnotia.ui.myLibrary.presenter.MyLibraryPresenter
import com.telnotia.telnotia.ui.views.extensions.setAppPosition
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * Implements the presenter's View contract and the dialog's UpdateCallback, so the presenter and
 * the create-playlist dialog both call back into this instance.
 */
class MyLibraryFragment : BaseFragment(), MyLibraryContract.View, UpdateCallback {

    /**
     * Assigned in onCreateView; reading it before then throws, so every view access below relies
     * on onCreateView having run.
     */
    private lateinit var binding: FragmentMyLibraryBinding
    /**
     * Built on first access, capturing the fragment's context at that moment and this fragment as
     * the View the presenter reports to.
     */
    val presenter: MyLibraryContract.Presenter by lazy { MyLibraryPresenter(context, this) }
    /**
     * The fragment itself, typed as UpdateCallback so it can be handed to the create-playlist
     * dialog as a navigation argument.
     */
    val callback: UpdateCallback by lazy { this }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is set, init is skipped here because onResume, which runs after this,
        // reloads with getData(false) and clears the flag, so data is requested once rather than
        // twice.
        if (!preferencesManager.updateFragment) {
            presenter.init()
        }
        binding.swrLibrary.setAppPosition()
        setUpListeners()
        // Clears the toolbar's navigation icon on this screen.
        binding.toolbar.toolbar.navigationIcon = null
        binding.toolbar.title.text = getString(R.string.library_title)
    }

    private fun setUpListeners() {
        // A manual refresh passes true, while the reloads from onResume and update pass false.
        binding.swrLibrary.setOnRefreshListener {
            presenter.getData(true)
        }
        // Each see-more link logs the same event name with a different destination page name, then
        // navigates; the three following sections share one page and differ only by the string
        // passed.
        binding.wssMyPlaylist.setSeeMoreListener {
            AnalyticsManager().logEvent(
                "click_see_all_more",
                AnalyticsManager().getBundleDestinationPageName("Library_My_Playlists")
            )
            navigateToMyPlaylistsPage()
        }
        binding.wssLikes.setSeeMoreListener {
            AnalyticsManager().logEvent(
                "click_see_all_more",
                AnalyticsManager().getBundleDestinationPageName("Library_Likes")
            )
            navigateToLikesPage()
        }
        binding.wssFollowingPlaylists.setSeeMoreListener {
            AnalyticsManager().logEvent(
                "click_see_all_more",
                AnalyticsManager().getBundleDestinationPageName("Library_Following_Playlists")
            )
            // The string is forwarded unchanged as the navigation argument, so it has to match
            // what the following page reads.
            navigateToFollowingPage("Playlist")
        }
        binding.wssFollowingCollections.setSeeMoreListener {
            AnalyticsManager().logEvent(
                "click_see_all_more",
                AnalyticsManager().getBundleDestinationPageName("Library_Following_Collections")
            )
            navigateToFollowingPage("Collections")
        }
        binding.wssFollowingArtists.setSeeMoreListener {
            AnalyticsManager().logEvent(
                "click_see_all_more",
                AnalyticsManager().getBundleDestinationPageName("Library_Following_Artists")
            )
            navigateToFollowingPage("Artist")
        }
        binding.lytCreateNewPlaylist.createNewPlaylist.setOnClickListener {
            navigateToCreateNewPlaylist()
        }
    }

    override fun showPage() {
        binding.lytLibrary.visible()
    }

    /**
     * Null and empty lists both take the else branch. A populated list hides the create-playlist
     * prompt, and an empty one clears the adapter so stale items do not stay on screen and shows
     * the prompt instead.
     */
    override fun setUpMyPlaylists(myPlaylists: List<PlaylistModel>?) {
        if (!myPlaylists.isNullOrEmpty()) {
            binding.wssMyPlaylist.showSeeMore()
            binding.lytCreateNewPlaylist.createNewPlaylist.visibility = View.GONE
            // The layout manager and adapter are recreated on every call, so each presenter update
            // replaces the section's list rather than appending to it.
            binding.rvMyPlaylists.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val sectionAdapter = SectionAdapter(
                onPlaylistClicked = this::onPlaylistClicked
            )
            binding.rvMyPlaylists.adapter = sectionAdapter
            sectionAdapter.onItems(myPlaylists)
        } else {
            binding.wssMyPlaylist.hideSeeMore()
            binding.rvMyPlaylists.adapter = null
            binding.lytCreateNewPlaylist.createNewPlaylist.visibility = View.VISIBLE
        }
    }

    /**
     * With items, the likes list container is shown and the no-likes text hidden; with null or
     * empty input, the adapter is cleared and the no-likes text shown.
     */
    override fun setUpLikes(likes: List<MediaModel>?) {
        if (!likes.isNullOrEmpty()) {
            binding.wssLikes.showSeeMore()
            binding.txtNoLikes.visibility = View.GONE
            binding.llLikes.visibility = View.VISIBLE
            binding.rvLikes.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val sectionAdapter = SectionAdapter(
                onMediaClicked = this::onMediaClicked
            )
            binding.rvLikes.adapter = sectionAdapter
            sectionAdapter.onItems(likes)
        } else {
            binding.wssLikes.hideSeeMore()
            binding.rvLikes.adapter = null
            binding.txtNoLikes.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as setUpLikes: items show the list and see-more link, and null or empty input
     * clears the adapter and shows the empty-state text.
     */
    override fun setUpFollowingPlaylists(following: List<PlaylistModel>?) {
        if (!following.isNullOrEmpty()) {
            binding.wssFollowingPlaylists.showSeeMore()
            binding.llFollowingPlaylists.visibility = View.VISIBLE
            binding.txtNoFollowingPlaylists.visibility = View.GONE
            binding.rvFollowingPlaylists.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val sectionAdapter = SectionAdapter(
                onPlaylistClicked = this::onPlaylistClicked
            )
            binding.rvFollowingPlaylists.adapter = sectionAdapter
            sectionAdapter.onItems(following)
        } else {
            binding.wssFollowingPlaylists.hideSeeMore()
            binding.rvFollowingPlaylists.adapter = null
            binding.txtNoFollowingPlaylists.visibility = View.VISIBLE
        }
    }

    override fun setUpFollowingCollections(following: List<CollectionModel>?) {
        if (!following.isNullOrEmpty()) {
            binding.wssFollowingCollections.showSeeMore()
            binding.llFollowingCollections.visibility = View.VISIBLE
            binding.txtNoFollowingCollections.visibility = View.GONE
            binding.rvFollowingCollections.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val sectionAdapter = SectionAdapter(
                onCollectionClicked = this::onCollectionClicked
            )
            binding.rvFollowingCollections.adapter = sectionAdapter
            sectionAdapter.onItems(following)
        } else {
            binding.wssFollowingCollections.hideSeeMore()
            binding.rvFollowingCollections.adapter = null
            binding.txtNoFollowingCollections.visibility = View.VISIBLE
        }
    }

    override fun setUpFollowingArtists(following: List<ArtistModel>?) {
        if (!following.isNullOrEmpty()) {
            binding.wssFollowingArtists.showSeeMore()
            binding.llFollowingArtists.visibility = View.VISIBLE
            binding.txtNoFollowingArtists.visibility = View.GONE
            binding.rvFollowingArtists.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Both artist and user click handlers are wired, so either kind of item in this list
            // can be tapped and routed by its own handler.
            val sectionAdapter = SectionAdapter(
                onArtistClicked = this::onArtistClicked,
                onUserClicked = this::onUserClicked
            )
            binding.rvFollowingArtists.adapter = sectionAdapter
            sectionAdapter.onItems(following)
        } else {
            binding.wssFollowingArtists.hideSeeMore()
            binding.rvFollowingArtists.adapter = null
            binding.txtNoFollowingArtists.visibility = View.VISIBLE
        }
    }

    /**
     * On success, two delayed posts on the root view run on the main thread: a reload after 1000
     * ms and a snackbar after 1500 ms. If the view is already gone, nothing is scheduled, and
     * false shows a toast instead.
     */
    override fun update(status: Boolean) {
        if (status) {
            view?.let { rootView ->
                rootView.postDelayed({
                    presenter.getData(false)
                }, 1000)
                rootView.postDelayed({
                    showSnackBar(getString(R.string.dialog_playlist_created), rootView)
                }, 1500)
            }
        } else {
            Toast.makeText(context, "Playlist Already exists!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Turns the pull-to-refresh spinner on; hideSwipeRefreshLoading turns it off.
     */
    override fun showSwipeRefreshLoading() {
        binding.swrLibrary.isRefreshing = true
    }

    override fun hideSwipeRefreshLoading() {
        binding.swrLibrary.isRefreshing = false
    }

    private fun navigateToCreateNewPlaylist() {
        // Passes this fragment as the callback and the stored user id, so the dialog can report
        // its outcome through update.
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToCreateNewPlaylistDialog(
                callback, preferencesManager.userId
            )
        // Every navigation in this fragment goes through NavigationUtils.navigateWithSingleClick
        // with this fragment's nav controller.
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun navigateToMyPlaylistsPage() {
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToMyPlaylistsPageFragment()
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun navigateToLikesPage() {
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToMyLikesPageFragment()
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun navigateToFollowingPage(viewPagerName: String) {
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToFollowingPageFragment(
                viewPagerName
            )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun onPlaylistClicked(playlist: PlaylistModel) {
        // Both the playlist id and its owner's userId are sent, so the playlist page receives the
        // owner along with the playlist.
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToPlaylistFragment(
                playlistId = playlist.id,
                userId = playlist.userId
            )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun onMediaClicked(media: MediaModel) {
        // The media id is passed with its artistId, so the item page gets both values from the
        // tapped model.
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToItemPageFragment(
                itemId = media.id,
                artistId = media.artistId
            )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun onArtistClicked(artist: ArtistModel) {
        // An artist whose id equals the stored userId is the user: with userId 42 and artist.id
        // 42, the own artist profile opens with true. Otherwise the public artist page opens with
        // that id.
        val action = if (preferencesManager.userId == artist.id) {
            MyLibraryFragmentDirections.actionMyLibraryFragmentToMyArtistProfileFragment(true)
        } else {
            MyLibraryFragmentDirections.actionMyLibraryFragmentToArtistPageFragment(artist.id)
        }
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun onUserClicked(user: UserModel) {
        // Same check for users: a match opens the user's own profile with true, and any other id
        // opens that user's public page.
        val action = if (user.id == preferencesManager.userId) {
            MyLibraryFragmentDirections.actionMyLibraryFragmentToMyUserProfileFragment(true)
        } else {
            MyLibraryFragmentDirections.actionMyLibraryFragmentToUserPageFragment(user.id)
        }
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    private fun onCollectionClicked(collection: CollectionModel) {
        // The collection page receives the collection id together with the artist id taken from
        // the same model.
        val action =
            MyLibraryFragmentDirections.actionMyLibraryFragmentToCollectionPageFragment(
                collectionId = collection.id,
                artistId = collection.artistId
            )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here: the reload runs once and the flag is reset, so later resumes
        // do not reload until something sets it again.
        if (preferencesManager.updateFragment) {
            presenter.getData(false)
            preferencesManager.updateFragment = false
        }
    }
}
