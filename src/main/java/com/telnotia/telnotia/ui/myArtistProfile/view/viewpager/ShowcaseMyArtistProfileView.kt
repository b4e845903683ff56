/*
 * Shows an artist's showcase media in a vertical staggered grid inside a view pager page, starting
 * with two columns. The adapter reports each action back into this view: tapping an item opens its
 * item page, play runs the supplied callback and then opens the device search sheet, a double tap
 * plays a like animation and sends a like request through the presenter, and a column change
 * resets the grid's span count. The host reads the state property to save the grid's scroll state
 * and later passes it back, along with a column count, to restoreState.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view.viewpager

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.ViewShowcaseArtistBinding
import com.telnotia.telnotia.ui.artistPage.view.adapter.ArtistViewShowcaseAdapter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.myArtistProfile.view.MyArtistProfileFragmentDirections
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

class ShowcaseMyArtistProfileView(
    context: Context,
    base: BaseView,
    private val onPlayListClicked: () -> Unit,
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding: ViewShowcaseArtistBinding =
        ViewShowcaseArtistBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first access, which happens in init when it is attached to the list.
     */
    private val adapter: ArtistViewShowcaseAdapter by lazy {
        ArtistViewShowcaseAdapter(
            true,
            this::onMediaClicked,
            this::onPlayClicked,
            this::onDoubleTap,
            this::onChangeCols,
            this::onSeeAll
        )
    }

    val presenter: MediaContract.Presenter by lazy { MediaPresenter(context, base) }

    /**
     * Backing column count, starting at LIST_COLUMNS (2) and changed only through setCols.
     */
    private var numCols: Int = LIST_COLUMNS
    val cols: Int
        get() = numCols

    init {
        // The span count read here is always the initial 2, because setCols cannot run before
        // construction finishes.
        val layoutManager = StaggeredGridLayoutManager(cols, StaggeredGridLayoutManager.VERTICAL)
        binding.rvShowcaseArtist.layoutManager = layoutManager
        binding.rvShowcaseArtist.adapter = adapter
    }

    /**
     * Returns a snapshot of the grid's scroll state that the host can later pass to restoreState.
     */
    val state get() = (binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager).onSaveInstanceState()

    fun restoreState(state: Parcelable?, cols : Int) {
        // The work runs 50 ms later on a Handler bound to the current thread's looper. Columns are
        // set first so that the saved positions are restored against the right span count; a null
        // state only applies the columns.
        Handler().postDelayed({
            setCols(cols)
            if (state != null) {
                (binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager).onRestoreInstanceState(
                    state
                )
            }
        }, 50)
    }

    private fun setCols(cols: Int) {
        this.numCols = cols
        (binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager).spanCount = this.cols
        // Every item is rebound because a new span count changes the width of each cell.
        binding.rvShowcaseArtist.adapter?.notifyDataSetChanged()
    }

    fun update(media: List<MediaModel>) {
        // An empty list is replaced by one NoResultsModel titled with the showcase tab string, so
        // the grid shows a placeholder instead of staying blank.
        if (media.isNotEmpty()) {
            adapter.onItems(media)
        } else {
            // if empty set no results
            adapter.onItems(listOf(NoResultsModel(context.getString(R.string.tab_showcase_title), true)))
        }
    }

    fun onMediaClicked(media: MediaModel) {
        findNavController().navigate(
            MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToItemPageFragment(
                media.id,
                media.artistId,
            )
        )
    }

    fun onPlayClicked(){
        onPlayListClicked()
        context?.let {
            // The navigation arguments are PLAY mode, the SHOWCASE type and the user id read from
            // PreferencesManager.
            findNavController().navigate(
                MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToSearchDevicesBottomSheetFragment(
                    PlayMode.PLAY,
                    PlayType.SHOWCASE,
                    PreferencesManager(context).userId
                )
            )
        }
    }

    fun onDoubleTap(media: MediaModel, itemView: View) {
        // like model
        val itemBinding = MediaModelGridBinding.bind(itemView)
        val inflater = LayoutInflater.from(context)
        // The Lottie view is inflated without a parent and handed to addAnimateAndRemove along
        // with the item's lytAnimation container. The like request is sent right away, without
        // waiting for the animation to finish.
        val animation = inflater.inflate(R.layout.related_animation, null) as LottieAnimationView
        animation.addAnimateAndRemove(itemBinding.lytAnimation)
        presenter.setLikeStatus(media.artistId, media.id)
    }

    /**
     * Called by the adapter. For example, switching from 2 columns to 1 sets the span count to 1
     * and rebinds all items.
     */
    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onSeeAll() {
    }

    companion object {
        const val LIST_COLUMNS = 2
    }

}
