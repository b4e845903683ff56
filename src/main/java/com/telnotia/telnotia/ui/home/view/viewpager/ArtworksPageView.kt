/*
 * Shows one home view-pager page of artworks in a staggered grid, loads more as the user scrolls,
 * and turns taps into navigation, playback requests or likes. The scroll listener passes the page
 * index and the ids already shown to onMoreItems, then blocks further requests through canLoadMore
 * until update() delivers the next batch. Batches are appended unless the update is a refresh.
 * getState and restoreState save and reapply the grid's scroll position and column count.
 */
package com.telnotia.telnotia.ui.home.view.viewpager

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.PaginationScrollListener
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.MediaModel.Companion.listToInt
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.ViewArtworksItemBinding
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.home.view.HomeFragmentDirections
import com.telnotia.telnotia.ui.home.view.adapter.ArtworksViewAdapter
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

class ArtworksPageView @JvmOverloads constructor(
    context: Context,
    base: BaseView,
    index: Int,
    private val onMoreItems: (Int, List<Int>) -> Unit,
    private val onSeeAllArtists: () -> Unit,
    private val onPlayListClicked: () -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    companion object {
        const val LIST_COLUMNS: Int = 2
        private const val MAX_INCLUDE = 60
    }

    private val binding: ViewArtworksItemBinding =
        ViewArtworksItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter is lazy but is touched in init, so it is built during construction; its
     * callbacks are this view's handlers, passed as function references.
     */
    private val adapterLazy = lazy {
        ArtworksViewAdapter(
            ::onMediaClicked, ::onPlayClicked,
            ::onDoubleClicked, ::onChangeCols, ::OnMySeeAllArtists
        )
    }
    private val adapter: ArtworksViewAdapter by adapterLazy
    /**
     * Built only on first use of presenter, which in this view happens on a double-click like.
     */
    private val presenterLazy = lazy { MediaPresenter(context, base) }


    val presenter: MediaContract.Presenter by presenterLazy
    private var mediaId = -1
    private var compilationOrder = ""
    /**
     * While true, the scroll listener may ask for another page.
     */
    var canLoadMore: Boolean = true
    private var mIndex: Int = 0
    private var numCols = LIST_COLUMNS

    fun OnMySeeAllArtists() = onSeeAllArtists()

    init {
        mIndex = index
        // The layout manager must be set before the listener is created, because the listener
        // casts it to StaggeredGridLayoutManager.
        binding.rcvArtworks.layoutManager = StaggeredGridLayoutManager(numCols, RecyclerView.VERTICAL)
        binding.rcvArtworks.adapter = adapter
        binding.rcvArtworks.addOnScrollListener(object :
            PaginationScrollListener(binding.rcvArtworks.layoutManager as StaggeredGridLayoutManager) {
            override fun loadMoreItems() {

                // Ids of every item now in the adapter, sent with the page index so the caller can
                // fetch the next page.
                val list = adapter.items.map { it.id }
                // Set false before the request so the listener's canLoadMore() blocks further
                // loadMoreItems calls until update() sets it true again.
                canLoadMore = false
                onMoreItems(index, list)
            }

            override fun canLoadMore(): Boolean = canLoadMore
        })
    }

    /**
     * Changes the grid's span count and rebinds every item so the items are laid out for the new
     * column count.
     */
    private fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvArtworks.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
        binding.rcvArtworks.adapter?.notifyDataSetChanged()
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    /**
     * A null or empty batch leaves the items unchanged. With existing items and no refresh, the
     * batch is appended: 20 old and 10 new gives 30. Otherwise the batch replaces the list.
     */
    fun update(media: List<MediaModel>?, isRefresh: Boolean) {
        if (!media.isNullOrEmpty()) {
            val oldItems = adapter.items
            if (oldItems.isNotEmpty() && !isRefresh)
                adapter.onItems(oldItems + media)
            else adapter.onItems(media)
        }
        // Loading is re-enabled even when the batch was empty, so a later scroll can ask again.
        canLoadMore = true
    }

    fun onMediaClicked(media: MediaModel) {
        // Opens the item page for this media's id and artist id.
        val direction = HomeFragmentDirections.actionHomeFragmentToItemPageFragment(
            media.id,
            media.artistId
        )
        findNavController().navigate(direction)
    }

    fun onPlayClicked() {
        onPlayListClicked()
        // The page index picks the play type: 0 is follow, 1 is trending and any other index is
        // latest.
        val type = when (mIndex) {
            0 -> PlayType.ARTWORKS_FOLLOW
            1 -> PlayType.ARTWORKS_TRENDING
            else -> PlayType.ARTWORKS_LATEST
        }
        // The include list comes from the current adapter items, passed through listToInt with
        // MAX_INCLUDE (60).
        val direction =
            HomeFragmentDirections.actionHomeFragmentToSearchDevicesBottomSheetFragment(
                PlayMode.PLAY,
                type,
                elementId = mediaId,
                compilationOrder = compilationOrder,
                includeList = adapter.items.listToInt(MAX_INCLUDE)
            )

        findNavController().navigate(direction)
    }


    fun onDoubleClicked(media: MediaModel, itemView: View) {
        // Binds the tapped item's view to reach its animation container, plays the inflated Lottie
        // view there, then sends the like through the presenter.
        val itemBinding = MediaModelGridBinding.bind(itemView)
        val animationView =
            LayoutInflater.from(context).inflate(R.layout.related_animation, null) as
                    LottieAnimationView
        animationView.addAnimateAndRemove(itemBinding.lytAnimation)
        presenter.setLikeStatus(media.artistId, media.id)
    }

    /**
     * May be null. restoreState accepts this value.
     */
    fun getState(): Parcelable? =
        (binding.rcvArtworks.layoutManager as StaggeredGridLayoutManager).onSaveInstanceState()

    fun restoreState(state: Parcelable?, cols: Int) {
        Log.d("ART PAGE VIEW", "RESTORE: $cols")
        // Runs after a 50 ms delay on the calling thread's looper. The column count goes to the
        // adapter before the scroll state; a null state changes only the columns.
        Handler().postDelayed({
            adapter.onCols(cols)
            state?.let {
                Log.d("ART PAGE VIEW", "RESTORE")
                (binding.rcvArtworks.layoutManager as StaggeredGridLayoutManager).onRestoreInstanceState(
                    it
                )
            }
        }, 50)
    }


}
