/*
 * Shows a "see more" screen for one of three feed sections (following, trending or latest), chosen
 * by a navigation argument. Once the activity is created, it sets up the toolbar, loads the
 * section's titles, wires swipe-to-refresh and asks SeeMorePresenter for data. The presenter
 * answers through setUpData, which fills four horizontal section lists and a staggered media grid,
 * and hides any block whose list is null or empty. Taps navigate to artist, playlist, collection
 * or item pages, a double tap animates and sends a like through MediaPresenter, and play opens a
 * device-search bottom sheet. The media adapter can change the grid's column count, which rebuilds
 * the grid and trims it when free heap is low.
 */
package com.telnotia.telnotia.ui.seeMore.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.availHeapSizeInMB
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentSeeMoreBinding
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapter
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.seeMore.SeeMoreContract
import com.telnotia.telnotia.ui.seeMore.presenter.SeeMorePresenter
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.setAppPosition

class SeeMoreFragment : BaseFragment(), SeeMoreContract.View {
    /**
     * Set in onCreateView. Every use goes through ?., so any call made while it is null does
     * nothing.
     */
    private var binding: FragmentSeeMoreBinding? = null

    /**
     * Lazy so args is read on first use, after the args delegate declared below exists. A plain
     * initializer here would run before that delegate is created.
     */
    private val sectionType by lazy { args.sectionType }
    private val args : SeeMoreFragmentArgs by navArgs()

    /**
     * The grid adapter gets five callbacks: open item, double tap, column change and play, plus
     * the masonry flag.
     */
    private val topSectionAdapter by lazy {
        MediaAdapter(this::openItemPageFragment, ::doubleTap, ::onChangeCols, ::onPlayClicked, isMasonryAllTime = true)
    }
    /**
     * Holds the last full list given to the grid, so setCols can rebuild the grid from it with a
     * new column count.
     */
    private var topSectionList :List<MediaModel> = listOf()

    /**
     * Each horizontal list gets its own SectionAdapter instance because an adapter is attached to
     * one RecyclerView at a time. All four share the same three click handlers.
     */
    private val recentlyActiveAdapter by lazy {
        SectionAdapter(
            ::onArtistClicked,
            ::onPlaylistClicked,
            ::onCollectionClicked,
        )
    }

    private val sectionLastAdapter by lazy {
        SectionAdapter(
            ::onArtistClicked,
            ::onPlaylistClicked,
            ::onCollectionClicked,
        )
    }

    private val sectionPlaylistsAdapter by lazy {
        SectionAdapter(
            ::onArtistClicked,
            ::onPlaylistClicked,
            ::onCollectionClicked,
        )
    }

    private val sectionCollectionAdapter by lazy {
        SectionAdapter(
            ::onArtistClicked,
            ::onPlaylistClicked,
            ::onCollectionClicked,
        )
    }

    /**
     * Both presenters are created on first use with the fragment's current context and this
     * fragment as their view.
     */
    val presenter: SeeMoreContract.Presenter by lazy { SeeMorePresenter(context, this) }
    val presenterMedia: MediaContract.Presenter by lazy{MediaPresenter(context, this)}

    /**
     * Starts at 2 and changes only through setCols, which returns early when the count is
     * unchanged.
     */
    private var numCols = LIST_COLUMNS

    companion object {
        private const val LIST_COLUMNS = 2
        val TAG = SeeMoreFragment::class.java.simpleName
        /**
         * These three values are compared with the sectionType navigation argument. Any other
         * value matches no branch, so no layout, data or play action follows.
         */
        const val SECTION_TYPE_FOLLOWING = 0
        const val SECTION_TYPE_TRENDING = 1
        const val SECTION_TYPE_LATEST = 2

        const val LATEST_TAB = "latest"
        /**
         * Used together in setCols: when free heap is under 200 MB, the rebuilt grid gets only the
         * first 100 items.
         */
        const val MAX_ELEMENTS_IF_LOW_AVAILABLE = 100
        const val MAX_AVAILABLE_HEAP_MB = 200
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSeeMoreBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar?.root)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Order matters: titles and the refresh listener are in place before the first fetch,
        // whose results arrive through setUpData into views inflated in onCreateView.
        setUpLayout()
        setUpListeners()
        getSeeMoreData()
    }

    private fun getSeeMoreData() {
        when (sectionType) {
            SECTION_TYPE_FOLLOWING -> {
                // The false flag is used for the first load and for the error dialog's retry.
                // Swipe-to-refresh passes true.
                presenter.getFollowing(false)
            }
            SECTION_TYPE_TRENDING -> {
                presenter.getTrending(false)
            }
            SECTION_TYPE_LATEST -> {
                presenter.getLatest(false)
            }
        }
    }

    private fun setUpLayout() {
        when (sectionType) {
            SECTION_TYPE_FOLLOWING -> {
                setUpFollowingLayout()
            }
            SECTION_TYPE_TRENDING -> {
                setUpTrendingLayout()
            }
            SECTION_TYPE_LATEST -> {
                setUpLatestLayout()
            }
        }
        // Applied to the swipe-refresh layout after its section's titles are set.
        binding?.swrSeeMore?.setAppPosition()
    }

    private fun setUpListeners() {
        binding?.swrSeeMore?.setOnRefreshListener {
            when (sectionType) {
                SECTION_TYPE_FOLLOWING -> {
                    presenter.getFollowing(true)
                }
                SECTION_TYPE_TRENDING -> {
                    presenter.getTrending(true)
                }
                SECTION_TYPE_LATEST -> {
                    presenter.getLatest(true)
                }
            }
        }
    }

    private fun play() {
        when (sectionType) {
            SECTION_TYPE_FOLLOWING -> {
                initPlayer(PlayType.FOLLOWING, PlayMode.PLAY)
            }
            SECTION_TYPE_TRENDING -> {
                initPlayer(PlayType.TRENDING, PlayMode.PLAY)
            }
            SECTION_TYPE_LATEST -> {
                initPlayer(PlayType.LATEST, PlayMode.PLAY)
            }
        }
    }

    /**
     * Both play paths open the device-search bottom sheet and hand it the section's play type and
     * mode. Playback itself is not started here.
     */
    private fun initPlayer(playType: PlayType, playMode: PlayMode) {
        findNavController().navigate(
            SeeMoreFragmentDirections.actionSeeMoreFragmentToSearchDevicesBottomSheetFragment(
                playMode = playMode,
                playType = playType,
            )
        )
    }

    /**
     * Following is the only section with a recently-active title. The other two layouts pass null
     * for it.
     */
    private fun setUpFollowingLayout() {
        val seeMoreTitle = getString(R.string.see_more_following_title)
        val seeMoreCollectionsTitle = getString(R.string.see_more_following_collections_title)
        val seeMorePlaylistsTitle = getString(R.string.see_more_following_playlists_title)
        val seeMoreLastTitle = getString(R.string.see_more_following_last_section_title)
        val seeMoreRecentlyTitle = getString(R.string.see_more_following_recently_active_section_title)
        val seeMoreTopTitle = getString(R.string.see_more_following_top_section_title)

        setFragmentTexts(
            seeMoreTitle,
            seeMoreCollectionsTitle,
            seeMorePlaylistsTitle,
            seeMoreLastTitle,
            seeMoreRecentlyTitle,
            seeMoreTopTitle,
            )
    }

    private fun setUpTrendingLayout() {
        val seeMoreTitle = getString(R.string.see_more_trending_title)
        val seeMoreCollectionsTitle = getString(R.string.see_more_trending_collections_title)
        val seeMorePlaylistsTitle = getString(R.string.see_more_trending_playlists_title)
        val seeMoreLastTitle = getString(R.string.see_more_trending_last_section_title)
        val seeMoreTopTitle = getString(R.string.see_more_trending_top_section_title)

        setFragmentTexts(
            seeMoreTitle,
            seeMoreCollectionsTitle,
            seeMorePlaylistsTitle,
            seeMoreLastTitle,
            null,
            seeMoreTopTitle,
        )
    }

    private fun setUpLatestLayout() {
        val seeMoreTitle = getString(R.string.see_more_latest_title)
        val seeMoreCollectionsTitle = getString(R.string.see_more_latest_collections_title)
        val seeMorePlaylistsTitle = getString(R.string.see_more_latest_playlists_title)
        val seeMoreLastTitle = getString(R.string.see_more_latest_last_section_title)
        val seeMoreTopTitle = getString(R.string.see_more_latest_top_section_title)

        setFragmentTexts(
            seeMoreTitle,
            seeMoreCollectionsTitle,
            seeMorePlaylistsTitle,
            seeMoreLastTitle,
            null,
            seeMoreTopTitle,
        )
    }

    private fun setFragmentTexts(
        seeMoreTitle: String,
        seeMoreCollectionsTitle: String,
        seeMorePlaylistsTitle: String,
        seeMoreLastTitle: String,
        seeMoreRecentlyTitle: String?,
        seeMoreTopTitle: String,
    ) {
        binding?.toolbar?.title?.text = seeMoreTitle
        binding?.stnCollections?.setTitle(seeMoreCollectionsTitle)
        binding?.stnPlaylists?.setTitle(seeMorePlaylistsTitle)
        binding?.stnLastSection?.setTitle(seeMoreLastTitle)
        // Receives null for trending and latest.
        binding?.stnRecentlySection?.setTitle(seeMoreRecentlyTitle)
        binding?.txtGalleryTitle?.text = seeMoreTopTitle
    }

    private fun setLayoutManager(view: RecyclerView) {
        // A new horizontal, non-reversed manager is set each time a section receives data.
        view.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun showSwipeRefreshLoading() {
        binding?.swrSeeMore?.isRefreshing = true
    }

    override fun hideSwipeRefreshLoading() {
        binding?.swrSeeMore?.isRefreshing = false
    }

    /**
     * Called by the presenter with one list per block. Each block is shown or hidden
     * independently, so one empty list does not affect the others.
     */
    override fun setUpData(collections: List<CollectionModel>?,
                           playlists: List<PlaylistModel>?,
                           lastSectionList: List<Any>?,
                           recentlyActiveList: List<Any>?,
                           topSectionList: List<MediaModel>?) {

        setUpCollectionsData(collections)
        setUpPlaylistsData(playlists)
        setUpLastSectionData(lastSectionList)
        setUpRecentlyActive(recentlyActiveList)
        setUpTopSectionData(topSectionList)
    }

    private fun setUpCollectionsData(collections: List<CollectionModel>?) {
        // Non-empty data attaches the adapter and shows the wrapper layout. A null or empty list
        // hides the wrapper but leaves any earlier adapter in place.
        if (!collections.isNullOrEmpty()) {
            binding?.rcvCollections?.let {
                setLayoutManager(it)
            }
            sectionCollectionAdapter.onItems(collections)
            binding?.rcvCollections?.adapter = sectionCollectionAdapter
            binding?.lytCollections?.visibility = View.VISIBLE
        } else {
            binding?.lytCollections?.visibility = View.GONE
        }
    }

    private fun setUpPlaylistsData(playlists: List<PlaylistModel>?) {
        if (!playlists.isNullOrEmpty()) {
            binding?.rcvPlaylists?.let {
                setLayoutManager(it)
            }
            sectionPlaylistsAdapter.onItems(playlists)
            binding?.rcvPlaylists?.adapter = sectionPlaylistsAdapter
            binding?.lytPlaylists?.visibility = View.VISIBLE
        } else {
            binding?.lytPlaylists?.visibility = View.GONE
        }
    }

    private fun setUpRecentlyActive(recentlyActiveList: List<Any>?) {
        if (!recentlyActiveList.isNullOrEmpty()) {
            binding?.rcvRecentlySection?.let {
                setLayoutManager(it)
            }
            recentlyActiveAdapter.onItems(recentlyActiveList)
            binding?.rcvRecentlySection?.adapter = recentlyActiveAdapter
            binding?.lytRecentlySection?.visibility = View.VISIBLE
        } else {
            binding?.lytRecentlySection?.visibility = View.GONE
        }
    }

    private fun setUpLastSectionData(lastSectionList: List<Any>?) {
        if (!lastSectionList.isNullOrEmpty()) {
            binding?.rcvLastSection?.let {
                setLayoutManager(it)
            }
            sectionLastAdapter.onItems(lastSectionList)
            binding?.rcvLastSection?.adapter = sectionLastAdapter
            binding?.lytLastSection?.visibility = View.VISIBLE
        } else {
            binding?.lytLastSection?.visibility = View.GONE
        }
    }

    private fun onArtistClicked(artistModel: ArtistModel) {
        context?.let { ctx ->
            ctx.let {
                // If the stored user id equals the tapped artist's id, the user's own profile
                // opens. Otherwise the public artist page opens. Both start on the latest tab.
                // With no context nothing happens.
                if(PreferencesManager(it).userId == artistModel.id) findNavController().navigate(SeeMoreFragmentDirections.actionSeeMoreFragmentToMyArtistProfileFragment(fromNavigation = true, currentTab = LATEST_TAB))
                else findNavController().navigate(SeeMoreFragmentDirections.actionSeeMoreFragmentToArtistPageFragment(artistId = artistModel.id, currentTab = LATEST_TAB))
            }
        }


    }

    private fun onPlaylistClicked(playlistModel: PlaylistModel) {
            // The playlist page needs both the playlist id and its owner's id.
            findNavController().navigate(SeeMoreFragmentDirections.actionSeeMoreFragmentToPlaylistFragment(
                playlistId = playlistModel.id, userId = playlistModel.userId))
    }

    private fun onCollectionClicked(collectionModel: CollectionModel) {
        findNavController().navigate(SeeMoreFragmentDirections.actionSeeMoreFragmentToCollectionPageFragment(
            collectionId = collectionModel.id,
            artistId = collectionModel.artistId,))
    }

    private fun setUpTopSectionData(topSectionList: List<MediaModel>?) {
        if (!topSectionList.isNullOrEmpty()) {
            // A new staggered grid manager is built from numCols on every call, which is how a
            // column change takes effect.
            binding?.rcvTopSection?.layoutManager =
                StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
            binding?.rcvTopSection?.adapter = topSectionAdapter
            topSectionAdapter.onItems(topSectionList)
            // This also stores a trimmed list when called from setCols, which is why setCols
            // restores the full list afterwards.
            this.topSectionList = topSectionList
            binding?.txtGalleryTitle?.visibility = View.VISIBLE
            binding?.rcvTopSection?.visibility = View.VISIBLE
        } else {
            // An empty or null list hides the gallery title and grid; a later call with data
            // shows them again.
            binding?.txtGalleryTitle?.visibility = View.GONE
            binding?.rcvTopSection?.visibility = View.GONE
        }
    }

    private fun setCols(cols: Int) {
        // Repeated calls with the current count are ignored, so the grid is not rebuilt
        // needlessly.
        if (numCols == cols) return

        numCols = cols

        // With little free heap, only the first items are shown again
        val fullList = topSectionList
        setUpTopSectionData(
            if (availHeapSizeInMB() < MAX_AVAILABLE_HEAP_MB) {
                topSectionList.take(MAX_ELEMENTS_IF_LOW_AVAILABLE)
            } else topSectionList)
        topSectionList = fullList

    }

    private fun openItemPageFragment(mediaModel: MediaModel) {
        // The item page is opened with both the media id and its artist id.
        findNavController().navigate(SeeMoreFragmentDirections.actionSeeMoreFragmentToItemPageFragment(
            itemId = mediaModel.id,
            artistId = mediaModel.artistId,
        ))
    }

    /**
     * Public entry points handed to MediaAdapter as callbacks. Each only forwards to the private
     * handler.
     */
    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onPlayClicked() {
        play()
    }

    private fun doubleTap(
        media: MediaModel,
        itemView: View
    ) {
        // The tapped view is bound as a grid item so its animation container can be reached.
        val mediaBinding = MediaModelGridBinding.bind(itemView)
        // The animation view is inflated with no parent and then passed to addAnimateAndRemove on
        // the item's lytAnimation container.
        val animation = LayoutInflater.from(context).inflate(R.layout.related_animation, null)
                as LottieAnimationView
        animation.addAnimateAndRemove(mediaBinding.lytAnimation)
        // The like request goes through the media presenter, not the see-more presenter, with the
        // media's artist id and id.
        presenterMedia.setLikeStatus(media.artistId, media.id)
    }

    override fun showError(errorMessage: String) {
        // The log line includes the numeric section type to show which section failed.
        Log.e(TAG, "$sectionType see more section ERROR: $errorMessage")
        AlertDialog.Builder(context, R.style.WSDialogTheme)
            .setTitle(getString(R.string.unexpected_error_title))
            .setMessage(getString(R.string.unexpected_error_description, errorMessage))
            .setPositiveButton(getString(R.string.button_retry)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Retry dismisses the dialog and repeats the initial load with the same section
                // type, so a repeated failure opens another dialog.
                getSeeMoreData()
            }.create().show()
    }
}
