/*
 * Shows the signed-in user's own artist profile: a header with avatar, blurred background, counts
 * and short biography, above a tabbed view pager whose child views are showcase (0), collections
 * (1), playlists (2) and latest media (3). After the view is created, onActivityCreated wires the
 * toolbar, pager and listeners, then reads the user id from preferences and asks the presenter for
 * the profile and each list. The presenter answers through the View contract methods, which push
 * each list into the pager child at its fixed index. A new profile picture comes from the camera
 * or gallery through onActivityResult, is reduced, and is sent to the presenter. Collapse and list
 * states are kept in a bundle between onPause and onResume, and errors show a dialog whose retry
 * repeats the failed request.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.get
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.copyStreamToFile
import com.telnotia.telnotia.commons.createImageFile
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.reduceImageFile
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentMyArtistProfileBinding
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.myArtistProfile.MyArtistProfileContract
import com.telnotia.telnotia.ui.myArtistProfile.presenter.MyArtistProfilePresenter
import com.telnotia.telnotia.ui.myArtistProfile.view.adapter.MyArtistProfileAdapter
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.CollectionsMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.LatestMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.PlaylistsMyArtistProfileView
import com.telnotia.telnotia.ui.myArtistProfile.view.viewpager.ShowcaseMyArtistProfileView
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.visible
import java.io.File
import kotlin.math.abs

private const val TAG = "MyArtistProfileFragment"

class MyArtistProfileFragment : BaseFragment(), MyArtistProfileContract.View {

    /**
     * Assigned in onCreateView. Any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentMyArtistProfileBinding

    /**
     * Created on first use with the context of that moment. The first use is normally
     * onProfileGetItems, while the fragment is attached.
     */
    val presenter by lazy { MyArtistProfilePresenter(context, this) }

    /**
     * Read once from the navigation arguments. Compared against LATEST_TAB to choose the starting
     * page.
     */
    val currentTab by lazy { args.currentTab }
    val args: MyArtistProfileFragmentArgs by navArgs()

    /**
     * Kept current by the app bar offset listener and stored in mBundleRecyclerViewState on pause.
     */
    private var isCollapsed = false
    /**
     * Stays 0 until setUpArtistPage gets a non-null count. While it is 0, tapping the followers
     * text does nothing.
     */
    private var artistFollowers: Long = 0
    private var artistFollowing: Long = 0
    /**
     * Read from the name view on first access and cached. Later changes to the view's text are not
     * picked up.
     */
    private val artistName by lazy { binding.txtArtistName.text.toString() }
    /**
     * Passed to the About page. It may be null, because artist.avatar is copied as is.
     */
    private var avatar: String? = ""
    /**
     * Set from the stored user id in onProfileGetItems. It is 0 until then.
     */
    private var artistId = 0
    /**
     * Holds the last reduced image. The TYPE_UPDATE_PROFILE_IMAGE retry sends this same file
     * again.
     */
    private var profilePicture: File? = null

    /**
     * Lives only as long as this fragment instance. It is not written to savedInstanceState, so it
     * carries state across pause and resume but not across recreation.
     */
    var mBundleRecyclerViewState: Bundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMyArtistProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Shows share and statistics and hides the generic options item, so this screen exposes only
     * those two actions.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_item_share).apply {
            isVisible = true
        }
        menu.findItem(R.id.action_options).apply {
            isVisible = false
        }
        menu.findItem(R.id.menu_statistics).apply {
            isVisible = true
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Share logs an analytics event, then builds a dynamic link for artistId and sends it out.
     * Statistics opens the statistics screen. Returning false lets normal menu processing
     * continue.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> {
                AnalyticsManager().logEvent(
                    "click_share_button",
                    AnalyticsManager().getBundleShare(
                        "Artist_Page",
                        "Artist",
                        artistId.toString(),
                        artistName
                    )
                )
                shareArtist(DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicArtist(artistId)))
            }
            R.id.menu_statistics -> {
                navigateToArtistStatistics()
            }
        }
        return false
    }

    /**
     * The order matters: the toolbar must be the support action bar before options are requested,
     * and the pager and listeners are set up before data is requested. That way the setUp*
     * callbacks find the pager children.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set the support ActionBar
        getWSActivity()?.setSupportActionBar(binding.artistToolbar.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        // The back navigation icon is shown only when the screen was reached through navigation.
        if (!args.fromNavigation) {
            binding.artistToolbar.toolbar.navigationIcon = null
        }
        binding.artistToolbar.title.text = getString(R.string.artist_title_page)
        setHasOptionsMenu(true)
        // Setup the viewPager and tabLayout
        binding.vpArtist.adapter = MyArtistProfileAdapter(requireContext(), this) {
            (activity as MainActivity).onPLayListClicked()
        }
        // With four pages and a limit of 3, the other three pages are always within range of the
        // current one. All four stay created, which lets the childCount >= 4 checks and index
        // casts find every page.
        binding.vpArtist.offscreenPageLimit = 3
        binding.lytArtistTabs.setupWithViewPager(binding.vpArtist)
        // The "latest" tab argument opens page 3, the latest media view.
        if (currentTab == LATEST_TAB) {
            binding.vpArtist.currentItem = 3
        }
        setUpListeners()
        onProfileGetItems()
    }

    /**
     * Does nothing while the fragment has no context. Otherwise it calls init on the presenter
     * before the four list loads, all keyed by the stored user id.
     */
    fun onProfileGetItems() {
        context?.run {
            val preferences = PreferencesManager(this)
            artistId = preferences.userId
            presenter.init(artistId)
            presenter.getArtistShowcase(artistId)
            presenter.getArtistCollections(artistId)
            presenter.getArtistPlaylists(artistId)
            presenter.getArtistMedias(artistId)
        }
    }

    /**
     * collapsed true collapses the app bar and false expands it, both animated by setExpanded.
     */
    private fun setCollapsed(collapsed: Boolean) {
        // Collapse/expand the appBarLayout
        if (collapsed) {
            binding.appBarLayout.setExpanded(false)
        } else {
            binding.appBarLayout.setExpanded(true)
        }
    }

    private fun setUpListeners() {
        //Set onOffsetChanged listener
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) - appBarLayout.totalScrollRange == 0) {
                Log.i("MyArtistProfileFragment", "addOnOffsetChangedListener: Collapsed: " + i)
                isCollapsed = true
            } else {
                Log.i("MyArtistProfileFragment", "addOnOffsetChangedListener: Expanded " + i)
                isCollapsed = false
            }
        })
        binding.lytMyArtistAbout.setOnClickListener {
            navigateToAboutArtistPage()
        }

        // Both follow links open a list only when the matching count is non-zero.
        binding.txtArtistFollowers.setOnClickListener {
            navigateToFollowersPage()
        }

        binding.txtArtistFollowing.setOnClickListener {
            navigateToFollowingPage()
        }

        binding.btnArtistSettings.setOnClickListener {
            AnalyticsManager().logEvent("click_settings")
            navigateToArtistSettingsPage()
        }
        // Tapping the avatar starts the picture change flow.
        binding.imgArtist.setOnClickListener {
            editProfileImage()
        }
    }

    /**
     * Opens the bottom sheet in image-picker mode. The callback maps its two choices to the camera
     * and gallery intents. onActivityResult then handles request code 2000 as a camera capture and
     * 2001 as a gallery pick.
     */
    private fun editProfileImage() {
        val navDirections: NavDirections =
            MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToWsBottomSheetFragment(
                WSBottomSheetFragment.ConfigurationType.IMAGE_PICKER,
                imagePickerCallback = object : ImagePickerCallback {
                    override fun photoSelection() {
                        startCameraIntent()
                    }

                    override fun gallerySelection() {
                        startGalleryIntent()
                    }
                })
        findNavController().navigate(navDirections)
    }

    /**
     * The states are saved only when the pager has at least four children. Child 0 is cast to the
     * showcase view and child 3 to the latest view, so any other layout of children would throw
     * ClassCastException here.
     */
    override fun onPause() {
        super.onPause()
        mBundleRecyclerViewState.putBoolean(IS_COLLAPSED, isCollapsed)
        // Save recycler views state on pause (page 0: showcase, page 3: latest)
        binding.vpArtist.run {
            if (childCount >= 4) {
                mBundleRecyclerViewState.putParcelable(
                    "stateShowcase",
                    (this[0] as ShowcaseMyArtistProfileView).state
                )
                mBundleRecyclerViewState.putParcelable(
                    "stateArtworks",
                    (this[3] as LatestMyArtistProfileView).state
                )
                mBundleRecyclerViewState.putInt(
                    "colsShowcase",
                    (this[0] as ShowcaseMyArtistProfileView).cols
                )
                mBundleRecyclerViewState.putInt(
                    "colsArtworks",
                    (this[3] as LatestMyArtistProfileView).cols
                )
            }
        }
    }

    /**
     * On the first resume the bundle is empty, so the app bar is expanded. The restore gets null
     * states and 2 columns as defaults.
     */
    override fun onResume() {
        super.onResume()
        // Restore recycler colletions view state
        setCollapsed(mBundleRecyclerViewState.getBoolean(IS_COLLAPSED, false))
        binding.vpArtist.run {
            if (childCount >= 4) {
                (this[0] as ShowcaseMyArtistProfileView).restoreState(
                    mBundleRecyclerViewState.getParcelable("stateShowcase"),
                    mBundleRecyclerViewState.getInt("colsShowcase", 2)
                )
                (this[3] as LatestMyArtistProfileView).restoreState(
                    mBundleRecyclerViewState.getParcelable("stateArtworks"),
                    mBundleRecyclerViewState.getInt("colsArtworks", 2)
                )
            }
        }
    }

    /**
     * Only RESULT_OK is handled. Cancelled or failed results and unknown request codes are ignored
     * without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Gallery selection
                    2001 -> {
                        context?.let { context ->
                            manageImageFromIntent(context, data?.data)
                        }
                    }
                    // Camera capture
                    2000 -> {
                        context?.let { context ->
                            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.run {
                                profilePicture =
                                    reduceImageFile(File("$path/ProfileImage.jpg"))
                                presenter.updateProfilePicture(
                                    PreferencesManager(context).userId,
                                    profilePicture
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the picked content into a new app image file, reduces it, and uploads it. Three
     * failures each log and show the gallery error: a null uri, a stream that cannot be opened, or
     * no resulting picture.
     */
    private fun manageImageFromIntent(context: Context, data: Uri?) {
        data?.let { uriData ->
            context.contentResolver?.openInputStream(uriData)?.let { inputStream ->
                createImageFile(context)?.let { imageFile ->
                    copyStreamToFile(inputStream, imageFile)
                    // If createImageFile returns null, this line does not run. profilePicture then
                    // keeps its earlier value for the check below.
                    profilePicture = reduceImageFile(imageFile)
                }
                profilePicture?.let { picture ->
                    presenter.updateProfilePicture(
                        PreferencesManager(context).userId,
                        picture
                    )
                } ?: run {
                    val tag = "MyArtistProfileFragment"
                    Log.e(tag, "Could not get image from gallery")
                    // A retry type of -1 equals TYPE_NO_ACTION. It matches no branch in showError,
                    // so the retry button only dismisses the dialog and hides progress.
                    showError(getString(R.string.error_profile_file_gallery_problem), -1)
                }
            } ?: run {
                val tag = "MyArtistProfileFragment"
                Log.e(tag, "InputStrem error.")
                showError(getString(R.string.error_profile_file_gallery_problem), -1)
            }
        } ?: run {
            val tag = "MyArtistProfileFragment"
            Log.e(tag, "Can't get image from the gallery")
            showError(getString(R.string.error_profile_file_gallery_problem), -1)
        }
    }

    /**
     * Reveals the header, pager and tabs, which stay hidden until the presenter calls this.
     */
    override fun showPage() {
        binding.lytMyArtistData.visible()
        binding.vpArtist.visible()
        binding.lytArtistTabs.visible()
    }

    /**
     * Asks the presenter to save the data, then fills the header. Counts are shown through
     * kFormat. The stored follower and following counts change only when the model has non-null
     * values, so null counts keep the previous values, starting at 0.
     */
    override fun setUpArtistPage(artist: ArtistModel) {
        presenter.saveData()
        avatar = artist.avatar

        artist.avatar?.let {
            loadProfilePicture(it)
        }

        binding.txtArtistName.text = artist.artistName
        binding.txtArtistName.ellipseToEndPerStringLength(30)
        binding.txtArtistItems.text =
            getString(R.string.items_count, artist.countItems?.kFormat())
        binding.txtArtistFollowers.text =
            getString(R.string.followers_count, artist.countFollowers?.kFormat())
        binding.txtArtistFollowing.text =
            getString(R.string.following_count, artist.countFollowing?.kFormat())
        binding.txtArtistDescription.text = artist.shortBiography

        artist.countFollowers?.let {
            artistFollowers = it
        }
        artist.countFollowing?.let {
            artistFollowing = it
        }

        // The artist badge is always shown here, with its default content description.
        setArtistBadge(R.drawable.ic_artist_badge_color)
    }

    /**
     * Uses the same avatar for the circular profile image and the blurred header background.
     */
    override fun loadProfilePicture(avatar: String) {
        binding.imgArtist.loadCircularImage(url = avatar.getUriOrEmptyUri())
        binding.igvArtistBackground.loadImageBlur(uri = avatar.getUriOrEmptyUri())
    }

    /**
     * Empty lists are skipped, so an empty result leaves the page's earlier content in place. The
     * index must exist among the pager's children, and the safe cast skips the update if the child
     * at that index is another view type. IllegalStateException from the update is only logged.
     */
    override fun setUpCollections(collections: List<CollectionModel>) {
        if (collections.size > 0 && binding.vpArtist.childCount > 1) {
            try {
                (binding.vpArtist[1] as? CollectionsMyArtistProfileView)?.update(
                    collections
                )
            } catch (e: IllegalStateException) {
                Log.e("MyArtistProfileFragment", e.toString())
            }
        }
    }

    /**
     * Same pattern for page 3. It also passes artistId to the latest view.
     */
    override fun setUpMedias(medias: List<MediaModel>) {
        if (medias.size > 0 && binding.vpArtist.childCount > 3) {
            try {
                (binding.vpArtist[3] as? LatestMyArtistProfileView)?.update(
                    medias,
                    artistId
                )
            } catch (e: IllegalStateException) {
                Log.e("MyArtistProfileFragment", e.toString())
            }
        }
    }

    /**
     * Same pattern for page 2, the playlists view.
     */
    override fun setUpPlaylists(playlists: List<PlaylistModel>) {
        if (playlists.size > 0 && binding.vpArtist.childCount > 2) {
            try {
                (binding.vpArtist[2] as? PlaylistsMyArtistProfileView)?.update(
                    playlists
                )
            } catch (e: IllegalStateException) {
                Log.e("MyArtistProfileFragment", e.toString())
            }
        }
    }

    /**
     * Same pattern for page 0, the showcase view.
     */
    override fun setUpShowcase(medias: List<MediaModel>) {
        if (medias.size > 0 && binding.vpArtist.childCount > 0) {
            try {
                (binding.vpArtist[0] as? ShowcaseMyArtistProfileView)?.apply {
                    update(medias)
                }
            } catch (e: IllegalStateException) {
                Log.e("MyArtistProfileFragment", e.toString())
            }
        }
    }

    /**
     * Logs the message and shows a dialog with a single retry button. Retry dismisses the dialog,
     * hides progress and repeats the presenter call named by retryType for artistId. Any other
     * value, such as -1, only dismisses.
     */
    override fun showError(message: String, retryType: Int) {
        val tag = "MyArtistProfileFragment"
        Log.e(tag, "My artist profile data ERROR: $message")

        AlertDialog.Builder(activity as Context, R.style.WSDialogTheme).apply {
            setTitle(getString(R.string.unexpected_error_title))
            setMessage(getString(R.string.unexpected_error_description, message))
            setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                hideProgress()
                when (retryType) {
                    TYPE_GET_ARTIST_PAGE -> {
                        presenter.getArtistPage(artistId)
                    }
                    TYPE_GET_ARTIST_COLLECTIONS -> {
                        presenter.getArtistCollections(artistId)
                    }
                    TYPE_GET_ARTIST_MEDIAS -> {
                        presenter.getArtistMedias(artistId)
                    }
                    TYPE_GET_ARTIST_PLAYLISTS -> {
                        presenter.getArtistPlaylists(artistId)
                    }
                    TYPE_GET_ARTIST_SHOWCASE -> {
                        presenter.getArtistShowcase(artistId)
                    }
                    TYPE_UPDATE_PROFILE_IMAGE -> {
                        presenter.updateProfilePicture(artistId, profilePicture)
                    }
                }
            }
            create()
            show()
        }
    }

    /**
     * Sends the link as plain text with ACTION_SEND. startActivity is called directly, with no
     * chooser wrapping the intent.
     */
    private fun shareArtist(link: Uri) {
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link.toString())
        }.also { shareIntent ->
            startActivity(shareIntent)
        }
    }

    private fun navigateToArtistStatistics() {
        val navDirections: NavDirections = MyArtistProfileFragmentDirections
            .actionMyArtistProfileFragmentToStatisticsFragment(artistId)

        findNavController().navigate(navDirections)
    }

    /**
     * The Long count is converted with toInt before the zero test, and only a non-zero value opens
     * the followers list.
     */
    private fun navigateToFollowersPage() {
        if (artistFollowers.toInt() != 0) {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWERS)
        }
    }

    private fun navigateToFollowingPage() {
        if (artistFollowing.toInt() != 0) {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWING)
        }
    }

    private fun seeFollowData(followDataType: UserFollowDataFragment.FollowDataType) {
        val navDirections = MyArtistProfileFragmentDirections
            .actionMyArtistProfileFragmentToUserFollowDataFragment(followDataType, artistId)

        findNavController().navigate(navDirections)
    }

    /**
     * Passes the cached artistName and the avatar string to the About page.
     */
    private fun navigateToAboutArtistPage() {
        val navDirections = MyArtistProfileFragmentDirections
            .actionMyArtistProfileFragmentToAboutArtistPageFragment(artistId, artistName, avatar)

        findNavController().navigate(navDirections)
    }

    private fun navigateToArtistSettingsPage() {
        val navDirections =
            MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToSettingsFragment(
                true,
                artistId
            )
        findNavController().navigate(navDirections)
    }

    /**
     * Sets the badge image and shows it. A null contentDescription falls back to the default
     * artist badge description string.
     */
    private fun setArtistBadge(
        @DrawableRes badgeDrawableRes: Int,
        contentDescription: String? = null
    ) {
        binding.imgArtistBadge.setImageResource(badgeDrawableRes)
        binding.imgArtistBadge.contentDescription =
            contentDescription ?: getString(R.string.artist_badge_description)
        binding.imgArtistBadge.visibility = View.VISIBLE
    }

    /**
     * IS_COLLAPSED is the bundle key for the app bar state. LATEST_TAB is matched against the
     * navigation argument. The TYPE_ values are the retry codes that showError switches on, and
     * TYPE_NO_ACTION (-1) matches none of them.
     */
    companion object {
        const val IS_COLLAPSED = "isCollapsed"
        const val LATEST_TAB = "latest"
        const val TYPE_NO_ACTION = -1
        const val TYPE_GET_ARTIST_PAGE = 0
        const val TYPE_GET_ARTIST_COLLECTIONS = 1
        const val TYPE_GET_ARTIST_MEDIAS = 2
        const val TYPE_GET_ARTIST_PLAYLISTS = 3
        const val TYPE_GET_ARTIST_SHOWCASE = 4
        const val TYPE_UPDATE_PROFILE_IMAGE = 5
    }
}
