/*
 * Shows one compilation's media as a page in a staggered grid and loads further pages by asking
 * its owner for more items, passing the ids already shown. The owner sends results back through
 * update, which either appends to or replaces the adapter's list and switches between the grid and
 * a no-results message. The scroll listener clears canLoadMore when it asks for a page, and only
 * an update with non-empty media sets it again. Clicks open the item page, and double clicks play
 * a like animation and send the like. Play checks the required subscription before opening device
 * search with the loaded item ids.
 */
package com.telnotia.telnotia.ui.compilationPage.view.viewpager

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
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.PaginationScrollListener
import com.telnotia.telnotia.commons.safeNavigateWithSingleClick
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.MediaModel.Companion.listToInt
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.ViewCompilationItemBinding
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.compilationPage.view.CompilationPageFragmentDirections
import com.telnotia.telnotia.ui.compilationPage.view.adapter.CompilationViewAdapter
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

private const val TAG = "CompilationPageView"

/**
 * index is passed back to onMoreItems so the owner can tell which page is asking for more items.
 */
class CompilationPageView(
    context: Context,
    base: BaseView,
    index: Int,
    private val onMoreItems: (index: Int, exclude: List<Int>) -> Unit,
    // callback for listener
    private val onPlayListClicked: () -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {
    companion object {
        private const val LIST_COLUMNS = 2
        /**
         * Caps how many loaded item ids onPlayClicked passes to device search.
         */
        private const val MAX_INCLUDE = 60
    }

    private val binding: ViewCompilationItemBinding = ViewCompilationItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When this is null, onPlayClicked opens device search without checking the user's plan.
     */
    private var requiredSubscription: SubscriptionPlan? = null

    /**
     * Lazy, so the adapter is built on first use in init, with its callbacks bound to this view's
     * methods.
     */
    private val adapter: CompilationViewAdapter  by lazy {
        CompilationViewAdapter(this::onMediaClicked, this::onPlayClicked, this::onDoubleClicked, onChangeCols = this::onChangeCols)
    }

    val presenter : MediaContract.Presenter by lazy {
        MediaPresenter(context, base)
    }
    /**
     * Stays -1 until the first update call, and onPlayClicked passes it on unchanged.
     */
    private var compilationId: Int = -1
    private var compilationOrder: String = ""

    private var numCols : Int = LIST_COLUMNS
    /**
     * Public flag read by the pagination listener through canLoadMore().
     */
    var canLoadMore : Boolean = true

    init {
        binding.rcvCompilation.layoutManager = StaggeredGridLayoutManager(numCols, RecyclerView.VERTICAL)
        binding.rcvCompilation.adapter = adapter
        // The grid stays hidden until update delivers at least one item.
        binding.rcvCompilation.visibility = View.GONE

        binding.rcvCompilation.addOnScrollListener(object: PaginationScrollListener(binding.rcvCompilation.layoutManager as StaggeredGridLayoutManager) {
            override fun loadMoreItems() {
                // Every id already in the adapter is sent as the exclusion list for the next page.
                val items = adapter.items.map { it.id }.toMutableList()
                // Cleared before the request so further scrolling asks for nothing more until
                // update receives non-empty media.
                canLoadMore = false
                onMoreItems(index, items)
            }

            override fun canLoadMore(): Boolean {
                return canLoadMore
            }
        })
    }

    fun getCols() = numCols

    fun getState() : Parcelable? {
        // The cast relies on the StaggeredGridLayoutManager installed in init.
        return (binding.rcvCompilation.layoutManager as StaggeredGridLayoutManager).onSaveInstanceState()
    }


    fun restoreState(state: Parcelable?, cols: Int) {
        // applied after a short delay
        Handler().postDelayed({
            adapter.onCols(cols)
            if (state != null) {
                (binding.rcvCompilation.layoutManager as StaggeredGridLayoutManager).onRestoreInstanceState(state)
            }
        }, 50)
    }

    private fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvCompilation.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
        // Redraws every item after the span count changes so the grid is laid out again with the
        // new column count.
        binding.rcvCompilation.adapter?.notifyDataSetChanged()
    }

    fun update(media: List<MediaModel>, compilationId: Int, compilationOrder: String,
               stringId: Int,
               isPullToRefresh: Boolean,
               requiredSubscription: SubscriptionPlan?,
    ) {
        this.compilationId = compilationId
        this.compilationOrder = compilationOrder

        // This is the adapter's own list, so appending to it changes the adapter's items directly.
        val playlist: MutableList<MediaModel> = adapter.items

        if (media.isNotEmpty()) {
            Log.d(TAG, "update have:${playlist.size} add:${media.size} isPull:$isPullToRefresh")
            // Example: with 20 items loaded and 20 arriving, a normal load grows the same list to
            // 40, while a pull-to-refresh starts a new list holding only the 20 new items.
            var listItems = if (!isPullToRefresh && playlist.isNotEmpty()) {
                playlist
            } else {
                mutableListOf()
            }
            listItems.addAll(media)
            adapter.onItems(listItems)
            binding.rcvCompilation.visibility = View.VISIBLE
            binding.tvCompilationNoResults.visibility = View.GONE
            canLoadMore = true
        } else if(playlist.isEmpty()) { // empty result
            binding.tvCompilationNoResults.visibility = View.VISIBLE
            binding.tvCompilationNoResults.text = context.getString(R.string.compilation_no_items_results,
            context.getString(stringId).lowercase())
            binding.rcvCompilation.visibility = View.GONE
        }
        // Stored on every call, including calls with empty media, so the play check always uses
        // the latest plan.
        this.requiredSubscription = requiredSubscription
        adapter.setRequiredSubscription(requiredSubscription)
    }

    fun onMediaClicked(media: MediaModel) {
        val toItemPage = CompilationPageFragmentDirections.actionCompilationPageFragmentToItemPageFragment(media.id, media.artistId)
        findNavController().safeNavigateWithSingleClick(toItemPage)
    }

    fun onDoubleClicked(media: MediaModel, itemView: View) {
        val binding = MediaModelGridBinding.bind(itemView)
        val animation = LayoutInflater.from(context).inflate(R.layout.related_animation, null) as LottieAnimationView

        val lytAnimation = binding.lytAnimation

        animation.addAnimateAndRemove(lytAnimation)
        presenter.setLikeStatus(media.artistId, media.id)
    }

    fun onPlayClicked() {
        // If the user's stored plan is below the required one, a compilation pop-up opens and
        // playback stops here.
        requiredSubscription?.let{ sub ->
            if (!PreferencesManager(context).userSubscriptionPlan.isAtLeast(sub)) {
                val intent = PopUpActivity.getStartIntent(context, PopUpType.COMPILATION, requiredSubscription)
                context.startActivity(intent)
                return
            }
        }
        onPlayListClicked()
        // The play target gets PLAY mode, the COMPILATION type, this compilation's id and order,
        // and at most MAX_INCLUDE loaded ids.
        val toSearchDevices = CompilationPageFragmentDirections.actionCompilationPageFragmentToSearchDevicesBottomSheetFragment(
            PlayMode.PLAY, PlayType.COMPILATION, 0,
            compilationId,
            null,
            compilationOrder,
            adapter.items.listToInt(MAX_INCLUDE))
        NavigationUtils.navigateWithSingleClick(findNavController(), toSearchDevices)
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

}
