/*
 * Shows one media item: a still image or a muted, looping video, with its text, artist card,
 * related tags, the collection it is featured in and two lists of related content. onViewCreated
 * hands the item and artist ids to the presenter, which receives this fragment as its view and
 * fills the screen through the overridden setUp* methods. User actions go back to the presenter
 * (like, unlike, follow, retry) or leave through Safe Args directions. Some state is shared
 * between callbacks: artistId switches to the loaded artist, itemLiked changes only in
 * setUpLikeStatus, isVideo gates the play button, and the ExoPlayer follows the pause, resume and
 * destroy callbacks.
 */
package com.telnotia.telnotia.ui.itemPage.view

import com.telnotia.telnotia.ui.commons.base.BaseFragment
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DoubleClickGesture
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.formatDate
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.setDoubleClickGestureDetector
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.itemPage.FeaturedInModel
import com.telnotia.telnotia.data.models.itemPage.ItemClassificationModel
import com.telnotia.telnotia.data.models.itemPage.MoreLikeThisModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.ActivityMainBinding
import com.telnotia.telnotia.databinding.FragmentItemPageBinding
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.itemPage.ItemPageContract
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import com.telnotia.telnotia.ui.itemPage.presenter.ItemPagePresenter
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadAdjustableImage
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.showTooltip
import com.telnotia.telnotia.ui.views.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ItemPageFragment as a subclass of BaseFragment that does the injection, so
 * this class extends the generated type. The class also acts as the presenter's view and as the
 * LikeStatusCallback given to the options bottom sheet.
 */
@AndroidEntryPoint(BaseFragment::class)
class ItemPageFragment : Hilt_ItemPageFragment(), ItemPageContract.View, LikeStatusCallback {

    companion object {
        val TAG: String = ItemPageFragment::class.java.simpleName
        /**
         * Character count used to ellipsize the toolbar title only; txtItemTitle keeps the full
         * title.
         */
        const val TITLE_LENGTH = 20
        /**
         * A description that fits in this many lines gets no show-more button.
         */
        const val DESCRIPTION_LINES_LENGTH = 3
        /**
         * Number of related-tag rows visible before the toggle is used; rows numbered above it
         * start hidden and are hidden again by showLessRelatedTags.
         */
        const val RELATED_TAGS_LINES_LENGTH = 2
        const val SHOW_MORE_TAG_LINE = 4
        /**
         * Value of the media type that means a still image; setUpItemImage treats any other value,
         * or null, as video.
         */
        private const val IMAGE_TYPE = 1
        /**
         * Starting column count for the more-from-artist grid, until the adapter reports a change
         * through onChangeCols.
         */
        private const val LIST_COLUMNS = 2
    }

    private lateinit var binding: FragmentItemPageBinding
    /**
     * Host activity binding, used only by showToolTips for its fake tooltip view.
     */
    private lateinit var mainActivityBinding: ActivityMainBinding

    /**
     * Usable width of a related-tag row in pixels: the container width minus the side margin on
     * both sides.
     */
    private var maxWidth: Int = 0
    /**
     * True until maxWidth has been measured; setUpRelatedTags clears it, so later calls reuse the
     * first measurement.
     */
    private var maxWidthCalculated: Boolean = true

    /**
     * Detects double taps on the image and on the video. It stays null if setUpListeners ran
     * without a context, and then the touch listeners return true themselves.
     */
    private var mDetector: GestureDetectorCompat? = null

    /**
     * Created by initializePlayer only for video items. Each new build releases the old player
     * first, and onDestroy releases the last one.
     */
    private var player: ExoPlayer? = null
    private val args: ItemPageFragmentArgs by navArgs()
    /**
     * Read once from the navigation arguments and never changes for this instance; opening another
     * item goes through loadNewItem instead.
     */
    private val itemId: Int by lazy { args.itemId }
    /** The argument; a page opened from a link gets -1 and takes the artwork's artist once it loads. */
    private var artistId: Int = -1
        get() = if (field == -1) args.artistId else field
    /**
     * Whether the page's item is liked. It changes only when setUpLikeStatus gets a non-null
     * value, so a tap sends a request but does not flip it by itself.
     */
    private var itemLiked: Boolean = false

    /**
     * Like counter moved by one up or down in setUpLikeStatus.
     */
    private var itemLikes: Long = 0
    /**
     * Stays -1 until setUpFeaturedIn stores the featured collection. Without one, the featured-in
     * layout is hidden and navigateToCollection cannot be reached.
     */
    private var collectionId = -1

    /**
     * Current column count, kept so that setUpMoreFromThisArtist builds its grid with the latest
     * value.
     */
    private var numCols: Int = LIST_COLUMNS
    /**
     * Set by setUpItemImage. The play button uses it to send users below the SUPPORTER plan to the
     * upgrade popup instead of playing.
     */
    private var isVideo: Boolean = false

    /**
     * The same instance typed as LikeStatusCallback, passed to the options bottom sheet so it can
     * report like changes back through updateLikeStatus.
     */
    private val callback: LikeStatusCallback by lazy { this }
    /**
     * Built once and reused for every setUpMoreFromThisArtist call. Item clicks open the item with
     * loadNewItem, double taps go to doubleClick, column changes go to onChangeCols and play taps
     * go to onPlayClicked.
     */
    private val moreFromThisArtistAdapter: MediaAdapter by lazy {
        MediaAdapter(this::loadNewItem, this::doubleClick, this::onChangeCols, this::onPlayClicked, false)
    }

    /**
     * Created on first access, which is the init call in onViewCreated, with this fragment as its
     * view.
     */
    val presenter: ItemPageContract.Presenter by lazy {
        ItemPagePresenter(this.context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemPageBinding.inflate(inflater, container, false)
        // Requires the host to be MainActivity with its binding already set; the cast and the !!
        // fail otherwise.
        mainActivityBinding = (requireActivity() as MainActivity).mainBinding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Starts loading. artistId is still the navigation argument here, because the getter falls
        // back to args while the field is -1.
        presenter.init(artistId = artistId, mediaId = itemId)
        setHasOptionsMenu(true)
        setUpListeners()
    }

    /**
     * Used by the double tap, which only ever likes. It sends nothing when the item is already
     * liked, so a repeated double tap does not send a second like.
     */
    private fun setLike() {
        if (!itemLiked)
            presenter.setLikeStatus(artistId, itemId, true)
    }

    /**
     * Heart button: chooses unlike or like from the current itemLiked. The icon changes only after
     * the presenter reports back.
     */
    private fun switchLike() {
        if (itemLiked) {
            presenter.setUnlikeStatus(artistId, itemId)
        } else {
            presenter.setLikeStatus(artistId, itemId, true)
        }
    }

    /**
     * Wires all static click and touch handling. Listeners that depend on loaded data, such as
     * follow, artist clicks and tag clicks, are attached later in the setUp* methods.
     */
    private fun setUpListeners() {
        context?.let{ context ->
            mDetector = setDoubleClickGestureDetector(context, object : DoubleClickGesture {
                // The heart animation plays on every double tap, even when setLike sends nothing
                // because the item is already liked.
                override fun onDoubleClick() {
                    setLike()
                    binding.imgAnimation.visibility = View.VISIBLE
                    binding.imgAnimation.playAnimation()
                }
            })

        }
        binding.btnShowMore.setOnClickListener {
            this.showMore()
        }
        binding.btnShowLess.setOnClickListener {
            this.showLess()
        }
        binding.lytFeaturedIn.setOnClickListener {
            navigateToCollection()
        }

        // performClick keeps accessibility click handling working, and the detector's result
        // decides whether the touch is consumed. The video view uses the same detector, so a
        // double tap likes the item in both modes.
        binding.igvItemImage.setOnTouchListener { view, motionEvent ->
            view.performClick()
            mDetector?.onTouchEvent(motionEvent) ?: true

        }
        binding.videoView.setOnTouchListener { view, motionEvent ->
            view.performClick()
            mDetector?.onTouchEvent(motionEvent) ?: true
        }

        binding.igvItemLike.setOnClickListener {
            switchLike()
        }
        binding.igvItemAddToPlaylist.setOnClickListener {
            // Passes both ids so the playlist picker knows the item and its artist.
            val action =
                ItemPageFragmentDirections.actionItemPageFragmentToAddToPlaylistFragment(itemId,artistId)
            findNavController().navigate(action)
        }

        binding.lytItemPlay.setOnClickListener {
            // Video playback needs at least the SUPPORTER plan; below it, the popup for that plan
            // opens and nothing is played.
            if(isVideo && !PreferencesManager(requireContext()).userSubscriptionPlan.isAtLeast(
                    SubscriptionPlan.SUPPORTER)){
                requireContext().startActivity(PopUpActivity.getStartIntent(requireContext(),PopUpType.VIDEO,SubscriptionPlan.SUPPORTER))
                return@setOnClickListener
            }

            // Disables the button for 1000 ms so a fast second tap cannot start a second
            // navigation; onResume also enables it again.
            binding.lytItemPlay.isEnabled = false
            binding.lytItemPlay.postDelayed({ binding.lytItemPlay.isEnabled = true }, 1000)
            // navigate throws IllegalArgumentException when the current destination has no such
            // action, for example after an earlier tap has already left this page; that case is
            // ignored.
            try{
                (activity as MainActivity).onPLayListClicked()
                val action = ItemPageFragmentDirections.actionItemPageFragmentToSearchDevicesBottomSheetFragment(PlayMode.PLAY,PlayType.MEDIA,artistId,itemId)
                findNavController().navigate(action)
            }catch (e: IllegalArgumentException) {
                //Do nothing
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        // The shared toolbar menu shows the share entry only on pages that turn it on, as this one
        // does.
        menu.findItem(R.id.menu_item_share).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_options -> openOptionsMenu()
            R.id.menu_item_share -> shareItem()
        }
        // Returns false even for handled entries, so the menu event is not marked consumed.
        return false
    }

    /**
     * Logs the share click with the page name, the type and the item id, then shares a dynamic
     * link that points to this media id.
     */
    private fun shareItem() {
        AnalyticsManager().logEvent(
            "click_share_button",
            AnalyticsManager().getBundleShare(
                "Item_Page",
                "Item",
                itemId.toString(),
                null
            )
        )
        val dynamicLink = DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicMedia(itemId))
        shareItem(dynamicLink)
    }

    /**
     * Opens the shared bottom sheet in its item-page setup. The sheet gets itemLiked negated, the
     * ids and this fragment as callback, and a failed navigation is ignored as with the play
     * button.
     */
    private fun openOptionsMenu() {
        try{
            val action = ItemPageFragmentDirections.actionItemPageFragmentToWsBottomSheetFragment(
                WSBottomSheetFragment.ConfigurationType.ITEM_PAGE,
                itemLiked.not(),
                itemId,
                artistId,
                callback
            )
            findNavController().navigate(action)
        }catch (e: IllegalArgumentException) {
            //Do nothing
        }

    }

    /**
     * Logs the message and shows a dialog whose retry button dismisses it and asks the presenter
     * for the item data again, with the current ids.
     */
    override fun showError(errorMessage: String) {
        Log.e(TAG, "Item page data ERROR: $errorMessage")

        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.unexpected_error_title))
        builder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        // By retry time artistId may already hold the loaded artist's id instead of the argument.
        builder.setPositiveButton(getString(R.string.button_retry)) { di, _ ->
            di.dismiss()
            presenter.getItemData(artistId, itemId)
        }
        builder.create().show()
    }

    /**
     * Fills the text block. A null description or location hides its view instead of leaving it
     * empty.
     */
    override fun setUpItemData(
        title: String?,
        description: String?,
        classification: ItemClassificationModel?,
        date: String?,
        location: String?
    ) {
        binding.toolbar.title.text = title
        binding.txtItemTitle.text = title
        // Only the toolbar copy is shortened to TITLE_LENGTH characters.
        binding.toolbar.title.ellipseToEndPerStringLength(TITLE_LENGTH)

        description?.let {
            with(binding.txtExpandable)
            {
                text = it
                // The show-more button stays visible only when the description takes more than
                // three lines.
                if (lineCount <= DESCRIPTION_LINES_LENGTH) {
                    binding.btnShowMore.visibility = View.GONE
                }
            }
        } ?: kotlin.run {
            binding.txtExpandable.visibility = View.GONE
        }

        setUpItemInfo(classification, date)

        location?.let {
            binding.txtItemLocation.text = it
        } ?: kotlin.run {
            binding.txtItemLocation.visibility = View.GONE
        }
    }

    /**
     * Builds the info line from classification and date. A missing value counts as an empty
     * string, and the filled values decide which template is used.
     */
    private fun setUpItemInfo(classification: ItemClassificationModel?, date: String?) {
        val txtClassification = classification?.name ?: ""
        val txtDate = date?.let {
            // Parses a timestamp in the pattern with milliseconds and zone offset and writes it
            // back as day/month/year.
            formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy")
        } ?: ""

        // Nothing is set when the fragment has no context.
        context?.let { context ->
            when {
                !txtClassification.isEmpty() && !txtDate.isEmpty() -> {
                    binding.txtItemInfo.text =
                        context.getString(R.string.item_page_info, txtClassification, txtDate)
                }
                txtClassification.isEmpty() && !txtDate.isEmpty() -> {
                    binding.txtItemInfo.text = context.getString(R.string.item_page_info_1, txtDate)
                }
                // A classification alone uses the same one-value template as a date alone.
                !txtClassification.isEmpty() && txtDate.isEmpty() -> {
                    binding.txtItemInfo.text =
                        context.getString(R.string.item_page_info_1, txtClassification)

                }
                // With neither value, the info line is hidden.
                txtClassification.isEmpty() && txtDate.isEmpty() -> {
                    binding.txtItemInfo.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Loads the artist card and replaces artistId with the loaded artist's id, which later likes,
     * follows and navigations then use. A null artist hides the whole card.
     */
    override fun setUpArtistInformation(artist: ArtistModel?) {
        artist?.let { item ->
            artistId = item.id
            binding.txtCardTitle.text = item.artistName
            binding.txtCardFollowers.text = item.headLine
            binding.imgCardImage.loadCircularImage(item.avatar.getUriOrEmptyUri())
            // The follow buttons and own-item handling are set up only when the follow state is
            // known; otherwise the buttons keep their layout defaults.
            item.following?.let { isFollowed ->
                binding.btnCardFollow.setOnClickListener {
                    presenter.followArtist(artistId)
                }
                binding.btnCardFollowing.setOnClickListener {
                    presenter.unfollowArtist(artistId)
                }
                setUpFollowButton(isFollowed)
                // Runs after setUpFollowButton, so for the user's own item it hides both follow
                // buttons whatever the follow state says.
                setUpOwnItem(item.id)
            }
            // The avatar, the info area and the arrow all open the same artist destination.
            binding.imgCardImage.setOnClickListener {
                onArtistClicked(item)
            }
            binding.lytArtistInfo.setOnClickListener {
                onArtistClicked(item)
            }
            binding.ivArrow.setOnClickListener {
                onArtistClicked(item)
            }
        } ?: kotlin.run {
            binding.lytArtistCard.visibility = View.GONE
        }

    }

    /**
     * Exactly one of the two buttons is visible: follow when not followed, following when
     * followed. The presenter can call this again after a follow or unfollow.
     */
    override fun setUpFollowButton(isFollowed: Boolean) {
        if (isFollowed) {
            binding.btnCardFollow.visibility = View.GONE
            binding.btnCardFollowing.visibility = View.VISIBLE
        } else {
            binding.btnCardFollow.visibility = View.VISIBLE
            binding.btnCardFollowing.visibility = View.GONE
        }
    }

    /**
     * When the artist is the signed-in user, following makes no sense, so both buttons are hidden
     * and the arrow shown. It checks isAdded before requireContext.
     */
    private fun setUpOwnItem(artistID: Int) {
        if (isAdded && artistID == PreferencesManager(requireContext()).userId) {
            with(binding) {
                ivArrow.visible()
                btnCardFollow.gone()
                btnCardFollowing.gone()
            }
        }
    }


    /**
     * Chooses image or video mode. For example, type 1 loads the image and hides the video view,
     * while type null or 2 hides the image view and plays the URL.
     */
    override fun setUpItemImage(image: String?, type: Int?) {
        // isVideo is set from the type even when image is null, so the play-button gate still
        // depends on it.
        isVideo = type == null || type != IMAGE_TYPE

        image?.let {
            if (type == null || type != IMAGE_TYPE) {
                binding.igvItemImage.visibility = View.GONE
                initializePlayer(it)
            } else {
                binding.videoView.visibility = View.GONE
                binding.igvItemImage.loadAdjustableImage(it.getUriOrEmptyUri())
            }
        } ?: kotlin.run {
            // Without a URL, both media views are hidden.
            binding.igvItemImage.visibility = View.GONE
            binding.videoView.visibility = View.GONE
        }
    }

    /**
     * Sets up a muted video that loops forever and starts once ready. Releasing the old player
     * first means a second call does not leave an earlier player running.
     */
    private fun initializePlayer(videoUrl: String) {
        context?.let { context ->
            player?.release()
            player =
                ExoPlayer.Builder(context)
                    .build()
            binding.videoView.player = player
            // REPEAT_MODE_ALL restarts the single item when it ends.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            val mediaItem = MediaItem.fromUri(videoUrl)
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.playWhenReady = true
            player?.volume = 0F
        }
    }

    /**
     * Pauses playback while the page is not in front, and keeps the player so that onResume can
     * continue it.
     */
    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    /**
     * Resumes the video and re-enables the play button that the click handler disabled.
     */
    override fun onResume() {
        player?.playWhenReady = true
        binding.lytItemPlay.isEnabled = true
        super.onResume()
    }

    /**
     * Frees the player's decoder and other resources when the fragment is destroyed.
     */
    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    /**
     * With a value, it stores the like state, redraws the icon and moves the counter by one. For
     * example, 4 likes and true give 5. With null, it only redraws the icon from the current
     * state.
     */
    override fun setUpLikeStatus(liked: Boolean?) {
        liked?.let {
            itemLiked = liked
            changeLikeIcon()
            itemLikes = if (it) itemLikes.inc() else itemLikes.dec()
        } ?: kotlin.run {
            changeLikeIcon()
        }
    }

    override fun setUpLikes(likes: Long?) {
    }

    override fun setUpPlays(plays: Long?) {
    }


    /**
     * Picks the active or inactive heart from itemLiked; it needs a context and does nothing
     * without one.
     */
    override fun changeLikeIcon() {
        context?.let{ context ->
            val id = if (itemLiked) R.drawable.like_item_active else R.drawable.like_item_inactive
            binding.igvItemLike.setImageDrawable(ContextCompat.getDrawable(context,id))
        }
    }

    /**
     * Entry point used by the bottom sheet through LikeStatusCallback; it goes through the same
     * path as presenter updates.
     */
    override fun updateLikeStatus(liked: Boolean) {
        setUpLikeStatus(liked)
    }


    /**
     * Changes the grid's span count in place and refreshes the items. It must run only after
     * setUpMoreFromThisArtist has set a StaggeredGridLayoutManager, because the cast requires one.
     */
    private fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvMoreFromArtist.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
        binding.rcvMoreFromArtist.adapter?.notifyDataSetChanged()
    }

    /**
     * Lays tags into full-width rows, wrapping when the next tag would exceed maxWidth. Each row
     * is tagged with its number, and rows after the second start hidden behind one toggle. A null
     * or empty list hides the section.
     */
    override fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>?) {
        // also, not let: the block's last value (null without a show-more toggle) must not hide the tags.
        relatedTags?.takeIf { it.isNotEmpty() }?.also {
            // Tags without a name are dropped from a copy, so removing them does not disturb the
            // loop over the original list.
            val tags = it.toMutableList()
            it.forEach { tag ->
                if (tag.name.isNullOrEmpty())
                    tags.remove(tag)
            }

            var lymParent: LinearLayout
            var lytShowMoreLess: TextView? = null

            val marginView = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
            val marginLeftRight = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
            // Row numbers start at 1 and are stored as each row's view tag for
            // showLessRelatedTags.
            var rowCount = 1

            // Available row width is measured once, on the first call
            if (maxWidthCalculated) {
                maxWidth = binding.lytRelatedTags.width - marginLeftRight - marginLeftRight
                maxWidthCalculated = false
            }


            // The first row is always added, even if every tag is later dropped for lack of a
            // name.
            lymParent = createLayoutLineRelatedTagsView(rowCount)
            binding.lytRelatedTags.addView(lymParent)


            tags.forEach { item ->
                val textView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.related_tag_item, null) as TextView
                textView.text = item.name

                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                // Tapping a tag searches for the tag's text.
                textView.setOnClickListener { tag ->
                    val action =
                        ItemPageFragmentDirections.actionItemPageFragmentToSearchFragment((tag as TextView).text as String)
                    findNavController().navigate(action)
                }

                // The current row is measured without limits to get the width its tags already
                // take.
                lymParent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                var currentWidth = lymParent.measuredWidth
                if (lymParent.childCount != 0) {
                    // measuredWidth already has the gaps between children in it, so only the
                    // new tag's gap of marginView is added.
                    currentWidth += marginView
                    params.leftMargin = marginView
                    textView.layoutParams = params
                }

                // For example, with maxWidth 1000, a row measuring 600, a gap of 8 and a tag of
                // 420, the total is 1028, so the tag starts a new row.
                textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val itemWidth = textView.measuredWidth

                // Start a new row when the tag does not fit; rows beyond the second start hidden
                if (currentWidth + itemWidth > maxWidth) {
                    // The new row gets the next number. With RELATED_TAGS_LINES_LENGTH at 2, row 3
                    // and later are added hidden.
                    rowCount++
                    lymParent = createLayoutLineRelatedTagsView(rowCount)

                    // The literal 2 is the same threshold that showLessRelatedTags reads from
                    // RELATED_TAGS_LINES_LENGTH.
                    if (rowCount > 2) lymParent.visibility = View.GONE
                    binding.lytRelatedTags.addView(lymParent)

                    // Only one toggle is created, when the first hidden row opens. It is added after
                    // every row has been built.
                    if (rowCount == RELATED_TAGS_LINES_LENGTH + 1) {
                        lytShowMoreLess = createShowMoreLessRelatedTagsView()
                    }
                    // The first tag of a row has no left gap; this clears the gap set above for
                    // the row that did not fit.
                    params.leftMargin = 0
                    textView.layoutParams = params
                    lymParent.addView(textView)
                } else {
                    lymParent.addView(textView)
                }
            }

            // The toggle is added last, so it sits below all rows, and it exists only when at
            // least three rows were built.
            lytShowMoreLess?.let { show ->
                binding.lytRelatedTags.addView(show)
            }
        } ?: kotlin.run {
            binding.lytRelatedTags.visibility = View.GONE
        }
    }

    /**
     * Builds one full-width row with a small top margin and the side margins that maxWidth allows
     * for. The argument becomes the view tag holding the row number.
     */
    private fun createLayoutLineRelatedTagsView(tag: Int): LinearLayout {

        val marginView = resources.getDimensionPixelSize(R.dimen.ui_margin_small)
        val marginLeftRight = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)

        val linearLayout = LinearLayout(requireContext())

        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.topMargin = marginView
        params.leftMargin = marginLeftRight
        params.rightMargin = marginLeftRight
        linearLayout.layoutParams = params
        // showLessRelatedTags reads this Int tag to decide which rows to hide.
        linearLayout.tag = tag

        return linearLayout
    }

    /**
     * Builds the toggle below the tag rows. It starts collapsed, with the show-more text and the
     * down arrow.
     */
    private fun createShowMoreLessRelatedTagsView(): TextView {

        val textView =
            LayoutInflater.from(requireContext()).inflate(R.layout.tv_show_more_less, null)

        val tv = (textView as TextView)
        tv.text = getString(R.string.item_page_description_show_more)
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_more, 0)
        // false means collapsed. A Boolean tag also keeps showLessRelatedTags from mistaking the
        // toggle for a row.
        tv.tag = false
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        params.topMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_normal)
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.ui_margin_xxxnormal)
        tv.layoutParams = params


        // The tag holds whether the hidden rows are currently shown
        tv.setOnClickListener {
            // Each tap flips the text, the arrow and the tag, then shows or hides the extra rows.
            if (tv.tag as Boolean) {
                tv.text = getString(R.string.item_page_description_show_more)
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_more, 0)
                tv.tag = false
                showLessRelatedTags()
            } else {
                tv.text = getString(R.string.item_page_description_show_less)
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_less, 0)
                tv.tag = true
                showMoreRelatedTags()
            }
        }

        return tv
    }

    /**
     * Makes every child from index 1 onward visible, including the hidden rows and the toggle.
     */
    private fun showMoreRelatedTags() {
        val lytRelated = binding.lytRelatedTags
        // The loop starts at index 1, so the child at index 0 is left as it is.
        for (i in 1..lytRelated.childCount.dec()) {
            lytRelated.getChildAt(i).visibility = View.VISIBLE
        }
    }

    /**
     * Hides only children tagged with a row number above RELATED_TAGS_LINES_LENGTH, so visible
     * rows and the toggle stay.
     */
    private fun showLessRelatedTags() {
        val lytRelated = binding.lytRelatedTags
        for (i in 1..lytRelated.childCount.dec()) {
            if (lytRelated.getChildAt(i).tag is Int && (lytRelated.getChildAt(i).tag as Int) > RELATED_TAGS_LINES_LENGTH) {
                lytRelated.getChildAt(i).visibility = View.GONE
            }
        }
    }

    /**
     * Fills the featured-in card and stores its id for navigateToCollection. A null model hides
     * the card, which also removes its click target.
     */
    override fun setUpFeaturedIn(featuredIn: FeaturedInModel?) {
        featuredIn?.let { item ->
            collectionId = item.id
            binding.groupTypeCollection.txtCollectionTitle.text = item.title
            binding.groupTypeCollection.txtCollectionSubtitle.text = item.artistName
            binding.groupTypeCollection.txtCollectionSubtitleExtra.visible()
            // The template gets an empty first value and the plural item count; a null count is
            // shown as 0 items.
            binding.groupTypeCollection.txtCollectionSubtitleExtra.text =
                getString(
                    R.string.generic_two_elements, "",
                    resources.getQuantityString(
                        R.plurals.quantity_items,
                        item.countItems?.toInt() ?: 0, item.countItems?.toInt() ?: 0
                    )
                )
            setUpFeaturedInImages(item)
        } ?: kotlin.run {
            binding.lytFeaturedIn.visibility = View.GONE
        }
    }

    /**
     * Loads three thumbnails with the same corner radius and shows each video badge only when that
     * slot holds a video.
     */
    private fun setUpFeaturedInImages(data: FeaturedInModel) {
        binding.groupTypeCollection.igvCollectionImage1.apply {
            loadImageWithRoundedCorners(
                data.image1.getUriOrEmptyUri(),
                resources.getDimension(R.dimen.see_more_image_corner_radius).toInt()
            )
        }

        binding.groupTypeCollection.lytVideoIconCollectionImage1.visibility =
            if (data.isImage1Video) View.VISIBLE else View.GONE
        binding.groupTypeCollection.igvCollectionImage2.apply {
            loadImageWithRoundedCorners(
                data.image2.getUriOrEmptyUri(),
                resources.getDimension(R.dimen.see_more_image_corner_radius).toInt()
            )
        }
        binding.groupTypeCollection.lytVideoIconCollectionImage2.visibility =
            if (data.isImage2Video) View.VISIBLE else View.GONE
        binding.groupTypeCollection.igvCollectionImage3.apply {
            loadImageWithRoundedCorners(
                data.image3.getUriOrEmptyUri(),
                resources.getDimension(R.dimen.see_more_image_corner_radius).toInt()
            )
        }
        binding.groupTypeCollection.lytVideoIconCollectionImage3.visibility =
            if (data.isImage3Video) View.VISIBLE else View.GONE
    }


    /**
     * Opens the featured collection using the id set by setUpFeaturedIn and the current artistId.
     */
    private fun navigateToCollection() {
        val action =
            ItemPageFragmentDirections.actionItemPageFragmentToCollectionPageFragment(collectionId,artistId)
        findNavController().navigate(action)
    }


    /**
     * Shows a horizontal section list. A null or empty list hides the whole block.
     */
    override fun setUpMoreLikeThis(moreLikeThis: List<MoreLikeThisModel>?) {
        moreLikeThis?.takeIf { it.isNotEmpty() }?.let { more ->
            binding.rcvMoreLikeThis.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // The nested lets only name the three method references passed to SectionAdapter for
            // artist, playlist and collection clicks.
            val adapter = this::onArtistClicked.let { artistClick ->
                this::onPlaylistClicked.let { playlistClick ->
                    this::onCollectionClicked.let { collectionClick ->
                        SectionAdapter(artistClick, playlistClick, collectionClick)
                    }
                }
            }

            binding.rcvMoreLikeThis.adapter = adapter
            adapter.onItems(more)
        } ?: kotlin.run {
            binding.lytMoreLikeThis.visibility = View.GONE
        }
    }

    /**
     * The signed-in user's own artist goes to their own profile screen, any other artist to the
     * public artist page. Without a context, nothing happens.
     */
    fun onArtistClicked(artistModel: ArtistModel) {
        context?.let { context ->
            if (PreferencesManager(context).userId == artistModel.id) {
                val action =
                    ItemPageFragmentDirections.actionItemPageFragmentToMyArtistProfileFragment(true)
                findNavController().navigate(action)
            } else {
                val action =
                    ItemPageFragmentDirections.actionItemPageFragmentToArtistPageFragment(artistModel.id)
                findNavController().navigate(action)
            }
        }
    }


    /**
     * Opens the playlist by its id and its owner's user id.
     */
    fun onPlaylistClicked(playlistModel: PlaylistModel) {
        val action =
            ItemPageFragmentDirections.actionItemPageFragmentToPlaylistFragment(
                playlistModel.id,
                playlistModel.userId
            )
        findNavController().navigate(action)
    }

    /**
     * Used for collections in the more-like-this list, with the collection's own artist id instead
     * of this page's.
     */
    fun onCollectionClicked(collectionModel: CollectionModel) {
        val action =
            ItemPageFragmentDirections.actionItemPageFragmentToCollectionPageFragment(
                collectionModel.id,
                collectionModel.artistId
            )
        findNavController().navigate(action)
    }

    /**
     * Shows the artist's other media in a vertical staggered grid with numCols columns, reusing
     * the single adapter. A null or empty list hides the block.
     */
    override fun setUpMoreFromThisArtist(moreFromThisArtist: List<MediaModel>?) {
        moreFromThisArtist?.takeIf { it.isNotEmpty() }?.let { more ->
            binding.rcvMoreFromArtist.layoutManager =
                StaggeredGridLayoutManager(numCols, LinearLayoutManager.VERTICAL)
            binding.rcvMoreFromArtist.adapter = moreFromThisArtistAdapter
            moreFromThisArtistAdapter.onItems(more)
        } ?: kotlin.run {
            binding.lytMoreFromArtist.gone()
        }
    }

    /**
     * Expands the description and swaps the buttons so only show-less is visible.
     */
    override fun showMore() {
        binding.txtExpandable.expand()
        binding.btnShowMore.gone()
        binding.btnShowLess.visible()
    }

    /**
     * Collapses the description and swaps the buttons back.
     */
    override fun showLess() {
        binding.txtExpandable.collapse()
        binding.btnShowLess.gone()
        binding.btnShowMore.visible()
    }

    /**
     * Called by the grid adapter when the user changes the column count.
     */
    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    /**
     * Navigates to this same destination with another item's ids, which opens a new page instance.
     */
    fun loadNewItem(media: MediaModel) {
        val action =
            ItemPageFragmentDirections.actionItemPageFragmentSelf(
                media.id,
                media.artistId
            )
        findNavController().navigate(action)
    }


    /**
     * Shows the host's fake tooltip view for 1000 ms, then hides it and chains the follow, like
     * and add-to-playlist tooltips. Each next tooltip is passed as the previous call's trailing
     * lambda.
     */
    override fun showToolTips() {
        with(mainActivityBinding.fakeViewTooltip) {
            visible()
            Handler(Looper.getMainLooper()).postDelayed({
                gone()
                binding.btnCardFollow.showTooltip(R.string.tooltip_item_follow) {
                    binding.igvItemLike.showTooltip(R.string.tooltip_item_like) {
                        binding.igvItemAddToPlaylist.showTooltip(R.string.tooltip_item_add)
                    }
                }
            }, 1000L)
        }
    }

    /**
     * Double tap on a grid item: binds its view, plays a Lottie animation over it that
     * addAnimateAndRemove adds and removes, and likes that media.
     */
    fun doubleClick(media: MediaModel, itemView: View) {

        val binding = MediaModelGridBinding.bind(itemView)
        val anim = LayoutInflater.from(requireContext())
            .inflate(R.layout.related_animation, null) as LottieAnimationView


        anim.addAnimateAndRemove(binding.lytAnimation)
        // Passes false as the third argument, where the page's own item passes true.
        presenter.setLikeStatus(media.artistId, media.id, false)
    }

    /**
     * Sends the link as plain text through ACTION_SEND, so any app that accepts shared text can
     * receive it.
     */
    private fun shareItem(link: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link.toString())
        }
        startActivity(shareIntent)

    }

    fun onPlayClicked() {
    }
}
