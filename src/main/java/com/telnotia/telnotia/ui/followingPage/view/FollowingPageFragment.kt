/*
 * Shows the following screen as a four-tab pager (artists, collections, playlists, users) and
 * fills each tab from presenter callbacks. onViewCreated sets up the toolbar, adapter and tabs,
 * selects the tab named by the navigation argument, optionally asks the presenter to refresh, then
 * requests all four lists. Each setUp callback casts a fixed pager child index to its page view
 * and hands it the list. Artists load in pages: an empty page sets allArtistLoaded, which
 * isLoading then reports so paging stops.
 */
package com.telnotia.telnotia.ui.followingPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentFollowingPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.followingPage.FollowingPageContract
import com.telnotia.telnotia.ui.followingPage.presenter.FollowingPagePresenter
import com.telnotia.telnotia.ui.followingPage.view.adapter.FollowingPagerAdapter
import com.telnotia.telnotia.ui.followingPage.view.viewpager.ArtistFollowingListener
import com.telnotia.telnotia.ui.followingPage.view.viewpager.ArtistsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.CollectionsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.PlaylistsFollowingPageView
import com.telnotia.telnotia.ui.followingPage.view.viewpager.UsersFollowingPageView
import com.telnotia.telnotia.ui.views.extensions.visible

class FollowingPageFragment : BaseFragment(), FollowingPageContract.View,
    ArtistFollowingListener {
    companion object {
        private const val TAG = "FollowingPageFragment"
        /**
         * The four VIEWPAGER_ names are the accepted values of the viewPagerName argument;
         * onViewCreated maps them to tab indexes 0 to 3 in this order.
         */
        const val VIEWPAGER_ARTIST = "Artist"
        const val VIEWPAGER_COLLECTION = "Collections"
        const val VIEWPAGER_PLAYLIST = "Playlist"
        const val VIEWPAGER_USER = "Users"
    }

    /**
     * Created on first access because requireContext() throws before the fragment is attached; the
     * first use is in onViewCreated, when a context exists.
     */
    val presenter: FollowingPageContract.Presenter by lazy {
        FollowingPagePresenter(requireContext(), this)
    }
    private lateinit var binding: FragmentFollowingPageBinding
    private val args: FollowingPageFragmentArgs by navArgs()

    //Set once an empty artist page arrives, so no further artist pages are requested
    private var allArtistLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFollowingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Setup toolbar
        this.getWSActivity()?.setSupportActionBar(binding.followingToolbar.toolbar)
        this.getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding.followingToolbar.title.text = getString(R.string.following_page_title)

        binding.vpFollowing.adapter = FollowingPagerAdapter(this)
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so
        // the child lookups by index in the setUp methods can reach all four page views.
        binding.vpFollowing.offscreenPageLimit = 3
        // For example "Playlist" selects index 2; the default "Artist" and any unmatched name
        // select index 0.
        binding.vpFollowing.setCurrentItem(
            when(args.viewPagerName) {
                VIEWPAGER_ARTIST -> 0
                VIEWPAGER_COLLECTION -> 1
                VIEWPAGER_PLAYLIST -> 2
                VIEWPAGER_USER -> 3
                else -> 0 },
            true)
        binding.lytFollowingTabs.setupWithViewPager(binding.vpFollowing)

        val context = requireContext()
        //Needed to check if data should be re-downloaded into the fragment
        if (PreferencesManager(context).updateFragment) {
            this.presenter.updateFragmentData()
            PreferencesManager(context).updateFragment = false
        }

        this.showPage()

        // Artists start at page 0 with the page view's PAGE_SIZE; later pages arrive through
        // getMoreArtist, while the other three lists are fetched whole.
        this.presenter.getFollowingArtists(0, ArtistsFollowingPageView.PAGE_SIZE)
        this.presenter.getFollowingCollections()
        this.presenter.getFollowingPlaylists()
        this.presenter.getFollowingUsers()
    }

    override fun showPage() {
        binding.lytFollowingTabs.visible()
    }

    override fun setUpFollowingArtists(artist: List<ArtistModel>) {
        // An empty list is never passed to the page view; it only marks the end of the artist
        // list.
        if (artist.isNotEmpty()) {
            (binding.vpFollowing[0] as ArtistsFollowingPageView).update(artist)
        } else {
            allArtistLoaded = true
        }
    }

    override fun setUpFollowingCollections(collections: List<CollectionModel>) {
        (binding.vpFollowing[1] as CollectionsFollowingPageView).update(collections)
    }

    override fun setUpFollowingPlaylists(playlists: List<PlaylistModel>) {
        (binding.vpFollowing[2] as PlaylistsFollowingPageView).update(playlists)
    }

    override fun setUpFollowingUsers(users: List<UserModel>) {
        (binding.vpFollowing[3] as UsersFollowingPageView).update(users)
    }

    override fun showError(errorMessage: String, method: Int) {
        Log.e(TAG, "Following data ERROR: $errorMessage")
        // The error is logged in every case, but the dialog is built only while the fragment is
        // attached, since getString and the activity need it.
        if (!isAdded) return

        val alert = AlertDialog.Builder(
            activity,
            R.style.WSDialogTheme
        )
        alert.setTitle(getString(R.string.unexpected_error_title))
        alert.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        alert.setPositiveButton(getString(R.string.button_retry))
        { dialog, _ ->
            dialog.dismiss()
            // The method codes follow the tab indexes; an artist retry restarts from page 0, and a
            // code outside 0 to 3 only dismisses the dialog.
            when(method) {
                0 -> this.presenter.getFollowingArtists(0, ArtistsFollowingPageView.PAGE_SIZE)
                1 -> this.presenter.getFollowingCollections()
                2 -> this.presenter.getFollowingPlaylists()
                3 -> this.presenter.getFollowingUsers()
            }
        }
        alert.create().show()
    }

    override fun isLoading(): Boolean {
        // True both while an artist request is running and after an empty page, so a caller that
        // checks this before asking for more gets nothing further once the end is reached.
        return presenter.isLoadingArtist() || allArtistLoaded
    }

    override fun getMoreArtist(page: Int, pageSize: Int) {
        // Passes the page and size straight through to the presenter.
        presenter.getFollowingArtists(page, pageSize)
    }

    /**
     * Throws if read while the fragment is not attached.
     */
    override val listenerContext get() = requireContext()
}
