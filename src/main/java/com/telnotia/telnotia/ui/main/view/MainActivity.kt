/*
 * Hosts the tab navigation graph with the now-playing sheet below it, and turns a stored play
 * request into a single presenter call. Screens first call initPlayData to record the TVs, type,
 * mode, element and filters, and play later reads those fields. Called without any initPlayData,
 * play uses the field defaults: media, play mode, element -1 and no TVs. The presenter answers
 * through the MainContract.View methods, which feed the sheet, the progress indicator and the
 * devicesPaired flag that isDevicesPaired reports.
 */
package com.telnotia.telnotia.ui.main.view

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.navigationAnalytics
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.databinding.ActivityMainBinding
import com.telnotia.telnotia.ui.commons.base.BaseActivity
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.freeUser.view.FreeUserActivity
import com.telnotia.telnotia.ui.home.view.HomeFragment
import com.telnotia.telnotia.ui.main.MainContract
import com.telnotia.telnotia.ui.main.SwipperListener
import com.telnotia.telnotia.ui.main.presenter.MainPresenter
import com.telnotia.telnotia.ui.nowPlaying.CollapsingListener
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackCallAddtoPlaylist
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackPlayingFilters
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import com.telnotia.telnotia.ui.searchDevicesBottomSheet.view.SearchDevicesBottomSheetFragmentArgs
import com.telnotia.telnotia.ui.userWithoutPremium.view.UserWithoutPremiumActivity
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "MainActivity"

/**
 * The signed-in app: the home, search, library and profile tabs, the TVs' player below them, and
 * the play requests every screen hands over (as the PlayListener) once the TVs are chosen.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), MainContract.View, PlayListener, SwipperListener, CollapsingListener {

    /**
     * Set in onCreate; every use goes through ?., so a call made before onCreate or without a
     * binding does nothing.
     */
    var mainBinding: ActivityMainBinding? = null
    /**
     * Written by navToSettings just before it switches to Search; nothing in this class reads it
     * back.
     */
    var deepLinkExploreTabSelected: String? = null

    /**
     * Built on first use, which is onCreate's rebuildPlayer at the latest, so preferencesManager
     * must be usable by then.
     */
    private val presenter: MainContract.Presenter by lazy { MainPresenter(preferencesManager, this) }
    private lateinit var navController: NavController

    /**
     * Set from scanner results, device lists and first login; only isDevicesPaired reads it.
     */
    private var devicesPaired = false
    /**
     * The fields below keep the last initPlayData request. Nothing clears them after a play, and
     * onActivityResult reuses them to retry a play once a new TV has been added.
     */
    private var activeDevices: List<DeviceModel> = listOf()
    private var playType = PlayType.MEDIA
    private var playMode = PlayMode.PLAY
    /**
     * -1 until a request names an element.
     */
    private var elementId = -1
    private var userArtistId = -1
    private var search: String? = null
    private var compilationOrder: String? = null
    private var include: List<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        mainBinding = binding
        setContentView(binding.root)

        // The mainFragment container must hold a NavHostFragment, or this cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)
        // An empty reselect listener makes tapping the tab that is already shown do nothing.
        binding.bottomNavigationView.setOnItemReselectedListener { }
        // Every destination change, whether from a tab or a navigate call, is reported to
        // analytics by its id.
        navController.addOnDestinationChangedListener { _, destination, _ -> navigationAnalytics(destination.id) }
        // For artists the profile tab opens the artist profile instead. Returning true marks the
        // click as handled.
        if (preferencesManager.isArtist) {
            binding.bottomNavigationView.menu.findItem(R.id.myUserProfileFragment).setOnMenuItemClickListener {
                navToArtistProfile()
                true
            }
        }

        // The sheet gets its BottomSheetBehavior and reports collapsing to this activity through
        // showFakeView and hideFakeView. It stays hidden until devices arrive.
        binding.bottomNowPlaying.setupBehavior(BottomSheetBehavior.from(binding.bottomNowPlaying))
        binding.bottomNowPlaying.collapsingListener = this
        binding.bottomNowPlaying.hide()

        // The link is stored before the player is rebuilt, so Home can find it when it opens.
        readLink(intent)
        handleNotificationsPermissions()
        presenter.rebuildPlayer()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readLink(intent)
        // After the new link is stored, Home is shown so it can act on it.
        navController.navigate(R.id.homeFragment)
    }

    /**
     * A link that Splash forwards or a push opens is kept for Home, which goes where it names.
     */
    private fun readLink(intent: Intent?) {
        val link = intent?.data ?: return
        // Only links that parseDynamicLink accepts (a non-null result) are kept. Any other link
        // leaves the previously stored one in place.
        if (DynamicLinksHelper.parseDynamicLink(link) != null) {
            preferencesManager.deepLink = link.toString()
        }
    }

    /**
     * The scanner (a TV added from Home, the profile or a no-TV sheet) and the ad screen were
     * started through this activity: their results come here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Both scanner codes are handled only on RESULT_CODE_OK. Any other result code, or a
            // code not listed here, is ignored.
            ScanActivity.ADD_DEVICE, ScanActivity.ADD_DEVICE_AND_PLAY -> if (resultCode == ScanActivity.RESULT_CODE_OK) {
                setDevicesPaired(true)
                presenter.rebuildPlayer()
                // The play asked for before there was a TV: the TVs are looked up again, the new
                // one among them (the v3 link does not tell its id).
                if (requestCode == ScanActivity.ADD_DEVICE_AND_PLAY) navController.navigate(
                    R.id.searchDevicesBottomSheetFragment, SearchDevicesBottomSheetFragmentArgs(
                        playMode, playType, userArtistId, elementId, search, compilationOrder ?: "null",
                        include?.joinToString(",") ?: "null"
                    ).toBundle()
                )
            }
            // If there is no data or no DEVICE_ID extra, the sheet is given -1.
            FreeUserActivity.PLAYING_AD ->
                mainBinding?.bottomNowPlaying?.playAfterAd(data?.getIntExtra(FreeUserActivity.DEVICE_ID, -1) ?: -1)
        }
    }

    //====== Navigation ======//

    /** The Search tab, on the explore panel [panel]. */
    fun navToSettings(panel: String) {
        // Stored before the tab changes.
        deepLinkExploreTabSelected = panel
        // Setting selectedItemId goes through the same path as a tap, so the NavController
        // navigates to the tab.
        mainBinding?.bottomNavigationView?.selectedItemId = R.id.searchFragment
    }

    fun navToLibrary() {
        mainBinding?.bottomNavigationView?.selectedItemId = R.id.myLibraryFragment
    }

    fun navToArtistProfile() {
        navController.navigate(R.id.myArtistProfileFragment)
    }

    fun navToUserProfile() {
        mainBinding?.bottomNavigationView?.selectedItemId = R.id.myUserProfileFragment
    }

    fun navToItemPageFragment(mediaId: Int) = navigateToItemDetail(mediaId, -1)

    fun navToCollectionPageFragment(collectionId: Int) = navigateToCollectionDetail(collectionId, -1)

    fun navToPlaylistFragment(playlistId: Int) {
        navController.navigate(R.id.playlistFragment, bundleOf("playlistId" to playlistId))
    }

    fun navToArtistPageFragment(artistId: Int) = navigateToArtistDetail(artistId)

    fun navToUserPageFragment(userId: Int) {
        navController.navigate(R.id.userPageFragment, bundleOf("userId" to userId))
    }

    /**
     * The ids travel as bundle arguments under the keys itemId and artistId.
     */
    fun navigateToItemDetail(mediaId: Int, artistId: Int) {
        navController.navigate(R.id.itemPageFragment, bundleOf("itemId" to mediaId, "artistId" to artistId))
    }

    fun navigateToArtistDetail(artistId: Int) {
        navController.navigate(R.id.artistPageFragment, bundleOf("artistId" to artistId))
    }

    fun navigateToCollectionDetail(collectionId: Int?, artistId: Int) {
        // A null collectionId is sent as -1.
        navController.navigate(
            R.id.collectionPageFragment, bundleOf("collectionId" to (collectionId ?: -1), "artistId" to artistId)
        )
    }

    fun navigateToAddToPlaylistFragment(mediaId: Int, artistId: Int) {
        navController.navigate(R.id.addToPlaylistFragment, bundleOf("mediaId" to mediaId, "artistId" to artistId))
    }

    fun openPlayerFilterSettings(deviceId: Int, isWebPlayer: Boolean, callback: CallbackPlayingFilters) {
        // The device id is put under both idDevice and deviceId. bundleOf accepts the callback
        // only if it is Parcelable or Serializable; otherwise it throws.
        navController.navigate(R.id.nowPlayingFiltersFragment, bundleOf("idDevice" to deviceId, "deviceId" to deviceId, "isWebPlayer" to isWebPlayer, "callback" to callback))
    }

    fun navigateToPlayingOptions(callback: CallbackCallAddtoPlaylist, isFollowing: Boolean, artistId: Int, itemId: Int) {
        // As above, the callback must be Parcelable or Serializable for bundleOf to take it.
        navController.navigate(
            R.id.nowPlayingOptionsFragment,
            bundleOf("callback" to callback, "isFollowing" to isFollowing, "artistId" to artistId, "itemId" to itemId)
        )
    }

    fun showBottomNav() {
        mainBinding?.bottomNavigationView?.visible()
    }

    fun hideBottomNav() {
        mainBinding?.bottomNavigationView?.gone()
    }

    /** The home tips, when Home is on screen. */
    fun showHomeTooltips() {
        // The NavHostFragment's primary navigation fragment is the destination on screen. The tips
        // show only when that destination is a HomeFragment.
        val host = supportFragmentManager.findFragmentById(R.id.mainFragment)
        (host?.childFragmentManager?.primaryNavigationFragment as? HomeFragment)?.showToolTips()
    }

    /** A play button was pressed: the player sheet steps aside for the TV choice. */
    fun onPLayListClicked() {
        mainBinding?.bottomNowPlaying?.callCollapse()
    }

    /** The player bar shows: the screens end above it (fakeView keeps its room). */
    override fun showFakeView() {
        mainBinding?.fakeView?.visible()
    }

    override fun hideFakeView() {
        mainBinding?.fakeView?.gone()
    }

    override fun disableSwipper() {
        // Turns off the swipe-refresh layout. Nothing in this class turns it back on.
        mainBinding?.swrMain?.isEnabled = false
    }

    //====== PlayListener ======//

    override fun initPlayData(
        devices: List<DeviceModel>, playType: PlayType, playMode: PlayMode, id: Int,
        userArtistId: Int, search: String?, compilationOrder: String?, include: List<Int>?
    ) {
        // This only records the request. Nothing is sent until play is called.
        activeDevices = devices
        this.playType = playType
        this.playMode = playMode
        elementId = id
        this.userArtistId = userArtistId
        this.search = search
        this.compilationOrder = compilationOrder
        this.include = include
    }

    /**
     * Sends the play request that the chosen TVs, the element and the mode name. Requests that
     * address one TV go to the first of them.
     */
    override fun play(devices: ArrayList<DeviceRequest>?) {
        // With devices null, the active stored TVs are used. For example, stored [A active, B
        // inactive, C active] gives tvs [A, C] and tv A. If the list ends up empty, play returns
        // before showing progress.
        val tvs = devices ?: activeDevices.filter { it.active }.map { DeviceRequest(it.id, it.isWebPlayer) }
        val tv = tvs.firstOrNull() ?: return
        // The progress indicator is hidden again by showError or setUpPlayers.
        showProgress()
        // A null include list is sent as empty.
        val include = include ?: listOf()
        when (playType) {
            PlayType.COLLECTION -> when (playMode) {
                PlayMode.PLAY -> presenter.playCollection(userArtistId, elementId, tvs)
                PlayMode.SHUFFLE -> presenter.playShuffleCollection(userArtistId, elementId, tvs)
                PlayMode.PLAY_NEXT -> presenter.playNextCollection(userArtistId, elementId, tvs)
                // Add-to-queue requests take a single TV, the first one. The other modes send the
                // whole list.
                PlayMode.ADD_TO_QUEUE -> presenter.addToQueueCollection(userArtistId, elementId, tv.tv, tv.webPlayer)
            }
            PlayType.MEDIA -> when (playMode) {
                // For media, SHUFFLE sends the same request as PLAY.
                PlayMode.PLAY, PlayMode.SHUFFLE -> presenter.playMedia(userArtistId, elementId, tvs)
                PlayMode.PLAY_NEXT -> presenter.playNextMedia(userArtistId, elementId, tvs)
                PlayMode.ADD_TO_QUEUE -> presenter.addToQueueMedia(userArtistId, elementId, tv.tv, tv.webPlayer)
            }
            PlayType.PLAYLIST -> when (playMode) {
                PlayMode.PLAY -> presenter.playPlaylist(userArtistId, elementId, tvs)
                PlayMode.SHUFFLE -> presenter.playShufflePlaylist(userArtistId, elementId, tvs)
                PlayMode.PLAY_NEXT -> presenter.playNextPlaylist(userArtistId, elementId, tvs)
                PlayMode.ADD_TO_QUEUE -> presenter.addToQueuePlaylist(userArtistId, elementId, tv.tv, tv.webPlayer)
            }
            // Showcase and latest-artist requests ignore playMode and elementId.
            PlayType.SHOWCASE -> presenter.playShowcase(userArtistId, tvs)
            PlayType.LATESTARTIST -> presenter.playArtistMedias(userArtistId, tvs)
            // A null compilationOrder is sent as an empty string.
            PlayType.COMPILATION -> presenter.playCompilation(elementId, compilationOrder ?: "", include, tvs)
            // Any mode other than SHUFFLE plays the likes in order.
            PlayType.LIKES -> if (playMode == PlayMode.SHUFFLE) presenter.shuffleLikes(userArtistId, tvs)
                else presenter.playLikes(userArtistId, tvs)
            // Trending, latest and following address only the first TV, whatever the mode.
            PlayType.TRENDING -> if (playMode == PlayMode.SHUFFLE) presenter.shuffleTrending(tv.tv, tv.webPlayer)
                else presenter.playTrending(tv.tv, tv.webPlayer)
            PlayType.LATEST -> if (playMode == PlayMode.SHUFFLE) presenter.shuffleLatest(tv.tv, tv.webPlayer)
                else presenter.playLatest(tv.tv, tv.webPlayer)
            PlayType.FOLLOWING -> if (playMode == PlayMode.SHUFFLE) presenter.shuffleFollowing(tv.tv, tv.webPlayer)
                else presenter.playFollowing(tv.tv, tv.webPlayer)
            PlayType.SEEALLSEARCH -> if (playMode == PlayMode.SHUFFLE)
                // A null search is sent as an empty string.
                presenter.playShuffleSeeAllItemsSearch(search = search ?: "", listDevices = tvs)
                else presenter.playSeeAllSearch(search = search ?: "", listDevices = tvs)
            // The artwork requests ignore playMode.
            PlayType.ARTWORKS_FOLLOW -> presenter.playArtworksFollowingPage(include, tvs)
            PlayType.ARTWORKS_TRENDING -> presenter.playArtWorksTrending(include, tvs)
            PlayType.ARTWORKS_LATEST -> presenter.playArtWorksLatest(include, tvs)
        }
    }

    override fun getActiveDevices(): List<DeviceModel> = activeDevices

    override fun getPlayType(): PlayType = playType

    override fun getPlayMode(): PlayMode = playMode

    override fun getElementId(): Int = elementId

    override fun getUserArtistId(): Int = userArtistId

    /**
     * Reflects the last value given to setDevicesPaired.
     */
    override fun isDevicesPaired(): Boolean = devicesPaired

    //====== MainContract.View ======//

    override fun showError(errorMessage: String) {
        // The progress indicator shown by play is cleared before the message appears.
        hideProgress()
        showMessage(null, errorMessage)
    }

    /** The TVs as they are now: the player shows them. */
    override fun setUpDevices(devices: List<DeviceModel>) {
        // An empty list clears the paired flag.
        setDevicesPaired(devices.isNotEmpty())
        mainBinding?.bottomNowPlaying?.reloadPlayer(devices, false)
    }

    /** Skipping needs a paid plan. */
    override fun goSkipError() {
        startActivity(UserWithoutPremiumActivity.getCallingIntent(this))
    }

    override fun setDevicesPaired(isDevicesPaired: Boolean) {
        devicesPaired = isDevicesPaired
    }

    /** A play request went through: the player shows the TVs it addressed. */
    override fun setUpPlayers() {
        // The presenter looks up the TVs again so the player can show the ones just addressed.
        hideProgress()
        presenter.searchDevicesAndPlaySelected()
    }

    override fun startFreeTrial(time: Int) {
        // Both trial screens use the same activity, told apart by a mode constant and given time
        // as TIME_FREE.
        startActivity(FreeUserActivity.getCallingIntent(this, FreeUserActivity.START_FREE).putExtra(FreeUserActivity.TIME_FREE, time))
    }

    override fun stopFreeTrial(time: Int) {
        startActivity(FreeUserActivity.getCallingIntent(this, FreeUserActivity.STOP_TRIAL).putExtra(FreeUserActivity.TIME_FREE, time))
    }

    /** No TV linked yet: Home stays as it is, the player hidden. */
    override fun showHomeFirstLogin() {
        setDevicesPaired(false)
        mainBinding?.bottomNowPlaying?.hide()
    }

    override fun rebuildPlayerOnInit(devices: List<DeviceModel>?, defaultDevice: Int, showAdPopUp: Boolean) {
        // A null list leaves the sheet as it is.
        devices ?: return
        mainBinding?.bottomNowPlaying?.setUpPlayers(devices, defaultDevice, showAdPopUp)
    }
}
