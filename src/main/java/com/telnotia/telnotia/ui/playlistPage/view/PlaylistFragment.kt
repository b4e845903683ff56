/*
 * Shows one playlist page. A presenter loads the details, the media pages, the related playlists
 * and the tags, and sends each result back through this class's View callbacks. Media pages arrive
 * while the nested scroll view is scrolled and go into a staggered-grid adapter; the loading and
 * allMediaLoaded flags gate each new request. Flags set by those callbacks (userId, isPrivate,
 * isOwn, isFollowing, isEmpty, requiredSubscription) later drive the options bottom sheet, the
 * share item, play gating and the navigation arguments. Related tags are wrapped into rows by
 * hand, and rows past the second are hidden behind a show-more toggle. Errors open a dialog whose
 * retry button repeats the failed request, chosen by its type.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.models.playlistPage.ContentFromModel
import com.telnotia.telnotia.data.models.playlistPage.PlaylistDetailsModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.ActivityMainBinding
import com.telnotia.telnotia.databinding.FragmentPlaylistBinding
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapter
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.playlistPage.DeletePlaylistCallback
import com.telnotia.telnotia.ui.playlistPage.FollowPlaylistStatusCallback
import com.telnotia.telnotia.ui.playlistPage.PlaylistContract
import com.telnotia.telnotia.ui.playlistPage.presenter.PlaylistPresenter
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerLines
import com.telnotia.telnotia.ui.views.extensions.showTooltip
import com.telnotia.telnotia.ui.views.extensions.switchVisibility
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * Acts as the presenter's view and also as the follow-status and delete callbacks that
 * openOptionsMenu passes to the options bottom sheet.
 */
class PlaylistFragment : BaseFragment(), PlaylistContract.View, FollowPlaylistStatusCallback,
    DeletePlaylistCallback {

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing may
     * touch it before that call.
     */
    private lateinit var binding: FragmentPlaylistBinding
    /**
     * Taken from MainActivity with a non-null assertion, so this fragment must be hosted by a
     * MainActivity whose mainBinding is already set; showToolTips uses it for the overlay view.
     */
    private lateinit var mainActivityBinding: ActivityMainBinding
    /**
     * Assigned in onCreateOptionsMenu; setUpLock checks isInitialized before touching it, because
     * lock state can arrive before the menu exists.
     */
    private lateinit var shareOption: MenuItem
    private lateinit var menuOption: MenuItem
    /**
     * Becomes true once a page returns fewer than PAGE_SIZE items, and from then on the scroll
     * listener requests nothing more.
     */
    private var allMediaLoaded = false
    private var isArtist = false
    private var isFollowing = false
    private var playlistBackground: String? = null
    private var plFollowers = 0L
    /**
     * Span count for the media grid; it starts at LIST_COLUMNS (2) and changes when the adapter
     * calls onChangeCols.
     */
    private var numCols: Int = LIST_COLUMNS
    /**
     * Starts true, so the scroll listener cannot request a second page before setUpMedia or
     * addMedia has handled the first response.
     */
    private var loading = true
    /**
     * Used both as the request size and as the last-page test: a reply shorter than this ends
     * paging, and itemCount / PAGE_SIZE gives the next page index.
     */
    private var PAGE_SIZE: Int = 20
    /**
     * Resolves to this fragment; it is passed as a navigation argument to the options bottom
     * sheet, which reports follow changes back through updateFollowStatus and callUpdateFollowers.
     */
    private val callback: FollowPlaylistStatusCallback by lazy {
        this
    }
    private val callbackDelete: DeletePlaylistCallback by lazy {
        this
    }
    private val args: PlaylistFragmentArgs by navArgs()
    /**
     * Read once from the navigation arguments on first use and never changed afterwards.
     */
    private val playlistId: Int by lazy { args.playlistId }
    /** The argument; a page opened from a link gets -1 and takes the playlist's owner once it loads. */
    private var userId: Int = -1
        get() = if (field == -1) args.userId else field
    /**
     * Created on first use with the current context; it receives every request this page makes
     * except the like toggle.
     */
    val presenter: PlaylistContract.Presenter by lazy { PlaylistPresenter(context, this) }
    /**
     * Used only by onMediaDoubleClicked to set a like status.
     */
    val presenterMedia: MediaContract.Presenter by lazy { MediaPresenter(context, this) }

    /**
     * The adapter calls back into this fragment for a single tap, a double tap, a column change
     * and the play header button.
     */
    private val mediaPlaylistAdapter: MediaAdapter by lazy {
        MediaAdapter(
            this::onMediaClicked,
            this::onMediaDoubleClicked,
            this::onChangeCols,
            this::onPlayClicked
        )
    }

    /**
     * The cast assumes the grid already uses the StaggeredGridLayoutManager installed by
     * setUpRecyclerViewAndScrollListener; calling this earlier would fail.
     */
    private fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvPlaylistImages.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
    }

    /**
     * Set only by setUpLock; it hides the share item in onPrepareOptionsMenu and is sent as
     * !isPrivate to the edit page.
     */
    private var isPrivate: Boolean = false
    /**
     * Set to true only by setUpEdit and never cleared; it tells the options bottom sheet that the
     * viewer owns the playlist.
     */
    private var isOwn: Boolean = false
    private var playlistName: String? = null
    /**
     * Stays true until setUpData receives a non-empty contentFrom list; it is passed to the
     * options bottom sheet.
     */
    private var isEmpty = true
    /**
     * Null means the playlist has no plan requirement; onPlayClicked and the options sheet read
     * it, and the sheet falls back to MEMBER when it is null.
     */
    private var requiredSubscription: SubscriptionPlan? = null
    /**
     * Time in milliseconds of the last options sheet opening; 0 means it has never been opened.
     */
    private var lastTimeOptionsOpened: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        // Fails immediately if the host activity is not a MainActivity or its binding is null.
        mainActivityBinding = (requireActivity() as MainActivity).mainBinding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.playlistToolbar.toolbar)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.playlistToolbar.title.text = getString(R.string.Playlist_title_page)
        // The grid and its adapter must exist before loading starts, because the presenter's
        // answers go straight into mediaPlaylistAdapter.
        setUpRecyclerViewAndScrollListener()
        // goBack sets this preference to true before popping; when it is true the presenter
        // reloads, and otherwise the first page (index 0, PAGE_SIZE items) is requested.
        if (preferencesManager.updateFragment) {
            presenter.reloadData(userId, playlistId)
        } else {
            presenter.getPlaylistDetails(userId, playlistId, 0, PAGE_SIZE)
        }
        // Turns on onCreateOptionsMenu, which builds the share and options items in the toolbar.
        setHasOptionsMenu(true)
        setUpListeners()
    }

    private fun setUpRecyclerViewAndScrollListener() {
        val layoutManager = StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
        binding.rcvPlaylistImages.layoutManager = layoutManager
        binding.rcvPlaylistImages.adapter = mediaPlaylistAdapter
        // Each scroll event does two jobs: it swaps the toolbar title and it may request the next
        // media page.
        binding.playlistNScrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val mRect = Rect()
            // The scroll view's hit rect is passed to getLocalVisibleRect, which returns true
            // while any part of the large title is on screen; the toolbar then shows the generic
            // page title, and once the title scrolls off it copies the playlist name.
            binding.playlistNScrollView.getHitRect(mRect);
            if (binding.lytPlaylistTitles.txtPlaylistTitle.getLocalVisibleRect(mRect)) {
                binding.playlistToolbar.title.text = getString(R.string.Playlist_title_page)
            } else {
                // Posted to the toolbar title's queue, so the copy happens after the current
                // scroll callback returns.
                binding.playlistToolbar.title.post {
                    binding.playlistToolbar.title.text =
                        binding.lytPlaylistTitles.txtPlaylistTitle.text
                }
            }
            // Paging fires only while scrolling down, once the scroll offset reaches the
            // scroll content height minus the viewport height. Upward scrolls and small
            // jitters never start a request.
            if (scrollY >= nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight && scrollY > oldScrollY) {
                // Setting loading before the call blocks duplicate requests from later scroll
                // events; setUpMedia or addMedia clears it when the page arrives.
                if (!loading && !allMediaLoaded) {
                    loading = true
                    // The page index is the number of items loaded so far divided by the page
                    // size: 40 items / 20 = page 2, which is the third page.
                    presenter.loadMorePlaylist(
                        userId,
                        playlistId,
                        mediaPlaylistAdapter.itemCount / PAGE_SIZE, PAGE_SIZE
                    )
                }
            }
        }
    }

    /**
     * Replaces the adapter's items. Example: 20 items returned means more pages may follow, while
     * 7 sets allMediaLoaded. A null or empty list changes neither the items nor allMediaLoaded,
     * but it still clears loading.
     */
    override fun setUpMedia(medias: List<MediaModel>?) {
        medias?.let {
            if (it.isNotEmpty()) {
                mediaPlaylistAdapter.onItems(it)
                allMediaLoaded = it.size < PAGE_SIZE
            }
        }
        loading = false
    }

    /**
     * Same rules as setUpMedia, except that the page is appended to the existing items instead of
     * replacing them.
     */
    override fun addMedia(medias: List<MediaModel>?) {
        medias?.let {
            if (it.isNotEmpty()) {
                mediaPlaylistAdapter.addItems(it)
                allMediaLoaded = it.size < PAGE_SIZE
            }
        }
        loading = false
    }

    override fun showPage() {
        binding.lytPlaylistConstraint.visible()
    }

    /**
     * Each of the three stat labels gets switchVisibility with the same isOwner value.
     */
    override fun setUpIsOwner(isOwner: Boolean) {
        binding.lytPlaylistTitles.txtPlaylistPlays.switchVisibility(isOwner)
        binding.lytPlaylistTitles.txtPlaylistItems.switchVisibility(isOwner)
        binding.lytPlaylistTitles.txtPlaylistFollowers.switchVisibility(isOwner)
    }

    /**
     * Shows the main activity's overlay view for one second, then hides it and shows the follow
     * button's tooltip. When that tooltip finishes, the adapter flag is set and item 0 is rebound
     * so the play header shows its own tooltip next.
     */
    override fun showToolTips() {
        mainActivityBinding.fakeViewTooltip.visible()
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivityBinding.fakeViewTooltip.gone()
            binding.lytPlaylistTitles.btnPlaylistFollow.showTooltip(R.string.tooltip_playlist_follow) {
                mediaPlaylistAdapter.showTooltipsOnPlayHeader = true
                mediaPlaylistAdapter.notifyItemRangeChanged(0, 1)
            }
        }, 1000)
    }

    private fun setUpListeners() {
        // The owner card and the owner name each log their own analytics event and then go to the
        // same owner page.
        binding.lytArtistCard.clArtistCard.setOnClickListener {
            AnalyticsManager().logEvent(  "click_owner_box", AnalyticsManager().getBundleShare( "Playlist_Page","Playlist", playlistId.toString() , playlistName))
            navigateToUserArtistPage()
        }
        binding.lytPlaylistTitles.txtArtistName.setOnClickListener {
            AnalyticsManager().logEvent(  "click_owner_name", AnalyticsManager().getBundleShare( "Playlist_Page","Playlist", playlistId.toString() , playlistName))
            navigateToUserArtistPage()
        }
        binding.lytPlaylistTitles.txtPlaylistFollowers.setOnClickListener { navigateToFollowersPage() }
        binding.lytPlaylistTitles.btnPlaylistEdit.setOnClickListener { navigateToEditMyselfPlaylistPage() }
        // userId here is the playlist owner once setUpData has run, and the navigation argument
        // before that.
        binding.lytArtistCard.btnCardFollow.setOnClickListener { presenter.followArtist(userId) }
        binding.lytArtistCard.btnCardFollowing.setOnClickListener { presenter.unfollowArtist(userId) }
        binding.lytPlaylistTitles.btnPlaylistFollow.setOnClickListener {
            presenter.followPlaylist(userId, playlistId)
        }
        binding.lytPlaylistTitles.btnPlaylistFollowing.setOnClickListener {
            presenter.unfollowPlaylist(userId, playlistId)
        }
        // Opens the list of artists the playlist content comes from, for the current owner and
        // playlist.
        binding.lytContentFrom.rlContentFrom.setOnClickListener {
            navigateToArtistsListPage(
                userId,
                playlistId
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        // Share starts hidden. onPrepareOptionsMenu makes it visible again each time the menu is
        // prepared, unless the playlist is private.
        menu.findItem(R.id.menu_item_share).setVisible(false)
        // shareOption is lateinit: setUpLock, which may run first, sets it only once it is here.
        shareOption = menu.findItem(R.id.menu_item_share)
        // Kept in a field; the tap itself is handled in onOptionsItemSelected.
        menuOption = menu.findItem(R.id.action_options)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns false for every item, handled or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_options -> {
                openOptionsMenu()
            }
            R.id.menu_item_share -> {
                AnalyticsManager().logEvent(  "click_share_button", AnalyticsManager().getBundleShare( "Playlist_Page","Playlist", playlistId.toString() , playlistName))
                // Builds a dynamic link from the playlist id alone and hands it to sharePlaylist.
                val uri = DynamicLinksHelper.createDynamicLink(
                    DynamicLinkParameters.DynamicPlaylist(
                        playlistId
                    )
                )
                sharePlaylist(uri)
            }

        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared, so the share item follows the latest isPrivate
        // value even after setUpLock has changed it.
        menu.findItem(R.id.menu_item_share).setVisible(!isPrivate)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Debounces the options sheet. The first open always goes through; after that an open needs
     * more than OPEN_OPTIONS_TIME_LAST_TIME ms since the last one. Example: opened at 1000, a tap
     * at 1400 is ignored, and a tap at 1501 opens it.
     */
    private fun openOptionsMenu() {
        val currentTime = System.currentTimeMillis()
        if (lastTimeOptionsOpened == 0L || currentTime > lastTimeOptionsOpened + OPEN_OPTIONS_TIME_LAST_TIME) {
            lastTimeOptionsOpened = currentTime
            // Passes the page state to the bottom sheet, including this fragment as both
            // callbacks.
            findNavController().navigate(
                PlaylistFragmentDirections
                    .actionPlaylistFragmentToBottomSheetMenuPlaylistFragment(
                        isFollowing,
                        isPrivate,
                        isOwn,
                        callback,
                        callbackDelete,
                        requiredSubscription ?: SubscriptionPlan.MEMBER,
                        userId,
                        playlistId,
                        isEmpty
                    )
            )
        }
    }

    /**
     * Fills the page header from the loaded details and records the owner, title, background and
     * subscription state that later clicks use.
     */
    override fun setUpData(data: PlaylistDetailsModel) {
        // Overwrites the argument id with the owner's id; through the userId getter, an owner id
        // of -1 would still fall back to the argument.
        userId = data.user.id
        playlistName = data.title
        // isArtist keeps its previous value when the model leaves it null.
        data.user.isArtist?.let {
            isArtist = it
        }
        binding.lytPlaylistTitles.txtPlaylistTitle.text = data.title
        binding.lytPlaylistTitles.txtArtistName.text =
            getString(R.string.Collection_creator_title, data.user.userName ?: "")
        with(binding.lytPlaylistTitles) {
            // Titles that take more than one line get a different top margin from a separate
            // dimension.
            if (txtPlaylistTitle.lineCount > 1) {
                val param = clPlaylistTitles.layoutParams as ConstraintLayout.LayoutParams
                param.topMargin =
                    resources.getDimension(R.dimen.margin_hero_components_playlist_multiline).toInt()
                clPlaylistTitles.layoutParams = param
            }
        }
        // Must run after isArtist is set, because setUpUserInformation chooses the card subtitle
        // from it.
        setUpUserInformation(data.user, data.isOwn)
        data.imageBackground.let {
            binding.igvPlaylistBackgroundImage.loadImageBlur(getUriOrEmptyUri(it))
            // Stored for the content-from and edit pages, which receive it as a navigation
            // argument.
            playlistBackground = it
        }
        // A null contentFrom changes nothing here, so isEmpty keeps its previous value and the
        // empty text stays as it was.
        data.contentFrom?.let {
            if (it.isNotEmpty()) {
                isEmpty = false
                setUpContentFrom(data.contentFrom, data.countArtist)
            } else {
                isEmpty = true
                binding.txtEmptyPlaylist.visible()
                binding.lytContentFrom.rlContentFrom.gone()
            }
        }

        requiredSubscription = data.requiredSubscription
        // The adapter gets the same requirement that onPlayClicked checks.
        mediaPlaylistAdapter.setRequiredSubscription(data.requiredSubscription)

    }

    /**
     * A null count leaves the items label unchanged.
     */
    override fun setUpOwnData(countItems: Long?) {
        countItems?.let {
            binding.lytPlaylistTitles.txtPlaylistItems.text =
                context?.getString(R.string.Playlist_Collections_view_items, it.kFormat())
        }
    }

    /**
     * Keeps the share item, the lock icon and isPrivate in step; the share item is touched only
     * after onCreateOptionsMenu has set it.
     */
    override fun setUpLock(show: Boolean) {
        if (show) {
            if (::shareOption.isInitialized) shareOption.setVisible(false)
            binding.lytPlaylistTitles.ivBlocked.visible()
            isPrivate = true
        } else {
            if (::shareOption.isInitialized) shareOption.setVisible(true)
            binding.lytPlaylistTitles.ivBlocked.gone()
            isPrivate = false
        }
    }

    /**
     * Owner mode: both follow buttons are hidden and the edit button is shown.
     */
    override fun setUpEdit() {
        binding.lytPlaylistTitles.btnPlaylistFollow.gone()
        binding.lytPlaylistTitles.btnPlaylistFollowing.gone()
        binding.lytPlaylistTitles.btnPlaylistEdit.visible()
        isOwn = true
    }

    /**
     * A null value leaves both artist follow buttons as they were.
     */
    override fun setUpFollowArtistButton(following: Boolean?) {
        following?.let {
            if (it) {
                binding.lytArtistCard.btnCardFollow.gone()
                binding.lytArtistCard.btnCardFollowing.visible()
            } else {
                binding.lytArtistCard.btnCardFollow.visible()
                binding.lytArtistCard.btnCardFollowing.gone()
            }
        }
    }

    /**
     * A non-empty list fills a horizontal list whose items route clicks to the artist, playlist or
     * collection handlers; a null or empty list hides the section.
     */
    override fun setUpRelatedPlaylist(relatedPlaylists: List<PlaylistModel>?) {
        if (!relatedPlaylists.isNullOrEmpty()) {
            binding.rcvRelatedplaylists.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rcvRelatedplaylists.adapter =
                SectionAdapter(this::onArtistClicked, this::onPlaylistClicked, this::onCollectionClicked)
            (binding.rcvRelatedplaylists.adapter as SectionAdapter).onItems(relatedPlaylists)
        } else {
            binding.stnRelatedPlaylists.gone()
        }
    }

    /**
     * isFollowing is saved for the options bottom sheet; a null value changes neither the flag nor
     * the buttons.
     */
    override fun setUpFollowPlaylistButton(following: Boolean?) {
        following?.let {
            isFollowing = it
            if (it) {
                binding.lytPlaylistTitles.btnPlaylistFollow.gone()
                binding.lytPlaylistTitles.btnPlaylistFollowing.visible()
            } else {
                binding.lytPlaylistTitles.btnPlaylistFollow.visible()
                binding.lytPlaylistTitles.btnPlaylistFollowing.gone()
            }
        }
    }

    /**
     * Each count updates only its own label, and only when it is non-null; the follower count is
     * also saved for navigateToFollowersPage.
     */
    override fun setUpPublicData(countPlays: Long?, countFollowers: Long?, countItems: Long?) {
        countPlays?.let {
            binding.lytPlaylistTitles.txtPlaylistPlays.text =
                context?.getString(R.string.Playlist_Collections_view_plays, it.kFormat())
        }

        countFollowers?.let {
            plFollowers = it
            binding.lytPlaylistTitles.txtPlaylistFollowers.text =
                context?.getString(R.string.Playlist_Collections_view_followers, it.kFormat())
        }

        countItems?.let {
            binding.lytPlaylistTitles.txtPlaylistItems.text =
                context?.getString(R.string.Playlist_Collections_view_items, it.kFormat())
        }
    }

    /**
     * Exactly two artists use the two-name string; any other count uses toStringContent. Lists
     * longer than two get the line-trimming listener, and the rest are ellipsized to
     * CONTENT_FROM_LINES_LENGTH lines. countArtist must parse as an Int, or toInt throws.
     */
    private fun setUpContentFrom(contentFrom: List<ContentFromModel>?, countArtist: String) {
       contentFrom?.let {
            binding.lytContentFrom.txtContentFrom.text = getString(R.string.playlist_content_from,
                if (it.size == 2)
                    StringBuilder().append(
                        getString(
                            R.string.playlist_content_from_two_artist,
                            it[0].publicName,
                            it[1].publicName
                        )
                    )
                else
                    it.toStringContent(countArtist.toInt())
            )

            if (it.size > 2) {
                contentFrom(binding.lytContentFrom.txtContentFrom, it, countArtist)
            } else {
                binding.lytContentFrom.txtContentFrom.ellipseToEndPerLines(CONTENT_FROM_LINES_LENGTH)
            }
        }
    }

    // Drops trailing artists from the text until it fits in the allowed number of lines.
    private fun contentFrom(
        view: TextView,
        artist: List<ContentFromModel>,
        countArtist: String
    ) {
        // A copy, so that dropping names never changes the caller's list.
        val listArtist = artist.toMutableList()
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Each layout pass drops the last name and resets the text, which causes
                    // another layout. This repeats until the text fits or one name is left, and
                    // then the listener removes itself. Because the total stays the same, the
                    // remainder grows: with 5 in total, showing 3 leaves 2, and showing 2 leaves
                    // 3.
                    if (view.lineCount > CONTENT_FROM_LINES_LENGTH && listArtist.size > 1) {
                        listArtist.removeAt(listArtist.size - 1)
                        view.text = getString(
                            R.string.playlist_content_from,
                            listArtist.toStringContent(countArtist.toInt())
                        )
                    } else {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        )
    }

    /**
     * Joins the public names with ", " and puts a space after the last one. If the list is shorter
     * than countArtist, it appends the and-more string with the difference. Example: [A, B] with a
     * count of 4 gives "A, B " followed by the and-more text for 2.
     */
    fun List<ContentFromModel>.toStringContent(countArtist: Int): StringBuilder {
        val stringBuilder = StringBuilder()
        forEachIndexed { index, contentFromModel ->
            stringBuilder.append(contentFromModel.publicName)

            if (index != this.size - 1) {
                stringBuilder.append(", ")
            } else {
                stringBuilder.append(" ")
            }
        }

        if (size < countArtist) {
            stringBuilder.append(
                getString(
                    R.string.playlist_content_from_and_more,
                    (countArtist - size).toString()
                )
            )
        }

        return stringBuilder
    }

    /**
     * Artists get their headline as the card subtitle, and other users get a generic user label.
     * On an own playlist both follow buttons are hidden and the arrow is shown. Otherwise a null
     * following value leaves the buttons untouched.
     */
    private fun setUpUserInformation(user: UserModel, isOwn: Boolean) {
        binding.lytArtistCard.imgCardImage.loadCircularImage(getUriOrEmptyUri(user.avatar))
        binding.lytArtistCard.txtCardTitle.text = user.userName
        if (isArtist) {
            binding.lytArtistCard.txtCardFollowers.text = user.headLine
        } else {
            binding.lytArtistCard.txtCardFollowers.text = context?.getString(R.string.search_user)
        }
        if (isOwn) {
            binding.lytArtistCard.btnCardFollow.gone()
            binding.lytArtistCard.btnCardFollowing.gone()
            binding.lytArtistCard.ivArrow.visible()
        } else {
            user.following?.let {
                if (it) {
                    binding.lytArtistCard.btnCardFollow.gone()
                    binding.lytArtistCard.btnCardFollowing.visible()
                    binding.lytArtistCard.ivArrow.gone()
                } else {
                    binding.lytArtistCard.btnCardFollow.visible()
                    binding.lytArtistCard.btnCardFollowing.gone()
                    binding.lytArtistCard.ivArrow.gone()
                }
            }
        }
    }

    /**
     * While true, maxWidth has not been computed yet; the first tag layout computes it once from
     * the fragment's width, and later calls reuse it.
     */
    private var maxWidthCalculated = true
    private var maxWidth = 0
    /**
     * Lays tags out into rows of LinearLayouts, filling each row until the next tag would pass
     * maxWidth. Rows beyond RELATED_TAGS_LINES_LENGTH are hidden, and a show-more toggle is
     * appended once a third row exists.
     */
    override fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>?) {
        if (!relatedTags.isNullOrEmpty()) {

            // Tags with a null or empty name are dropped before layout.
            val relatedTagsModelList = relatedTags.filterNot { TextUtils.isEmpty(it.name) }

            val spaceBetweenTags = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
            val marginStartRelatedTagsList =
                resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)

            if (maxWidthCalculated) {
                // The usable row width is the container width minus the start margin applied on
                // both sides.
                maxWidth =
                    binding.lytPlaylistFragment.width - marginStartRelatedTagsList - marginStartRelatedTagsList
                maxWidthCalculated = false
            }

            var layoutToShowTag: LinearLayout
            var clipMoreORLessView: TextView? = null
            var currentLine = 1

            // Row numbers start at 1; each row carries its number as a view tag for
            // showLessRelatedTags.
            layoutToShowTag = createLayoutLineRelatedTagsView(currentLine)
            binding.lytRelatedTags.addView(layoutToShowTag)

            relatedTagsModelList.forEach {
                val normalTagView =
                    LayoutInflater.from(context).inflate(R.layout.related_tag_item, null)
                val relatedTagsText = normalTagView as TextView
                relatedTagsText.text = it.name

                val normalTagViewParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                // Tapping a tag opens search with that tag's text.
                normalTagView.setOnClickListener { relatedTagView ->
                    val relatedTagsText = (relatedTagView as TextView).text as String
                    val action =
                        PlaylistFragmentDirections.actionPlaylistFragmentToSearchFragment(
                            relatedTagsText
                        )
                    findNavController().navigate(action)
                }
                // Measuring with 0, 0 (unspecified in both dimensions) gives the natural width of
                // the tags already in this row.
                layoutToShowTag.measure(0, 0)
                var lineWidth = layoutToShowTag.measuredWidth
                if (layoutToShowTag.childCount != 0) {
                    // Adds the new tag's spacing; measuredWidth already has the gaps between tags
                    // in the row. Every tag after the first in a row gets a left margin of
                    // spaceBetweenTags.
                    lineWidth += spaceBetweenTags
                    normalTagViewParams.leftMargin = spaceBetweenTags
                    relatedTagsText.layoutParams = normalTagViewParams
                }
                relatedTagsText.measure(0, 0)
                // Wraps when the row plus the new tag would pass maxWidth. Example: maxWidth 1000
                // and a row of 700 plus 16 spacing gives 716; a 300-wide tag makes 1016, so it
                // starts a new row with no left margin.
                if (lineWidth + relatedTagsText.measuredWidth > maxWidth) {
                    currentLine++
                    layoutToShowTag = createLayoutLineRelatedTagsView(currentLine)
                    // Rows past the visible limit are added but hidden, so the toggle can show
                    // them later.
                    if (currentLine > RELATED_TAGS_LINES_LENGTH) {
                        layoutToShowTag.gone()
                    }
                    binding.lytRelatedTags.addView(layoutToShowTag)
                    // The toggle is created only when the third row appears, so it never exists
                    // for two rows or fewer; it is added after the loop so it sits below every
                    // row.
                    if (currentLine == SHOW_MORE_TAG_LINE) {
                        clipMoreORLessView = createShowMoreLessRelatedTagsView()
                    }
                    normalTagViewParams.leftMargin = 0
                    relatedTagsText.layoutParams = normalTagViewParams
                }
                layoutToShowTag.addView(relatedTagsText)
            }

            clipMoreORLessView?.let {
                binding.lytRelatedTags.addView(it)
            }
        } else {
            binding.lytRelatedTags.gone()
        }
    }

    /**
     * The Int passed here becomes the row's view tag, which showLessRelatedTags compares against
     * 2.
     */
    private fun createLayoutLineRelatedTagsView(tag: Int): LinearLayout {
        val marginStartRelatedTagsList =
            resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
        val marginTopTagsView =
            resources.getDimensionPixelSize(R.dimen.ui_margin_small)
        val linearLayout = LinearLayout(context)
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.topMargin = marginTopTagsView
        linearLayoutParams.leftMargin = marginStartRelatedTagsList
        linearLayoutParams.rightMargin = marginStartRelatedTagsList
        linearLayout.layoutParams = linearLayoutParams
        linearLayout.tag = tag

        return linearLayout
    }

    /**
     * Builds the show-more/less toggle. Its view tag is a Boolean that holds the expanded state,
     * false while collapsed, and each tap flips it, swaps the text and arrow, and shows or hides
     * the extra rows.
     */
    private fun createShowMoreLessRelatedTagsView(): TextView {
        val normalTagView =
            LayoutInflater.from(context).inflate(R.layout.tv_show_more_less, null)
        val clipMoreORLessView = normalTagView as TextView
        clipMoreORLessView.text = getString(R.string.item_page_description_show_more)
        clipMoreORLessView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_more,
            0
        )
        clipMoreORLessView.tag = false
        val showMoreTagViewParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        showMoreTagViewParams.topMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
        showMoreTagViewParams.leftMargin =
            resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
        clipMoreORLessView.layoutParams = showMoreTagViewParams
        clipMoreORLessView.setOnClickListener {
            val showMoreLessView = (it as TextView)
            when (showMoreLessView.tag as Boolean) {
                true -> {
                    showMoreLessView.text = getString(R.string.item_page_description_show_more)
                    clipMoreORLessView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_more,
                        0
                    )
                    showMoreLessView.tag = false
                    showLessRelatedTags()
                }

                false -> {
                    showMoreLessView.text = getString(R.string.item_page_description_show_less)
                    clipMoreORLessView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_less,
                        0
                    )
                    showMoreLessView.tag = true
                    showMoreRelatedTags()
                }
            }
        }
        return clipMoreORLessView
    }

    /**
     * Makes every child from index 1 onward visible; this includes the toggle, which was never
     * hidden.
     */
    private fun showMoreRelatedTags() {
        for (i in 1 until binding.lytRelatedTags.childCount) {
            val child = binding.lytRelatedTags.getChildAt(i)
            child.visible()
        }
    }

    /**
     * Hides only children with an Int tag above 2, which are the overflow rows; the toggle carries
     * a Boolean tag, so it stays visible.
     */
    private fun showLessRelatedTags() {
        for (i in 1 until binding.lytRelatedTags.childCount) {
            if (binding.lytRelatedTags.getChildAt(i).tag is Int) {
                if ((binding.lytRelatedTags.getChildAt(i).tag as Int) > 2) {
                    val child = binding.lytRelatedTags.getChildAt(i)
                    child.gone()
                }
            }
        }
    }

    /**
     * Called from the options bottom sheet; it updates the follow buttons and then asks for fresh
     * follower counts.
     */
    override fun updateFollowStatus(isFollowing: Boolean) {
        setUpFollowPlaylistButton(isFollowing)
        presenter.updateFollowers(userId, playlistId)
    }

    override fun callUpdateFollowers() {
        presenter.updateFollowers(userId, playlistId)
    }

    /**
     * Each count updates only when it is non-null; the user count is labelled as artist or user
     * according to isArtist.
     */
    override fun updateFollowers(playlistFollowers: Long?, userFollowers: Long?) {
        playlistFollowers?.let {
            plFollowers = playlistFollowers
            binding.lytPlaylistTitles.txtPlaylistFollowers.text =
                context?.getString(R.string.Playlist_Collections_view_followers, plFollowers.kFormat())
        }
        userFollowers?.let {
            binding.lytArtistCard.txtCardFollowers.text = if (isArtist) {
                context?.getString(
                    R.string.search_type_and_followers,
                    context?.getString(R.string.search_artist),
                    it.kFormat()
                )
            } else {
                context?.getString(
                    R.string.search_type_and_followers,
                    context?.getString(R.string.search_user),
                    it.kFormat()
                )
            }
        }
    }

    /**
     * Sets the preference that onViewCreated reads (true leads to reloadData) and then pops this
     * page.
     */
    override fun goBack() {
        preferencesManager.updateFragment = true
        findNavController().popBackStack()
    }

    /**
     * Opens the viewer's own profile when the ids match, and another user's page otherwise.
     */
    fun onArtistClicked(artistModel: ArtistModel) {

        if (preferencesManager.userId == artistModel.id) {
            findNavController().navigate(
                PlaylistFragmentDirections.actionPlaylistFragmentToMyUserProfileFragment(
                    fromNavigation = true
                )
            )
        } else {
            findNavController().navigate(
                PlaylistFragmentDirections.actionPlaylistFragmentToUserPageFragment(
                    artistModel.id
                )
            )
        }
    }

    /**
     * Goes through NavigationUtils' single-click navigation to open the item page for this media.
     */
    fun onMediaClicked(media: MediaModel) {
        val direction = PlaylistFragmentDirections.actionPlaylistFragmentToItemPageFragment(
            media.id,
            media.artistId
        )
        NavigationUtils.navigateWithSingleClick(findNavController(), direction)
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    /**
     * Playback goes ahead when there is no requirement or the user's plan is at least the required
     * one: MainActivity is told, then the device picker opens in PLAY mode for this playlist.
     * Otherwise a popup for the required plan is started.
     */
    fun onPlayClicked() {
        if (requiredSubscription == null || preferencesManager.userSubscriptionPlan
                .isAtLeast(requiredSubscription!!)
        ) {
            ((activity as MainActivity)).onPLayListClicked()
            val direction =
                PlaylistFragmentDirections.actionPlaylistFragmentToSearchDevicesBottomSheetFragment(
                    PlayMode.PLAY, PlayType.PLAYLIST, userId, playlistId
                )
            NavigationUtils.navigateWithSingleClick(findNavController(), direction)
        } else {
            startActivity(
                PopUpActivity.getStartIntent(
                    requireContext(),
                    PopUpType.PLAYLIST,
                    requiredSubscription
                )
            )
        }
    }

    /**
     * Binds the tapped card, plays a Lottie animation in its animation layout, and asks
     * presenterMedia to set the like status for that media.
     */
    fun onMediaDoubleClicked(media: MediaModel, mediaPlaylistCard: View) {
        val binding = MediaModelGridBinding.bind(mediaPlaylistCard)
        val lottieImageView: LottieAnimationView = LayoutInflater.from(context)
            .inflate(R.layout.related_animation, null) as LottieAnimationView
        lottieImageView.addAnimateAndRemove(binding.lytAnimation)
        presenterMedia.setLikeStatus(media.artistId, media.id)
    }

    /**
     * Navigates to this same page type for another playlist, passing that playlist's id and owner.
     */
    fun onPlaylistClicked(playlistModel: PlaylistModel) {
        findNavController().navigate(
            PlaylistFragmentDirections.actionPlaylistFragmentSelf(playlistModel.id, playlistModel.userId)
        )
    }

    fun onCollectionClicked(collectionModel: CollectionModel) {
        findNavController().navigate(
            PlaylistFragmentDirections.actionPlaylistFragmentToCollectionPageFragment(collectionModel.id,collectionModel.artistId)
        )
    }

    override fun navigateToArtistsListPage(userId: Int, playlistId: Int) {
        findNavController().navigate(
            PlaylistFragmentDirections.actionPlaylistFragmentToContenFromFragment(playlistBackground,userId,playlistId)
        )
    }

    /**
     * Picks one of four destinations: the viewer's own artist or user profile when the owner id
     * matches, or else the owner's artist or user page, depending on isArtist.
     */
    private fun navigateToUserArtistPage() {
        if (isArtist) {
            if (preferencesManager.userId == userId) {
                findNavController().navigate(
                    PlaylistFragmentDirections.actionPlaylistFragmentToMyArtistProfileFragment(
                        fromNavigation = true
                    )
                )
            } else {
                findNavController().navigate(
                    PlaylistFragmentDirections.actionPlaylistFragmentToArtistPageFragment(
                        userId
                    )
                )
            }
        } else {
            if (userId == preferencesManager.userId) {
                findNavController().navigate(
                    PlaylistFragmentDirections.actionPlaylistFragmentToMyUserProfileFragment(fromNavigation = true)
                )
            } else {
                findNavController().navigate(
                    PlaylistFragmentDirections.actionPlaylistFragmentToUserPageFragment(userId)
                )
            }
        }
    }

    /**
     * Does nothing until setUpData has set playlistName; the edit page gets !isPrivate as its
     * visibility flag.
     */
    private fun navigateToEditMyselfPlaylistPage() {
        playlistName?.let {
            findNavController().navigate(
                PlaylistFragmentDirections.actionPlaylistFragmentToEditMyselfPlaylistPageFragment(
                    it,
                    playlistBackground,
                    playlistId,
                    !isPrivate,
                    userId
                )
            )
        }
    }

    private fun navigateToFollowersPage() {

        // Opens the followers list only when the stored follower count is not zero.
        if (plFollowers.toInt() != 0) {
            findNavController().navigate(
                PlaylistFragmentDirections.actionPlaylistFragmentToUserFollowDataFragment(
                    UserFollowDataFragment.FollowDataType.PLAYLIST,
                    userId,
                    playlistId
                )
            )
        }
    }

    /**
     * Sends the link as plain text through ACTION_SEND, with no chooser wrapped around the intent.
     */
    private fun sharePlaylist(link: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link.toString())
        startActivity(intent)
    }

    /**
     * Logs the message and shows a dialog; Retry dismisses it and repeats the request that matches
     * type. Any other type only dismisses.
     */
    override fun showError(message: String, type: Int) {
        Log.e(TAG, "Playlist page data ERROR: $message")
        val dialogBuilder = AlertDialog.Builder(activity, R.style.WSDialogTheme)

        dialogBuilder.setTitle(getString(R.string.unexpected_error_title))
        dialogBuilder.setMessage(
            getString(
                R.string.unexpected_error_description,
                message
            )
        )
        dialogBuilder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
            dialog.dismiss()

            when (type) {
                TYPE_GET_PLAYLIST_DETAILS -> presenter.getPlaylistDetails(userId, playlistId)
                TYPE_FOLLOW_ARTIST -> presenter.followArtist(userId)
                TYPE_UNFOLLOW_ARTIST -> presenter.unfollowArtist(userId)
                TYPE_FOLLOW_PLAYLIST -> presenter.followPlaylist(userId, playlistId)
                TYPE_UNFOLLOW_PLAYLIST -> presenter.unfollowPlaylist(userId, playlistId)
            }
        }

        val playlistAlertError = dialogBuilder.create()
        playlistAlertError.show()
    }

    companion object {
        val TAG: String = PlaylistFragment::class.java.simpleName
        private const val LIST_COLUMNS = 2
        /**
         * Minimum gap, in milliseconds, between two openings of the options bottom sheet.
         */
        const val OPEN_OPTIONS_TIME_LAST_TIME = 500L
        const val RELATED_TAGS_LINES_LENGTH = 2
        /**
         * The row number (3) at which setUpRelatedTags creates the show-more toggle.
         */
        const val SHOW_MORE_TAG_LINE = RELATED_TAGS_LINES_LENGTH + 1
        /**
         * Line limit for the content-from text, used both by the ellipsizing call and by the
         * trimming listener.
         */
        const val CONTENT_FROM_LINES_LENGTH = 2

        // Error types
        const val TYPE_GET_PLAYLIST_DETAILS = 1
        const val TYPE_FOLLOW_ARTIST = 2
        const val TYPE_UNFOLLOW_ARTIST = 3
        const val TYPE_FOLLOW_PLAYLIST = 4
        const val TYPE_UNFOLLOW_PLAYLIST = 5
    }
}
