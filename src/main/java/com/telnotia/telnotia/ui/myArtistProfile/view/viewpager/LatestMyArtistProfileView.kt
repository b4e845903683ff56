/*
 * Shows an artist's media as a vertical staggered grid on a view-pager page, with a column count
 * the user can change. update stores the artist id and hands the items to the adapter, or a single
 * no-results entry if the list is empty. The adapter's four callbacks lead back into this view: a
 * click opens the item page, a double-click plays an animation and calls the presenter's like
 * method, a column change resizes the grid, and play navigates to device selection. cols and state
 * expose the column count and scroll state so a host can save them and later pass them to
 * restoreState.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view.viewpager

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.ViewLatestArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.myArtistProfile.view.MyArtistProfileFragmentDirections
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

class LatestMyArtistProfileView(context: Context, base: BaseView,
                                private val onPlayListClicked: () -> Unit) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding = ViewLatestArtistBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created lazily, on its first use in init.
     */
    private val adapter by lazy { MediaAdapter(this::onMediaClicked, this::onMediaDoubleClicked, this::onChangeCols, this::onPlayClicked) }
    /**
     * Built only when first used, either on a double-click or by outside code.
     */
    val presenter: MediaContract.Presenter by lazy { MediaPresenter(context, base) }

    private var numCols = LIST_COLUMNS
    /**
     * Stays -1 until update is called, so a play click before then sends -1.
     */
    private var artistId = -1

    val cols get() = numCols
    /**
     * The cast holds because init installs a StaggeredGridLayoutManager.
     */
    val state: Parcelable? get() = (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager).onSaveInstanceState()

    fun restoreState(state: Parcelable?, cols: Int) {
        // Applies the column count and the saved list state after a short delay
        Handler().postDelayed({
            // Sets the column count before restoring the saved state, so the state is applied to a
            // grid that already has the saved span count.
            setCols(cols)
            if (state != null)
                (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager).onRestoreInstanceState(state)
        }, 50)

    }

    private fun setCols(cols: Int) {
        // Stored so that cols reports the new value. For example, onChangeCols(1) gives a
        // single-column grid, and notifyDataSetChanged rebinds every item.
        numCols = cols
        (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
        binding.rcvLatestArtist.adapter?.notifyDataSetChanged()
    }


    fun update(media: List<MediaModel>, artistId: Int) {
        this.artistId = artistId
        // An empty list shows a placeholder titled with the artworks tab string.
        if (media.isNotEmpty()) adapter.onItems(media) else adapter.onItems(listOf(NoResultsModel(context.getString(R.string.tab_artworks_title), true)))
    }

    fun onMediaClicked(media: MediaModel) {
        findNavController().navigate(MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToItemPageFragment(media.id, media.artistId))
    }

    fun onMediaDoubleClicked(media: MediaModel, itemView: View) {
        // itemView must come from the media grid item layout so that lytAnimation can be bound.
        val binding = MediaModelGridBinding.bind(itemView)

        val animation = LayoutInflater.from(context).inflate(R.layout.related_animation, null) as LottieAnimationView
        animation.addAnimateAndRemove(binding.lytAnimation)
        // The like call is made whether or not the animation runs.
        presenter.setLikeStatus(media.artistId, media.id)
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onPlayClicked() {
        // The host callback runs first, and then navigation happens with the current artistId.
        onPlayListClicked()
        findNavController().navigate(MyArtistProfileFragmentDirections.actionMyArtistPageFragmentToSearchDevicesBottomSheetFragment(PlayMode.PLAY, PlayType.LATESTARTIST, artistId))
    }

    init {
        // Runs after the property initialisers, so binding exists and numCols is still 2.
        binding.rcvLatestArtist.layoutManager = StaggeredGridLayoutManager(numCols, RecyclerView.VERTICAL)
        binding.rcvLatestArtist.adapter = adapter
    }

    companion object {
        const val LIST_COLUMNS = 2
    }

}
