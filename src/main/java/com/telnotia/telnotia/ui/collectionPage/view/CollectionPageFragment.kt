/*
 * Shows one collection's detail page: its title, counts, cover image, media grid, description,
 * owner card, related tags and related collections, along with follow, like, share, play and
 * options actions. The fragment implements CollectionPageContract.View, hands loading and follow
 * or unfollow actions to CollectionPagePresenter, and sends likes to MediaPresenter. Its overrides
 * fill the views from the results. Several fields are shared between methods: artistId switches to
 * the loaded artist, and followingCollection, requiredSubscription and numCols feed the options
 * sheet, the play check and the grid. The binding is created in onCreateView before presenter.init
 * runs in onViewCreated. setUpCollectionData installs the grid layout manager that setCols later
 * casts and reuses.
 */
package com.telnotia.telnotia.ui.collectionPage.view

import com.telnotia.telnotia.ui.commons.base.BaseFragment
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.telnotia.telnotia.data.models.collectionPage.CollectionDetailModel
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.ActivityMainBinding
import com.telnotia.telnotia.databinding.FragmentCollectionBinding
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.ui.collectionPage.CollectionPageContract
import com.telnotia.telnotia.ui.collectionPage.FollowStatusCallback
import com.telnotia.telnotia.ui.collectionPage.presenter.CollectionPagePresenter
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapter
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImage
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.switchVisibility
import com.telnotia.telnotia.ui.views.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CollectionPageFragment as a subclass of BaseFragment, so this class extends
 * the generated type and inherits BaseFragment's members through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class CollectionPageFragment : Hilt_CollectionPageFragment(), CollectionPageContract.View, FollowStatusCallback {
    /**
     * Assigned in onCreateView; every view access below depends on it, so nothing may touch it
     * before the view is created.
     */
    private lateinit var binding: FragmentCollectionBinding
    private lateinit var mainActivityBinding: ActivityMainBinding

    /**
     * Built lazily on first access, which is presenter.init in onViewCreated, so the context it
     * receives is the one attached at that point.
     */
    val presenter: CollectionPageContract.Presenter by lazy {
        CollectionPagePresenter(context, this)
    }

    /**
     * Used only by onMediaDoubleClicked to send the like request for a media item.
     */
    private val presenterMedia: MediaContract.Presenter by lazy {
        MediaPresenter(context, this)
    }

    private val args: CollectionPageFragmentArgs by navArgs()
    /**
     * True until the first setUpRelatedTags call measures the tag container; later calls reuse
     * that first maxWidth.
     */
    private var maxWidthCalculated: Boolean = true
    /**
     * Pixel width a related-tag line may fill, equal to the container width minus the left and
     * right margins that createLayoutLineRelatedTagsView gives every line.
     */
    private var maxWidth: Int = 0
    /**
     * The four function references let the adapter route a single tap, a double tap, a column
     * change and a play tap back to this fragment.
     */
    private val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(::onMediaClicked, ::onMediaDoubleClicked, ::onChangeCols, ::onPlayClicked)
    }
    /**
     * Span count used when setUpCollectionData creates the staggered grid; starts at LIST_COLUMNS,
     * which is 2.
     */
    private var numCols = LIST_COLUMNS
    /**
     * Mirrors the follow button state; openOptionsMenu passes its negation to the options sheet.
     */
    private var followingCollection: Boolean = false
    /**
     * Stays null until collection data loads. While null, onPlayClicked skips the plan check and
     * openOptionsMenu falls back to SubscriptionPlan.MEMBER.
     */
    private var requiredSubscription: SubscriptionPlan? = null

    /**
     * The fragment itself, typed as FollowStatusCallback, handed to the options sheet as a
     * navigation argument.
     */
    private val followCallback: FollowStatusCallback by lazy {
        this
    }

    /**
     * Read once from the navigation arguments and fixed for the fragment's lifetime; every
     * presenter call and navigation uses it.
     */
    private val collectionId: Int by lazy {
        args.collectionId
    }

    /** The argument; a page opened from a link gets -1 and takes the collection's artist once it loads. */
    private var artistId: Int = -1
        get() = if (field == -1) args.artistId else field

    /**
     * Last known collection follower count, written by both setUpCollectionData and
     * updateFollowers.
     */
    private var colFollowers = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentCollectionBinding.inflate(inflater, container, false)
        mainActivityBinding = (requireActivity() as MainActivity).mainBinding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's toolbar becomes the action bar, but its built-in title is hidden; the
        // toolbar's own title TextView is used instead so setUpChangeTilte can rewrite it.
        getWSActivity()?.setSupportActionBar(binding.collectionToolbar.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        setHasOptionsMenu(true)
        binding.collectionToolbar.title.text = getString(R.string.Collection_title_page)

        // First access creates the presenter. artistId here is still the navigation argument
        // because setUpCollectionData has not replaced it yet.
        presenter.init(collectionId, artistId)
        setUpListeners()
        setUpChangeTilte()
    }

    private fun setUpChangeTilte() {
        // On every scroll change, getLocalVisibleRect reports whether any part of the collection
        // name is still on screen. While it is, the toolbar shows the generic page title; once it
        // scrolls away, the toolbar shows the name. That text is set through post so it is applied
        // on a later pass of the UI thread.
        binding.collectionNScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()
            binding.collectionNScrollView.getHitRect(scrollBounds)
            if (binding.txtCollectionName.getLocalVisibleRect(scrollBounds)) {
                binding.collectionToolbar.title.text = getString(R.string.Collection_title_page)
            } else {
                binding.collectionToolbar.title.post {
                    binding.collectionToolbar.title.text = binding.txtCollectionName.text
                }
            }
        }
    }

    override fun showPage() {
        binding.lytCollectionConstraint.visible()
    }

    /**
     * The play, item and follower counts are all switched together by the isOwner flag.
     */
    override fun setUpIsOwner(isOwner:Boolean) {
        binding.txtCollectionPlays.switchVisibility(isOwner)
        binding.txtCollectionItems.switchVisibility(isOwner)
        binding.txtCollectionFollowers.switchVisibility(isOwner)
    }

    /**
     * Every handler reads artistId when it fires, so once the data has loaded these actions use
     * the collection's loaded artist rather than the argument.
     */
    private fun setUpListeners() {
        binding.btnCollectionFollow.setOnClickListener {
            presenter.followCollection(collectionId, artistId)
        }
        binding.btnCollectionFollowing.setOnClickListener {
            presenter.unfollowCollection(collectionId, artistId)
        }
        binding.lytArtistCardCollection.btnCardFollow.setOnClickListener {
            presenter.followArtist(artistId)
        }
        binding.lytArtistCardCollection.btnCardFollowing.setOnClickListener {
            presenter.unfollowArtist(artistId)
        }

        binding.frameReadMore.setOnClickListener{ navigateToDescription() }

        binding.lytArtistCardCollection.clArtistCard.setOnClickListener {
            // The owner card and the owner name log different event names with the same bundle,
            // then lead to the same artist page.
            AnalyticsManager().logEvent(
                "click_owner_box", AnalyticsManager().getBundleShare(
                    "Collection_Page",
                    "Collection",
                    collectionId.toString(),
                    null
                )
            )
            navigateToArtistPage()
        }
        binding.txtCollectionArtistName.setOnClickListener {
            AnalyticsManager().logEvent(
                "click_owner_name", AnalyticsManager().getBundleShare(
                    "Collection_Page",
                    "Collection",
                    collectionId.toString(),
                    null
                )
            )
            navigateToArtistPage()
        }

        binding.txtCollectionFollowers.setOnClickListener {
            navigateToFollowersPage()
        }
    }

    /**
     * A null argument leaves its text unchanged. The user follower count is not written when the
     * artist is the signed-in user, so in that case the card keeps the headline set by
     * setUpArtistCard.
     */
    override fun updateFollowers(collectionFollowers: Long?, userFollowers: Long?) {
        context.let {
            collectionFollowers?.let {
                colFollowers = it
                binding.txtCollectionFollowers.text =
                getString(R.string.Playlist_Collections_view_followers, colFollowers.kFormat())
            }
            userFollowers?.let {
                if (artistId != preferencesManager.userId) {
                binding.lytArtistCardCollection.txtCardFollowers.text = getString(
                    R.string.hero_component_card_user_artist_followers,
                        it.kFormat()
                    )
                }
            }
        }
    }

    /**
     * Asks the presenter to refresh both follower counts, which come back through updateFollowers.
     */
    override fun callUpdateFollowers() {
        presenter.updateFollowers(collectionId, artistId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The options item opens the bottom sheet. The share item logs an analytics event, builds a
     * dynamic link for collectionId and hands it to shareCollection. The method returns false in
     * both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_options -> openOptionsMenu()
            R.id.menu_item_share -> {
                AnalyticsManager().logEvent(
                    "click_share_button", AnalyticsManager().getBundleShare(
                        "Collection_Page",
                        "Collection",
                        collectionId.toString(),
                        null
                    )
                )
                val shareUri: Uri = DynamicLinksHelper.createDynamicLink(
                    DynamicLinkParameters.DynamicCollection(collectionId)
                )
                shareCollection(shareUri)
            }
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Forces the share item to show every time the menu is prepared.
        val actionSettings = menu.findItem(R.id.menu_item_share)
        actionSettings.isVisible = true
        super.onPrepareOptionsMenu(menu)
    }

    private fun openOptionsMenu() {
        // The sheet receives the required plan, or MEMBER before data has loaded, plus both ids,
        // this fragment as the follow callback, and true when the collection is not followed.
        findNavController().navigate(
            CollectionPageFragmentDirections.actionCollectionPageFragmentToBottomSheetMenuCollectionFragment(
                requiredSubscription ?: SubscriptionPlan.MEMBER, collectionId, artistId, followCallback, !followingCollection
            )
        )
    }

    private fun shareCollection(link: Uri) {
        // Sends the link as plain text with ACTION_SEND, started directly rather than through a
        // chooser.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, link.toString())
        startActivity(shareIntent)
    }

    override fun setUpCollectionData(collectionData: CollectionDetailModel) {
        // Set first so every later listener, retry and navigation targets the loaded artist
        // instead of the argument.
        artistId = collectionData.artist.id
        binding.txtCollectionName.text = collectionData.title

        // When the title wraps past one line, its top margin switches to the multiline dimension.
        if (binding.txtCollectionName.lineCount > 1) {
            val layoutParams = binding.txtCollectionName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = resources.getDimension(R.dimen.margin_collection_name_section_multiline).toInt()
            binding.txtCollectionName.layoutParams = layoutParams
        }

        binding.txtCollectionArtistName.text = requireContext().getString(R.string.Collection_creator_title, collectionData.artist.artistName)

        // Each count is written only when present, so a null value leaves the previous text in
        // place.
        collectionData.countPlays?.let {
            binding.txtCollectionPlays.text = requireContext().getString(R.string.Playlist_Collections_view_plays, it.kFormat())
        }
        collectionData.countItems?.let {
            binding.txtCollectionItems.text = requireContext().getString(R.string.Playlist_Collections_view_items, it.kFormat())
        }
        collectionData.countFollowers?.let {
            colFollowers = it
            binding.txtCollectionFollowers.text = requireContext().getString(R.string.Playlist_Collections_view_followers, colFollowers.kFormat())
        }

        binding.igvCollectionBackgroundImage.loadImage(getUriOrEmptyUri(collectionData.imageBackground))
        // The grid is created here with the current numCols; setCols depends on this layout
        // manager already being installed.
        binding.rcvCollectionMedias.layoutManager =
            StaggeredGridLayoutManager(numCols, RecyclerView.VERTICAL)
        binding.rcvCollectionMedias.adapter = mediaAdapter
        mediaAdapter.onItems(collectionData.medias)

        setUpDescription(collectionData.description)
        setUpArtistCard(collectionData.artist)
        setUpFollowCollectionButton(collectionData.following)

        // Kept both here, for the play check and the options sheet, and in the adapter.
        requiredSubscription = collectionData.requiredSubscription
        mediaAdapter.setRequiredSubscription(collectionData.requiredSubscription)
    }

    /**
     * Precondition: setUpCollectionData must have run, because the cast expects its
     * StaggeredGridLayoutManager. Changing spanCount reflows the existing grid.
     */
    fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvCollectionMedias.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onPlayClicked() {
        // When a plan is required and the user's plan is not at least that plan, an upsell popup
        // of type COLLECTION opens and playback stops there. A null requirement skips the check
        // entirely.
        requiredSubscription?.let { requiredSubscription ->
            if (!preferencesManager.userSubscriptionPlan.isAtLeast(requiredSubscription)) {
                startActivity(
                    PopUpActivity.getStartIntent(requireContext(), PopUpType.COLLECTION, requiredSubscription)
                )
                return
            }
        }
        (getActivity() as MainActivity).onPLayListClicked()
        // Only after MainActivity is notified does the device-picker sheet open, in PLAY mode for
        // a COLLECTION with both ids.
        findNavController().navigate(
            CollectionPageFragmentDirections.actionCollectionPageFragmentToSearchDevicesBottomSheetFragment(
                PlayMode.PLAY, PlayType.COLLECTION, artistId, collectionId
            )
        )
    }

    /**
     * The follower line first shows the artist headline. If the artist is the signed-in user, both
     * follow buttons are hidden and an arrow is shown. Otherwise a null following value leaves the
     * buttons as the layout had them.
     */
    private fun setUpArtistCard(artist: ArtistModel) {
        context.let {
            binding.lytArtistCardCollection.imgCardImage.loadCircularImage(getUriOrEmptyUri(artist.avatar))
            binding.lytArtistCardCollection.txtCardTitle.text = artist.artistName
            binding.lytArtistCardCollection.txtCardFollowers.text = artist.headLine
            if (artist.id == preferencesManager.userId) {
                binding.lytArtistCardCollection.btnCardFollow.gone()
                binding.lytArtistCardCollection.btnCardFollowing.gone()
                binding.lytArtistCardCollection.ivArrow.visible()
            } else {
                artist.following?.let {
                    setUpFollowArtistButton(it)
                }
            }
        }
    }

    private fun setUpDescription(description: String?) {
        binding.txtCollectionDescription.text = description
        // Each time the description view reports an expand-state change, the read-more frame is
        // hidden if the text fits in DESCRIPTION_LINES_LENGTH (2) lines or fewer.
        binding.txtCollectionDescription.setOnExpandStateChangeListener { textView, _ ->
            if (textView.lineCount <= DESCRIPTION_LINES_LENGTH) {
                binding.frameReadMore.gone()
            }
        }
    }

    override fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>) {
        if (relatedTags.isEmpty()) {
            // An empty list hides the whole tag area and skips the layout below.
            binding.lytCollectionRelatedTags.gone()
        } else {
            // Copies the list and drops tags whose name is null or empty, so blank chips are never
            // laid out.
            val tags = relatedTags.toMutableList()
            relatedTags.forEach {
                if (TextUtils.isEmpty(it.name)) {
                    tags.remove(it)
                }
            }

            // Load related tags
            val smallMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
            val normalMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
            if (maxWidthCalculated) {
                // Measured only on the first call; the two normalMargin values match the left and
                // right margins of each line layout.
                maxWidth = binding.lytCollectionRelatedTags.width - normalMargin - normalMargin
                maxWidthCalculated = false
            }
            var lineNumber = 1
            var lineLayout: LinearLayout = createLayoutLineRelatedTagsView(lineNumber).apply {
                binding.lytCollectionRelatedTags.addView(this)
            }
            var showMoreLess: TextView? = null

            tags.forEach { relatedTag ->
                // Inflate the tag view
                val newTagView =
                    LayoutInflater.from(context).inflate(R.layout.related_tag_item, null)
                (newTagView as TextView).let { tagView ->

                    tagView.text = relatedTag.name
                    val relatedTagLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Setup click listener.
                    tagView.setOnClickListener {
                        // Tapping a tag opens search with the tag's text as the query.
                        findNavController().navigate(
                            CollectionPageFragmentDirections.actionCollectionPageFragmentToSearchFragment(
                                (it as TextView).text as String
                            )
                        )
                    }

                    // Calculate current line width
                    var lineLayoutWidth = 0
                    // measure(0, 0) uses an UNSPECIFIED spec, giving the line's natural width with
                    // the chips it already holds.
                    lineLayout.measure(0, 0)
                    lineLayoutWidth += lineLayout.measuredWidth

                    // The first tag on a line gets no left margin. Each later tag is spaced by
                    // smallMargin, and the new tag's spacing is added to the running width.
                    if (lineLayout.childCount != 0) {
                        lineLayoutWidth += smallMargin
                        relatedTagLayoutParams.leftMargin = smallMargin
                        tagView.layoutParams = relatedTagLayoutParams
                    }

                    // Calculate tag view width
                    tagView.measure(0, 0)

                    // Check if is necessary add new line
                    if (lineLayoutWidth + tagView.measuredWidth > maxWidth) {
                        lineNumber++
                        lineLayout = createLayoutLineRelatedTagsView(lineNumber).apply {
                            // Lines after the second are created hidden, so only two lines show
                            // until the toggle is tapped.
                            if (lineNumber > 2) {
                                gone()
                            }
                            binding.lytCollectionRelatedTags.addView(this)
                        }
                        // The show more/less toggle is created only when a third line is started,
                        // and it is appended after all lines.
                        if (lineNumber == 3) {
                            showMoreLess = createShowMoreLessRelatedTagsView()
                        }
                        relatedTagLayoutParams.leftMargin = 0
                        tagView.layoutParams = relatedTagLayoutParams
                    }
                    // Add tag view to line
                    lineLayout.addView(tagView)
                }
            }
            showMoreLess?.let {
                // Added after all lines, so the toggle is always the container's last child.
                binding.lytCollectionRelatedTags.addView(it)
            }
        }
    }

    override fun setUpRelatedCollections(relatedCollections: List<CollectionModel>) {
        if (relatedCollections.isNotEmpty()) {
            // When there are collections, the heading and a horizontal list with a new
            // SectionAdapter are shown. When the list is empty, both are hidden.
            binding.stnRelatedCollections.visibility = View.VISIBLE
            binding.rcvRelatedCollections.visibility = View.VISIBLE
            binding.rcvRelatedCollections.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rcvRelatedCollections.adapter = SectionAdapter(onCollectionClicked = ::onCollectionClicked)
            val adapter = binding.rcvRelatedCollections.adapter as SectionAdapter
            adapter.onItems(relatedCollections)
        } else {
            binding.stnRelatedCollections.visibility = View.GONE
            binding.rcvRelatedCollections.visibility = View.GONE
        }
    }

    override fun updateFollowStatus(following: Boolean) {
        // Delegates to setUpFollowCollectionButton, which updates both the field and the buttons.
        followingCollection = following
        setUpFollowCollectionButton(following)
    }

    private fun createLayoutLineRelatedTagsView(lineNumber: Int): LinearLayout {
        val smallMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
        val normalMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
        // A LinearLayout is horizontal by default, so the chips added to it sit side by side.
        val lineLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = smallMargin
        layoutParams.leftMargin = normalMargin
        layoutParams.rightMargin = normalMargin
        lineLayout.layoutParams = layoutParams
        // The Int tag marks this view as a tag line and records its number; showLessRelatedTags
        // uses it to decide what to hide.
        lineLayout.tag = lineNumber
        return lineLayout
    }

    private fun createShowMoreLessRelatedTagsView(): TextView = (LayoutInflater.from(context).inflate(R.layout.tv_show_more_less, null) as TextView).apply {
        this.text = getString(R.string.item_page_description_show_more)
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_more, 0)
        // The Boolean tag holds the toggle state: false means collapsed, true means expanded. Its
        // type also keeps showLessRelatedTags from hiding the toggle.
        this.tag = false
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
            leftMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
        }
        this.layoutParams = layoutParams
        // Each tap flips the label, the arrow drawable and the Boolean tag together, then shows or
        // hides the extra lines to match.
        this.setOnClickListener {
            (it as TextView).apply {
                if (this.tag as Boolean) {
                    this.text = getString(R.string.item_page_description_show_more)
                    this@apply.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_more,
                        0
                    )
                    this.tag = false
                    showLessRelatedTags()
                } else {
                    this.text = getString(R.string.item_page_description_show_less)
                    this@apply.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_less,
                        0
                    )
                    this.tag = true
                    showMoreRelatedTags()
                }
            }
        }
    }

    private fun showMoreRelatedTags() {
        // Starts at index 1, so child 0 is never changed; every later child, including the toggle,
        // is made visible.
        for (index in 1 until binding.lytCollectionRelatedTags.childCount) {
            binding.lytCollectionRelatedTags.getChildAt(index).visible()
        }
    }

    private fun showLessRelatedTags() {
        for (index in 1 until binding.lytCollectionRelatedTags.childCount) {
            // Only line layouts carry an Int tag; other children such as the toggle are skipped.
            val hasLineTag: Boolean = binding.lytCollectionRelatedTags.getChildAt(index).tag is Int
            if (hasLineTag) {
                if (binding.lytCollectionRelatedTags.getChildAt(index).tag as Int > SHOW_MORE_TAG_LINE - 2) {
                    binding.lytCollectionRelatedTags.getChildAt(index).gone()
                }
            }
        }
    }

    companion object {
        private const val LIST_COLUMNS = 2
        const val DESCRIPTION_LINES_LENGTH = 2
        const val RELATED_TAGS_LINES_LENGTH = 2
        const val SHOW_MORE_TAG_LINE = 4

        /**
         * These codes come back through showError's type argument, and each one selects the
         * presenter call to retry.
         */
        const val TYPE_GET_COLLECTION_DETAILS: Int = 0
        const val TYPE_GET_FOLLOWERS: Int = 1
        const val TYPE_FOLLOW_COLLECTION: Int = 2
        const val TYPE_UNFOLLOW_COLLECTION: Int = 3
        const val TYPE_FOLLOW_ARTIST: Int = 4
        const val TYPE_UNFOLLOW_ARTIST: Int = 5
    }

    override fun showError(message: String, type: Int) {
        // The message is logged and shown in a dialog. Retry dismisses it and repeats the call
        // that matches type with the current ids; an unknown type only dismisses it.
        Log.e("CollectionPageFragment", "Collection data ERROR: $message")
        AlertDialog.Builder(context, R.style.WSDialogTheme)
            .setTitle(getString(R.string.Collection_section_error_title))
            .setMessage(getString(R.string.Collection_section_error_description, message))
            .setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                when (type) {
                    TYPE_GET_COLLECTION_DETAILS -> {
                        presenter.getCollectionDetails(collectionId, artistId)
                    }

                    TYPE_GET_FOLLOWERS -> {
                        presenter.getFollowers(collectionId, artistId)
                    }

                    TYPE_FOLLOW_COLLECTION -> {
                        presenter.followCollection(collectionId, artistId)
                    }

                    TYPE_UNFOLLOW_COLLECTION -> {
                        presenter.unfollowCollection(collectionId, artistId)
                    }

                    TYPE_FOLLOW_ARTIST -> {
                        presenter.followArtist(artistId)
                    }

                    TYPE_UNFOLLOW_ARTIST -> {
                        presenter.unfollowArtist(artistId)
                    }
                }
            }.create().show()
    }

    /**
     * Update follow/unfollow button state according current collection is followed or not
     */
    override fun setUpFollowCollectionButton(isFollowed: Boolean) {
        // Keeps followingCollection in step with the visible button, so the options sheet receives
        // the current state.
        followingCollection = isFollowed
        if (isFollowed) {
            binding.btnCollectionFollow.gone()
            binding.btnCollectionFollowing.visible()

        } else {
            binding.btnCollectionFollow.visible()
            binding.btnCollectionFollowing.gone()
        }
    }

    /**
     * Update follow/unfollow button state according current artist is followed or not
     */
    override fun setUpFollowArtistButton(isFollowed: Boolean) {
        if (isFollowed) {
            binding.lytArtistCardCollection.btnCardFollow.gone()
            binding.lytArtistCardCollection.btnCardFollowing.visible()
        } else {
            binding.lytArtistCardCollection.btnCardFollow.visible()
            binding.lytArtistCardCollection.btnCardFollowing.gone()
        }
    }

    /**
     * Handle click media event
     */
    fun onMediaClicked(media: MediaModel) {
        // Opens the item page for the media's id and artistId through
        // NavigationUtils.navigateWithSingleClick instead of navigating directly.
        NavigationUtils.navigateWithSingleClick(
            findNavController(),
            CollectionPageFragmentDirections.actionCollectionPageFragmentToItemPageFragment(
                media.id,
                media.artistId
            )
        )
    }

    fun onMediaDoubleClicked(media: MediaModel, itemView: View) {
        val lottieView = LayoutInflater.from(context)
            .inflate(R.layout.related_animation, null) as LottieAnimationView
        // Binds the grid item's existing views so the like animation plays inside that item's
        // lytAnimation container.
        val gridBinding= MediaModelGridBinding.bind(itemView)
        lottieView.addAnimateAndRemove(gridBinding.lytAnimation)
        // The like request is sent right away, regardless of the animation.
        presenterMedia.setLikeStatus(media.artistId, media.id)
    }

    fun onCollectionClicked(collection: CollectionModel) {
        // Opens a new instance of this same page for the related collection, passing its own id
        // and artist id.
        findNavController().navigate(
            CollectionPageFragmentDirections.actionCollectionPageFragmentToCollectionPageFragment(
                collection.id,
                collection.artistId
            )
        )
    }

    private fun navigateToDescription(){
        // Navigates only when the presenter returns a non-null description; otherwise the tap does
        // nothing.
        val description = presenter.getDescription()
        description?.let {
            findNavController().navigate(
                CollectionPageFragmentDirections.actionCollectionPageFragmentToDescriptionPageFragment(it)
            )
        }
    }

    private fun navigateToArtistPage() {
        findNavController().navigate(
            CollectionPageFragmentDirections.actionCollectionPageFragmentToArtistPageFragment(artistId)
        )
    }

    private fun navigateToFollowersPage() {
        // The followers list is opened as a COLLECTION list, with collectionId passed as mediaId.
        findNavController().navigate(
            CollectionPageFragmentDirections.actionCollectionPageFragmentToUserFollowDataFragment(
                UserFollowDataFragment.FollowDataType.COLLECTION, artistId, mediaId = collectionId
            )
        )
    }
}
