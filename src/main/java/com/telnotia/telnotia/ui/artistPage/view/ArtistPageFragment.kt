/*
 * Displays one artist's profile: a header with avatar, counts, bio and follow buttons, a
 * collapsing app bar, and a four-page pager of showcase, collections, playlists and latest
 * uploads. In onActivityCreated the fragment wires up views and listeners, then asks the presenter
 * to load each part of the page by artist id. The presenter answers through the
 * ArtistPageContract.View callbacks, which fill the header or push lists into the page view found
 * by type. The collapsed state and the scroll state and column counts of two pages are kept in an
 * in-memory bundle between onPause and onResume. Failed requests come back through showError with
 * a request code, and its retry button re-runs that request.
 */
package com.telnotia.telnotia.ui.artistPage.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentArtistPageBinding
import com.telnotia.telnotia.ui.artistPage.ArtistPageContract
import com.telnotia.telnotia.ui.artistPage.presenter.ArtistPagePresenter
import com.telnotia.telnotia.ui.artistPage.view.adapter.ArtistPagerAdapter
import com.telnotia.telnotia.ui.artistPage.view.viewpager.CollectionsArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.LatestArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.PlaylistsArtistPageView
import com.telnotia.telnotia.ui.artistPage.view.viewpager.ShowcaseArtistPageView
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.visible
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import kotlin.math.abs

private const val TAG = "ArtistPageFragment"

/**
 * Fragment that acts as the view half of the artist page contract; binding must be inflated in
 * onCreateView before any other method that touches views runs.
 */
class ArtistPageFragment : BaseFragment(), ArtistPageContract.View {

    // Data
    val presenter: ArtistPageContract.Presenter by lazy { ArtistPagePresenter(context, this) }
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentArtistPageBinding
    /**
     * Navigation arguments for this destination; artistId and currentTab below are read from them
     * lazily, on first use.
     */
    val args by navArgs<ArtistPageFragmentArgs>()
    /**
     * Passed to every presenter request, navigation action and share link this page makes.
     */
    private val artistId: Int by lazy { args.artistId }
    /**
     * When it equals LATEST_TAB, onActivityCreated opens the pager on the latest uploads page
     * instead of the first one.
     */
    val currentTab: String? by lazy { args.currentTab }
    /**
     * Read from the name view on each use, so it holds whatever text is shown at that moment.
     */
    private val artistName: String get() = binding.txtArtistName.text.toString()

    // Extras
    private var artistFollowers: Long = 0
    /**
     * Together with artistFollowers, caches the last non-null counts from the presenter so that
     * taps on the counters can skip navigation when a count is zero.
     */
    private var artistFollowing: Long = 0
    /**
     * Filled from the artist model in setUpArtistPage and forwarded to the about page; the model
     * value may be null, and it is stored as it is.
     */
    private var avatar: String? = ""
    /**
     * Kept current by the offset listener in setUpListeners and written to the state bundle in
     * onPause.
     */
    private var isCollapsed = false
    /**
     * Plain field rather than savedInstanceState, so the values it holds survive onPause to
     * onResume only while this fragment instance lives.
     */
    var mBundleRecyclerViewState: Bundle = Bundle()

    /**
     * The TYPE_* values name each presenter request; showError receives one of them and uses it to
     * choose which request its retry button repeats.
     */
    companion object {
        const val TYPE_GET_ARTIST_PAGE = 0
        const val TYPE_GET_ARTIST_COLLECTIONS = 1
        const val TYPE_GET_ARTIST_MEDIAS = 2
        const val TYPE_GET_ARTIST_PLAYLISTS = 3
        const val TYPE_GET_ARTIST_SHOWCASE = 4
        const val TYPE_FOLLOW_ARTIST = 5
        const val TYPE_UNFOLLOW_ARTIST = 6

        const val LATEST_TAB = "latest"
        // Key for the collapsed flag inside mBundleRecyclerViewState.
        const val IS_COLLAPSED = "isCollapsed"

        // Variables de ayuda
        const val TITLE_LENGTH = 30
    }

    /*************************************************************************************/
    /* ------------------------------ LIFECYCLE METHODS -------------------------------- */
    // Lifecycle method to create the activity and view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentArtistPageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar from the layout becomes the support action bar, and its built-in title is
        // hidden so that only the custom title text view shows a title.
        getWSActivity()?.setSupportActionBar(binding.artistToolbar.root)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding.artistToolbar.title.text = getString(R.string.artist_title_page)
        setHasOptionsMenu(true)

        // The adapter gets two callbacks: "see all" switches to the latest tab via onSeeAll, and a
        // playlist click is sent to the host activity, which must be a MainActivity because the
        // cast is unchecked.
        binding.vpArtist.adapter = ArtistPagerAdapter(requireContext(), this, { onSeeAll() }, { (activity as MainActivity).onPLayListClicked() })
        // A limit of 4 covers all four pages, so every page view stays created and the setUp*
        // calls can find it by type.
        binding.vpArtist.offscreenPageLimit = 4
        // Links the tab strip to the pager so tab labels and selection follow the adapter's pages.
        binding.lytArtistTabs.setupWithViewPager(binding.vpArtist)

        // Index 3 is the latest uploads page, the same index onSeeAll switches to.
        if (currentTab == LATEST_TAB) binding.vpArtist.currentItem = 3

        // Listeners are attached before any request starts; the four list requests that follow
        // each report back through their own setUp* callback.
        setUpListeners()
        setUpChangeTilte()
        presenter.init(artistId)
        presenter.getArtistShowcase(artistId)
        presenter.getArtistCollections(artistId)
        presenter.getArtistPlaylists(artistId)
        presenter.getArtistMedias(artistId)
    }

    /**
     * Swaps the toolbar title between the generic page title and the artist name as the header
     * scrolls. location is the name view's top y in the window minus its height; for example, with
     * the top at 40 and height 60, location is -20, so the name and badge move into the toolbar.
     * With the top at 200 it is 140, and the generic title comes back. A location of exactly 0, or
     * a verticalOffset of 0 (app bar fully open), changes nothing.
     */
    private fun setUpChangeTilte() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            val intArray = IntArray(2)
            binding.txtArtistName.getLocationInWindow(intArray)
            val px = intArray[1]
            val location = px - binding.txtArtistName.height

            if (location < 0 && verticalOffset != 0) {
                binding.artistToolbar.title.text = binding.txtArtistName.text ?: ""
                // The toolbar badge mirrors the header badge's drawable and description only while
                // the header badge is visible.
                if (binding.imgArtistBadge.visibility == View.VISIBLE) {
                    binding.artistToolbar.imgToolbarBadge.visibility = View.VISIBLE
                    binding.artistToolbar.imgToolbarBadge.setImageDrawable(binding.imgArtistBadge.drawable)
                    binding.artistToolbar.imgToolbarBadge.contentDescription = binding.imgArtistBadge.contentDescription
                } else {
                    binding.artistToolbar.imgToolbarBadge.visibility = View.GONE
                }
            }
            if (location > 0 && verticalOffset != 0) {
                binding.artistToolbar.title.text = getString(R.string.artist_title_page)
                binding.artistToolbar.imgToolbarBadge.visibility = View.GONE
            }

        })

    }

    override fun onPause() {
        super.onPause()

        //save state
        mBundleRecyclerViewState.putBoolean(IS_COLLAPSED, isCollapsed)
        // Child views are looked up by type, since their order need not match page positions.
        // The check skips saving until all four pages exist, since the lookups below would
        // otherwise fail.
        if (binding.vpArtist.childCount >= 4) {
            // The Showcase and Latest pages are the only ones whose scroll state and column count
            // are saved; the Collections and Playlists pages are not kept.
            mBundleRecyclerViewState.putParcelable(
                "stateShowcase",
                pageOf<ShowcaseArtistPageView>()!!.getState()
            )
            mBundleRecyclerViewState.putParcelable(
                "stateArtworks",
                pageOf<LatestArtistPageView>()!!.state
            )
            mBundleRecyclerViewState.putInt(
                "colsShowcase",
                pageOf<ShowcaseArtistPageView>()!!.getCols()
            )
            mBundleRecyclerViewState.putInt(
                "colsArtworks",
                pageOf<LatestArtistPageView>()!!.cols
            )
        }

    }

    /**
     * On the first resume the bundle is empty, so the app bar is expanded, and any restoreState
     * call gets a null state and the default of 2 columns.
     */
    override fun onResume() {
        super.onResume()

        //restore state
        setCollapsed(mBundleRecyclerViewState.getBoolean(IS_COLLAPSED, false))
        if (binding.vpArtist.childCount >= 4) {
            pageOf<ShowcaseArtistPageView>()!!.restoreState(
                mBundleRecyclerViewState.getParcelable(
                    "stateShowcase"
                ), mBundleRecyclerViewState.getInt("colsShowcase", 2)
            )
            pageOf<LatestArtistPageView>()!!.restoreState(
                mBundleRecyclerViewState.getParcelable(
                    "stateArtworks"
                ), mBundleRecyclerViewState.getInt("colsArtworks", 2)
            )
        }
    }

    /**
     * Returns the first pager child of type T, or null when no such page view exists yet. Callers
     * outside onPause and onResume use a safe call, so results that arrive before their page
     * exists are dropped.
     */
    private inline fun <reified T : View> pageOf(): T? =
        binding.vpArtist.children.filterIsInstance<T>().firstOrNull()

    /**
     * Asks for window insets to be dispatched again so the coordinator layout can apply them to
     * the newly created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * Runs from the adapter's "see all" callback.
     */
    fun onSeeAll() {
        currentTab
        // Move to the latest uploads tab
        binding.vpArtist.currentItem = 3
        AnalyticsManager().logEvent("showcase_click_see_all_artworks")
    }

    /**
     * true collapses the app bar and false expands it, so the header matches the flag restored in
     * onResume.
     */
    private fun setCollapsed(collapsed: Boolean) {
        when (collapsed) {
            true -> binding.appBar.setExpanded(false)
            false -> binding.appBar.setExpanded(true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpListeners() {

        // The difference is 0 only when the app bar is fully collapsed. With a scroll range of
        // 300, an offset of -300 gives 0 and sets isCollapsed, while -150 gives -150 and clears
        // it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            val totalScrollRange = abs(verticalOffset).minus(binding.appBar.totalScrollRange)
            if (totalScrollRange == 0) {

                isCollapsed = true
                Log.i("ArtistPageFragment", "addOnOffsetChangedListener: Collapsed: " + verticalOffset)
            } else {
                Log.i("ArtistPageFragment", "addOnOffsetChangedListener: Expanded " + verticalOffset)

                isCollapsed = false
            }
        })

        binding.lytArtistAbout.setOnClickListener { navigateToAboutArtistPage() }

        binding.txtArtistFollowers.setOnClickListener { navigateToFollowersPage() }

        binding.txtArtistFollowing.setOnClickListener { navigateToFollowingPage() }

        // Follow and unfollow only send the request; the buttons are swapped later, when the
        // presenter calls setUpFollowArtistButton.
        binding.btnCardFollow.setOnClickListener { presenter.followArtist(artistId) }

        binding.btnCardFollowing.setOnClickListener { presenter.unfollowArtist(artistId) }
    }

    /** --------------- Toolbar ----------------------*/

    /**
     * Inflate the menu; this adds items to the action bar (if it is present).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Which items of this menu are visible is decided in onPrepareOptionsMenu.
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // This tells the Android Framework what to do when users select an Option Menu.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches return false, so a selection is never reported to the framework as
        // consumed.
        return when (item.itemId) {
            R.id.menu_item_share -> {

                // artistName is read from the name view, so before the artist loads it holds
                // whatever text the layout shows.
                AnalyticsManager().logEvent("click_share_button", AnalyticsManager().getBundleShare("Artist_Page", "Item", artistId.toString(), artistName))
                shareArtist(DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicArtist(artistId)))
                false
            }
            else -> false
        }
    }

    // Used to control the items on the ActionBar/Toolbar
    // Override onPrepareOptionsMenu
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Both findItem results are typed as non-null, so the menu resource must contain both ids,
        // or this throws.
        val shareFavorites: MenuItem = menu.findItem(R.id.menu_item_share)
        shareFavorites.isVisible = true

        val myActionMenuItem: MenuItem = menu.findItem(R.id.action_options)
        myActionMenuItem.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Sends the link as plain text without a chooser; if no app can handle ACTION_SEND,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    private fun shareArtist(link: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link.toString())
        }
        startActivity(shareIntent)
    }

    /*************************************************************************************/
    /* ---------------------------- Communication method ------------------------------- */
    // Public API methods/properties to communicate with the Activity

    // Method to show the artist page layout
    override fun showPage() {
        // Reveals the header, tabs and pager together.
        binding.lytArtistData.visible()
        binding.lytArtistTabs.visible()
        binding.vpArtist.visible()
    }

    // Method to set up the artist page data
    @SuppressLint("SetTextI18n")
    override fun setUpArtistPage(artist: ArtistModel) {
        // saveData runs before the isAdded check, so it still runs when the fragment is no longer
        // attached.
        presenter.saveData()
        activity
        // getString needs an attached fragment, so a result that arrives after detach is ignored.
        if (isAdded) {

            val mAvatar = artist.avatar
            avatar = mAvatar
            binding.imgArtist.loadCircularImage(getUriOrEmptyUri(mAvatar))
            binding.igvArtistBackground.loadImageBlur(getUriOrEmptyUri(mAvatar))
            binding.txtArtistName.text = artist.artistName
            binding.txtArtistItems.text = getString(R.string.items_count, artist.countItems?.kFormat())
            binding.txtArtistFollowers.text = getString(R.string.followers_count, artist.countFollowers?.kFormat())
            binding.txtArtistFollowing.text = getString(R.string.following_count, artist.countFollowing?.kFormat())
            binding.txtArtistDescription.text = artist.shortBiography

            // A null count leaves the cached value unchanged, so the follower and following taps
            // keep their previous guard.
            artist.countFollowers?.let { artistFollowers = it }
            artist.countFollowing?.let { artistFollowing = it }
            setArtistBadge(R.drawable.ic_artist_badge_color)

        }
    }

    /**
     * When no description is passed, the badge falls back to the generic artist badge description,
     * and the badge is always made visible.
     */
    private fun setArtistBadge(@DrawableRes badgeDrawableRes: Int, contentDescription: String? = null) {
        binding.imgArtistBadge.setImageResource(badgeDrawableRes)
        binding.imgArtistBadge.contentDescription = contentDescription ?: getString(R.string.artist_badge_description)
        binding.imgArtistBadge.visibility = View.VISIBLE
    }

    /**
     * The refreshed count comes back through updateFollowers.
     */
    override fun callUpdateFollowers() {
        presenter.updateFollowers(artistId)
    }

    /**
     * requireContext throws if the fragment is detached when the result arrives; a null count
     * updates the text but keeps the cached number.
     */
    override fun updateFollowers(artistFollowers: Long?) {
        binding.txtArtistFollowers.text = requireContext().getString(R.string.followers_count, artistFollowers?.kFormat())
        artistFollowers?.let { this.artistFollowers = it }
    }

    /**
     * Logs the message and shows a dialog whose retry button re-runs the request named by
     * errorCode. For example, code 2 calls getArtistMedias and code 5 calls followArtist again. A
     * code outside 0 to 6 only closes the dialog.
     */
    override fun showError(message: String, errorCode: Int) {
        Log.e("ArtistPageFragment", "Artist page data ERROR: $message")
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.unexpected_error_title))
        builder.setMessage(getString(R.string.unexpected_error_description, message))
        builder.setPositiveButton(
            getString(R.string.button_retry)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            when (errorCode) {
                TYPE_GET_ARTIST_PAGE -> presenter.getArtistPage(artistId)
                TYPE_GET_ARTIST_COLLECTIONS -> presenter.getArtistCollections(artistId)
                TYPE_GET_ARTIST_MEDIAS -> presenter.getArtistMedias(artistId)
                TYPE_GET_ARTIST_PLAYLISTS -> presenter.getArtistPlaylists(artistId)
                TYPE_GET_ARTIST_SHOWCASE -> presenter.getArtistShowcase(artistId)
                TYPE_FOLLOW_ARTIST -> presenter.followArtist(artistId)
                TYPE_UNFOLLOW_ARTIST -> presenter.unfollowArtist(artistId)
            }
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * If the Collections page view does not exist yet, the list is dropped and nothing else
     * retries it.
     */
    override fun setUpCollections(collections: List<CollectionModel>) {
        context
        pageOf<CollectionsArtistPageView>()?.update(collections)
    }

    /**
     * The list is pushed before the subscription plan, and both go to the same Latest page view.
     */
    override fun setUpMedias(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
        pageOf<LatestArtistPageView>()?.update(medias, artistId)
        pageOf<LatestArtistPageView>()?.setRequiredSubscription(requiredSubscription)
    }

    override fun setUpPlaylists(playlists: List<PlaylistModel>) {
        pageOf<PlaylistsArtistPageView>()?.update(playlists)
    }

    /**
     * Same as setUpMedias, but aimed at the Showcase page view.
     */
    override fun setUpShowcase(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
        pageOf<ShowcaseArtistPageView>()?.update(medias, artistId)
        pageOf<ShowcaseArtistPageView>()?.setRequiredSubscription(requiredSubscription)
    }

    /**
     * Exactly one of the two buttons is visible after this call, and it matches the follow state
     * the presenter reported.
     */
    override fun setUpFollowArtistButton(isFollowed: Boolean) {
        context

        if (isFollowed) {
            binding.btnCardFollow.gone()
            binding.btnCardFollowing.visible()
        } else {
            binding.btnCardFollow.visible()
            binding.btnCardFollowing.gone()
        }
    }

    /*************************************************************************************/
    /* ------------------------------- Navigation calls ---------------------------------- */
    // Callback triggered when user navigation and the view controls have to be modified

    private fun navigateToAboutArtistPage() {
        // Passes the id, the name currently shown and the cached avatar to the about page.
        val action = ArtistPageFragmentDirections.actionArtistPageFragmentToAboutArtistPageFragment(artistId, artistName, avatar)
        findNavController().navigate(action)
    }

    private fun navigateToFollowersPage() {
        // toInt keeps only the low 32 bits, so a count of 4294967296 reads as 0 and the tap does
        // nothing, just as it does for an actual zero.
        if (artistFollowers.toInt() != 0) {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWERS)
        }
    }

    private fun navigateToFollowingPage() {
        // Same zero check as the followers tap, applied to the following count.
        if (artistFollowing.toInt() != 0) {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWING)
        }
    }

    /**
     * Opens the follow list of the given type for this artist.
     */
    private fun seeFollowData(type: UserFollowDataFragment.FollowDataType) {
        val action = ArtistPageFragmentDirections.actionArtistPageFragmentToUserFollowDataFragment(type, artistId)
        findNavController().navigate(action)
    }

}
