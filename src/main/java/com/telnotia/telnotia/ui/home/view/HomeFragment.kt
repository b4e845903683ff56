/*
 * Shows the home screen as one vertical list of hero items and carrousel sections, loads more
 * sections as the user scrolls, and sends taps and stored deep links to other screens.
 * onViewCreated sets up the toolbar, pull-to-refresh and the TV button, then either asks the
 * presenter for data (first view) or only re-attaches the scroll listener, and finally builds the
 * adapter. The presenter answers through the HomeContract.View callbacks, which refill the two
 * lists the adapter reads and redraw it. The scroll listener requests one next page at a time;
 * each arriving page re-arms it, and an empty page removes it. onResume handles a pending deep
 * link and hides the TV button once devices are paired.
 */
package com.telnotia.telnotia.ui.home.view

import com.telnotia.telnotia.ui.commons.base.BaseFragment
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.ActivityMainBinding
import com.telnotia.telnotia.databinding.FragmentHomeBinding
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.home.HomeContract
import com.telnotia.telnotia.ui.home.presenter.HomePresenter
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import com.telnotia.telnotia.ui.views.extensions.showTooltip
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt_HomeFragment is the generated Hilt base for BaseFragment; preferencesManager and
 * swipperListener are used unqualified here and so come through that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment(), HomeContract.View {

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
        const val DEFAULT = "default"
    }

    /**
     * The same list instances are handed to HomeDataAdapter in initUI, so they are cleared and
     * refilled in place rather than replaced, letting the adapter see new data after a notify.
     */
    private val carrouselList = ArrayList<HomeCarrouselSectionModel>()
    private val heroList = ArrayList<HeroModel>()
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * re-arm would stack another listener and fire duplicate page requests.
     */
    private var onScrollListener : RecyclerView.OnScrollListener? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Gate for paging: true means the next carrousel page may be requested. It is set false when a
     * request is made and true again when data or a page arrives.
     */
    private var nextUserListLoading: Boolean = true
    /**
     * Set from outside; the first hero play button report after it is true starts the tooltip
     * tour, then it is reset so the tour is not started again by this instance.
     */
    var isFirstLogin = false
    /**
     * Set in onCreateView and cleared when the view is destroyed, so every later access goes
     * through a null-safe call.
     */
    private var binding: FragmentHomeBinding? = null
    private var homeDataAdapter: HomeDataAdapter? = null
    private var mainActivityBinding: ActivityMainBinding? = null
    private var heroPlayButtonView: View? = null

    /**
     * Created on first use, which is after injection has supplied preferencesManager; typed as the
     * contract so only contract methods are called on it.
     */
    val presenter by lazy {
        HomePresenter(
            preferencesManager,
            this
        ) as HomeContract.Presenter
    }
    /**
     * True only for a fresh instance. After the first load it stays false, so when only the view
     * is recreated (e.g. returning from the back stack) the kept lists are shown again without a
     * new request.
     */
    var shouldReloadData = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the host is not MainActivity; it is only used for the tooltip overlay, so
        // tooltips then skip the overlay step.
        mainActivityBinding = (requireActivity() as? MainActivity)?.mainBinding
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar?.customToolbarWs)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        setUpListeners()
        setUpFavBehaivour()
        // First view: request data and remember that it was requested. Later views: the lists
        // already hold data, so only the paging listener is attached again.
        if (shouldReloadData) {
            presenter.getHomeData()
            shouldReloadData = false
        } else {
            setUpRecyclerScrollListener()
        }

        // Runs after the data request; because the adapter reads the shared lists, anything
        // already in them is shown as soon as it is attached.
        initUI()
    }

    private fun setUpFavBehaivour() {
        binding?.fabbAddTv?.setOnClickListener {
            // The analytics event is logged with the page name "home" before the scanner opens.
            AnalyticsManager().logEvent(
                "connect_tv_floating_button",
                AnalyticsManager().getBundlePageName("home")
            )
            navigateToAddDevices()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree so the fragment does not keep it alive
        // while on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initUI() {
        // The first three callbacks all open a collection or playlist page for hero items, the
        // next starts playback, and the fifth goes to MainActivity. The trailing lambda receives
        // the hero play button view.
        homeDataAdapter =
            HomeDataAdapter(
                carrouselList,
                heroList,
                ::onHeroCollectionPlaylistClicked,
                ::onHeroCollectionPlaylistClicked,
                ::onHeroCollectionPlaylistClicked,
                ::onCollectionPlay,
                { (activity as MainActivity).onPLayListClicked()},
                ::onArtistClicked, ::onPlaylistClicked, ::onCollectionClicked) {
                // The view is stored for showToolTips, which needs it as the first tooltip anchor.
                heroPlayButtonView = it
                if(isFirstLogin){
                    showToolTips()
                    isFirstLogin = false
                }
            }
        binding?.homeSectionRv?.adapter = homeDataAdapter
        // A new layout manager on every call; the scroll listener reads mLayoutManager at scroll
        // time, so it always measures the current one.
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.homeSectionRv?.layoutManager = mLayoutManager
    }

    override fun onHomeDataLoaded(
        carrouselList: List<HomeCarrouselSectionModel>,
        heroesList: List<HeroModel>
    ) {
        this.heroList.clear()
        this.heroList.addAll(heroesList)
        this.carrouselList.clear()
        this.carrouselList.addAll(carrouselList)
        // Turns on the loading footer because more pages may follow; onCarrouselNextListEmpty
        // turns it off.
        homeDataAdapter?.showBottomLoading = true
        homeDataAdapter?.notifyDataSetChanged()
        // A full reload re-opens paging even if an earlier empty page had closed it.
        nextUserListLoading = true
        setUpRecyclerScrollListener()
    }

    private fun setUpRecyclerScrollListener() {
        onScrollListener?.let { binding?.homeSectionRv?.removeOnScrollListener(it) }
        onScrollListener = (object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging; upward or sideways moves are ignored.
                if (dy > 0) {
                    val childCount: Int = mLayoutManager?.childCount ?: 0
                    val totalItemCount: Int = (mLayoutManager?.itemCount ?: 0)
                    val pastVisibleItems: Int = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    if (nextUserListLoading) {
                        // Loads when the last visible item is within two of the end. Example: 4
                        // children visible starting at position 7 with 13 items gives 4+7=11 >=
                        // 13-2=11, so the next page is requested.
                        if ((childCount + pastVisibleItems) >= (totalItemCount - 2)) {
                            // Cleared before the request so further scroll events cannot send a
                            // second request while this one is pending.
                            nextUserListLoading = false
                            presenter.loadNextPageCarrousel(true)
                        }
                    }
                }
            }
        })
        onScrollListener?.let { binding?.homeSectionRv?.addOnScrollListener(it) };
    }

    /**
     * Appends the page after the existing sections and re-opens paging for the next one.
     */
    override fun onCarrouselNextListLoaded(carrouselList: List<HomeCarrouselSectionModel>) {
        nextUserListLoading = true
        this.carrouselList.addAll(carrouselList)
        binding?.homeSectionRv?.adapter?.notifyDataSetChanged()
        setUpRecyclerScrollListener()
    }

    override fun onCarrouselNextListEmpty() {
        // No further scroll events will request pages, and the loading footer is switched off.
        binding?.homeSectionRv?.removeOnScrollListener(onScrollListener!!)
        homeDataAdapter?.showBottomLoading = false
    }

    override fun onResume() {
        super.onResume()
        // A link that opened the app (MainActivity keeps it) goes where it names, once.
        preferencesManager.deepLink.takeIf { it.isNotEmpty() }?.let {
            // parseDynamicLink may give null; navigateTo still clears the stored link, so an
            // unreadable link is dropped without navigating.
            navigateTo(DynamicLinksHelper.parseDynamicLink(it.toUri()))
        }
        // The button is only hidden here; nothing in this file shows it again.
        if ((activity as PlayListener).isDevicesPaired()) {
            binding?.fabbAddTv?.visibility = View.GONE
        }
    }


    /**
     * Maps a tab index 0 to 3 to its string panel for MainActivity.navToSettings; any other index
     * does nothing.
     */
    private fun navigateToSearchTab(tab: Int) {
        when(tab) {
            0 -> goSearchTab("0")
            1 -> goSearchTab("1")
            2 -> goSearchTab("2")
            3 -> goSearchTab("3")
        }
    }

    private fun goSearchTab(panel: String){
        if(activity is MainActivity){
            (activity as MainActivity).navToSettings(panel)
        }
    }

    /**
     * Started from the activity with request code 1415, so the result is delivered to the
     * activity, not to this fragment. Nothing happens if the fragment has no context.
     */
    private fun navigateToAddDevices(qr: String? = null) {
        context?.let {
            val intent = Intent(it, ScanActivity::class.java)
            qr?.let {
                intent.putExtra("DEEP_LINK_QR", qr)
            }
            activity?.startActivityForResult(
                intent, 1415
            )
        }
    }

    /**
     * Contract callback that opens the scanner with the given code passed as the DEEP_LINK_QR
     * extra.
     */
    override fun goAddDevice(qr: String) {
        navigateToAddDevices(qr)
    }

    private fun navigateTo(navigator: DynamicLinkParameters?) {
        context?.let {
            // Cleared before any branch runs, but only while attached; a detached fragment leaves
            // the link stored for a later onResume.
            preferencesManager.deepLink = ""
            val userId = preferencesManager.userId
            navigator?.let {
                Log.d(TAG, "navigateTo: $navigator")

                when (navigator) {
                    is DynamicLinkParameters.DynamicExplore -> {
                        navigateToSearchTab(navigator.tab)
                        return
                    }
                    is DynamicLinkParameters.DynamicDevice -> {
                        // A device link's code is passed to the presenter to check rather than
                        // opening the scanner directly.
                        Log.d(TAG, "GO TO SCAN DEVICE QR=" + navigator.code)
                        presenter.checkQRCode(navigator.code)
                        return
                    }
                    is DynamicLinkParameters.DynamicLibrary -> {
                        if(activity is MainActivity){
                            (activity as MainActivity).navToLibrary()
                        }
                        return
                    }
                    is DynamicLinkParameters.DynamicProfile -> {
                        // The profile link opens the artist profile or the user profile depending
                        // on the stored isArtist flag.
                        if (preferencesManager.isArtist) {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToArtistProfile()
                            }
                        } else {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToUserProfile()
                            }
                        }
                        return
                    }
                    is DynamicLinkParameters.DynamicMedia -> {
                        if(activity is MainActivity){
                            (activity as MainActivity).navToItemPageFragment(
                                navigator.mediaId)
                        }
                    }

                    is DynamicLinkParameters.DynamicCollection -> {
                        if(activity is MainActivity){
                            (activity as MainActivity).navToCollectionPageFragment(
                                navigator.collectionId)
                        }
                    }
                    is DynamicLinkParameters.DynamicPlaylist -> {
                        if(activity is MainActivity){
                            (activity as MainActivity).navToPlaylistFragment(
                                navigator.playlistId)
                        }
                    }
                    is DynamicLinkParameters.DynamicArtist -> {
                        // A link to the signed-in user's own artist id opens their own profile
                        // instead of the public artist page; the user branch below works the same
                        // way.
                        if (userId == navigator.artistId) {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToArtistProfile()
                            }
                        } else {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToArtistPageFragment(
                                    navigator.artistId)
                            }
                        }
                    }
                    is DynamicLinkParameters.DynamicUser -> {
                        if (userId == navigator.userId) {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToUserProfile()
                            }
                        } else {
                            if(activity is MainActivity){
                                (activity as MainActivity).navToUserPageFragment(
                                    navigator.userId)
                            }
                        }
                    }

                }
            }
        }
    }

    private fun setUpListeners() {
        // Swipe is turned off through the base listener when this screen's view is set up.
        swipperListener.disableSwipper()
        binding?.homeSwipeRefresh?.setOnRefreshListener {
            // Refresh throws away the adapter and builds a new one over the same lists, then asks
            // the presenter to reload with the refresh flag true.
            homeDataAdapter = null
            initUI()
            presenter.updateHomeData(true)
        }
    }

    override fun showSwipeRefreshLoading() {
        binding?.homeSwipeRefresh?.isRefreshing = true
    }

    override fun hideSwipeRefreshLoading() {
        binding?.homeSwipeRefresh?.isRefreshing = false
    }

    private fun onArtistClicked(artistModel: ArtistModel) {
        context?.let {
            // Reads the user id from a new PreferencesManager on the context to decide between the
            // own-profile and artist-page routes.
            val userId = PreferencesManager(it).userId
            val action = if (userId == artistModel.id) {
                HomeFragmentDirections.actionHomeFragmentToMyArtistProfileFragment(true)
            } else {
                HomeFragmentDirections.actionHomeFragmentToArtistPageFragment(artistModel.id)
            }
            action.run {
                NavigationUtils.navigateWithSingleClick(findNavController(), action)
            }
        }
    }

    private fun onPlaylistClicked(playlistModel: PlaylistModel) {
        // Uses plain navigate, unlike the artist and collection handlers, which go through
        // NavigationUtils.navigateWithSingleClick.
        val action = HomeFragmentDirections.actionHomeFragmentToPlaylistFragment(playlistModel.id, playlistModel.userId)
         findNavController().navigate(action)
    }

    private fun onCollectionClicked(collectionModel: CollectionModel) {
        HomeFragmentDirections.actionHomeFragmentToCollectionPageFragment(collectionModel.id, collectionModel.artistId).run {
            NavigationUtils.navigateWithSingleClick(findNavController(), this)
        }
    }
    /**
     * isCollection picks the destination; for a playlist the hero's artistId is passed in the same
     * argument slot that onPlaylistClicked fills with userId.
     */
    private fun onHeroCollectionPlaylistClicked(heroItem: CollectionModel) {
        if (heroItem.isCollection) {
           HomeFragmentDirections.actionHomeFragmentToCollectionPageFragment(heroItem.id, heroItem.artistId)
        } else {
            HomeFragmentDirections.actionHomeFragmentToPlaylistFragment(heroItem.id, heroItem.artistId)
        }.run {
            findNavController().navigate(this)
        }

    }

    /**
     * Opens the device search sheet in PLAY mode, with the type chosen by isCollection and the
     * item's artist and id.
     */
    private fun onCollectionPlay(collection: CollectionModel) {
        if (collection.isCollection) {
            HomeFragmentDirections.actionHomeFragmentToSearchDevicesBottomSheetFragment(PlayMode.PLAY, PlayType.COLLECTION, collection.artistId, collection.id)
        } else {
            HomeFragmentDirections.actionHomeFragmentToSearchDevicesBottomSheetFragment(PlayMode.PLAY, PlayType.PLAYLIST, collection.artistId, collection.id)
        }.run {
            NavigationUtils.navigateWithSingleClick(findNavController(), this)
        }
    }

    override fun showError(errorMessage: String) {
        Log.e(TAG, "Home data ERROR: $errorMessage")
        AlertDialog.Builder(context,R.style.WSDialogTheme)
            .setTitle(getString(R.string.unexpected_error_title))
            .setMessage(getString(R.string.unexpected_error_description, errorMessage))
            .setPositiveButton(getString(R.string.button_retry)
            ) { dialog, _ ->
                dialog.dismiss()
                // Retry reloads with the flag false, whereas pull-to-refresh passes true.
                presenter.updateHomeData(false)
            }
            .create().show()
    }

    /**
     * These contract callbacks do nothing on this screen.
     */
    override fun hideHomeView() {
    }

    override fun onShowLatest(medias: List<MediaModel>, isRefresh: Boolean) {
    }

    override fun onShowTrending(medias: List<MediaModel>, isRefresh: Boolean) {
    }
    override fun onShowFollowing(medias: List<MediaModel>, isRefresh: Boolean, isFirst: Boolean) {
    }
    fun showToolTips(){
        // The stored flag makes the tour run once; it is set before anything is shown, so an
        // interrupted tour is not repeated.
        if (PreferencesManager(requireContext()).isDashboardTooltipsShown) {
            return
        } else {
            PreferencesManager(
                requireContext()
            ).isDashboardTooltipsShown = true
            // An overlay from MainActivity's layout is shown for 1000 ms before the tour starts.
            mainActivityBinding?.fakeViewTooltip?.visibility = View.VISIBLE
            // Chain the tooltips: hero play button, then explore, library and profile tabs
            Handler(Looper.getMainLooper()).postDelayed({
                mainActivityBinding?.fakeViewTooltip?.visibility = View.GONE
                // Each tooltip's trailing lambda opens the next: hero play, then the explore,
                // library and profile tabs. If the hero view was never reported, only the overlay
                // appears.
                heroPlayButtonView?.let {
                    it.showTooltip(R.string.tooltip_play) {
                        activity?.findViewById<View>(R.id.bottomNavigationView)
                            ?.findViewById<View>(R.id.searchFragment)
                            ?.showTooltip(R.string.tooltip_explore) {
                            activity?.findViewById<View>(R.id.bottomNavigationView)
                                ?.findViewById<View>(R.id.myLibraryFragment)
                                ?.showTooltip(R.string.tooltip_library) {
                                    activity?.findViewById<View>(R.id.bottomNavigationView)
                                        ?.findViewById<View>(R.id.myUserProfileFragment)
                                        ?.showTooltip(R.string.tooltip_profile)
                                }
                        }
                    }
                }

            }, 1000L)
        }
    }
}
