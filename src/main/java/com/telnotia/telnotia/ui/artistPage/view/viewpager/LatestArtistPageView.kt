/*
 * Shows an artist's latest media in a staggered grid whose column count can change, and handles
 * open, like and play actions on its items. The binding is inflated eagerly, and init attaches the
 * grid layout manager and a lazily built MediaAdapter. The adapter reports taps, double taps,
 * column changes and play presses back through the callbacks defined here. update stores the
 * artist id that the play action later sends on, and setRequiredSubscription decides whether that
 * action is allowed. cols and state let a host save the column count and scroll position, and
 * restoreState applies them again.
 */
package com.telnotia.telnotia.ui.artistPage.view.viewpager

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.ViewLatestArtistBinding
import com.telnotia.telnotia.ui.artistPage.view.ArtistPageFragmentDirections
import com.telnotia.telnotia.ui.commons.adapter.MediaAdapter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

class LatestArtistPageView(
    context: Context,
    base: BaseView,
    private val onPlayListClicked: () -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding: ViewLatestArtistBinding =
        ViewLatestArtistBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: MediaAdapter by lazy {
        MediaAdapter(
            onMediaClicked = this::onMediaClicked,
            onMediaDoubleClicked = this::onMediaDoubleClicked,
            onChangeCols = this::onChangeCols,
            onPlayClicked = { this.onPlayClicked() }
        )
    }

    /**
     * Created on first use, which is the first double tap on an item.
     */
    val presenter: MediaContract.Presenter by lazy { MediaPresenter(context, base) }

    /**
     * Stays -1 until update is called. onPlayClicked sends whatever value is held here.
     */
    private var artistId = -1
    /**
     * Mirrors the layout manager's span count so cols can report it. The grid starts at two
     * columns.
     */
    private var numCols = LIST_COLUMNS

    init {
        binding.rcvLatestArtist.layoutManager =
            StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
        binding.rcvLatestArtist.adapter = adapter
    }

    val cols: Int
        get() = numCols

    val state: Parcelable?
        get() = (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager)
            .onSaveInstanceState()

    fun restoreState(state: Parcelable?, cols: Int) {
        // The work runs 50 ms later on a Handler tied to the calling thread's looper. The column
        // count is applied before the saved scroll state, so the state is restored against the
        // restored span count.
        Handler().postDelayed({
            setCols(cols)
            state?.let {
                (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager)
                    .onRestoreInstanceState(state)
            }
        }, 50)

    }

    private fun setCols(cols: Int) {
        numCols = cols
        (binding.rcvLatestArtist.layoutManager as StaggeredGridLayoutManager)
            .spanCount = numCols
        // Rebinds every item so each one lays out again for the new span count.
        binding.rcvLatestArtist.adapter?.notifyDataSetChanged()
    }

    fun update(media: List<MediaModel>, artistId: Int) {
        this.artistId = artistId
        // An empty list becomes a single NoResultsModel titled with the artworks tab string.
        if (media.isEmpty()) {
            adapter.onItems(
                listOf(
                    NoResultsModel(context.getString(R.string.tab_artworks_title), false)
                )
            )
        } else {
            adapter.onItems(media)
        }
    }

    /**
     * Null means no plan is needed, and play goes ahead without a check.
     */
    private var requiredSubscription: SubscriptionPlan? = null
    fun setRequiredSubscription(requiredSubscription: SubscriptionPlan?) {
        this.requiredSubscription = requiredSubscription
        adapter.setRequiredSubscription(requiredSubscription)
    }

    fun onPlayClicked() {
        // If a plan is required and the stored user plan is not at least that plan, a pop-up for
        // the required plan opens and play stops. Otherwise the host callback runs first, and then
        // the device search sheet opens in play mode for this artist's latest list.
        requiredSubscription?.let { requiredSubscription ->
            if (!PreferencesManager(context).userSubscriptionPlan.isAtLeast(
                    requiredSubscription
                )
            ) {
                val intent = PopUpActivity.getStartIntent(
                    context,
                    PopUpType.ARTIST,
                    this.requiredSubscription
                )
                context.startActivity(intent)
                return
            }
        }


        onPlayListClicked.invoke()
        findNavController().navigate(
            ArtistPageFragmentDirections.actionArtistPageFragmentToSearchDevicesBottomSheetFragment(
                PlayMode.PLAY,
                PlayType.LATESTARTIST,
                artistId
            )
        )
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onMediaClicked(media: MediaModel) {
        val directions: NavDirections = ArtistPageFragmentDirections.actionArtistPageFragmentToItemPageFragment(
            media.id,
            media.artistId
        )
        NavigationUtils.navigateWithSingleClick(findNavController(), directions)
    }

    fun onMediaDoubleClicked(media: MediaModel, itemView: View) {
        // The item view is bound as a grid item so its animation container can be reached. The
        // Lottie view inflated from related_animation is then handed to addAnimateAndRemove with
        // that container.
        val bind = MediaModelGridBinding.bind(itemView)

        LayoutInflater.from(context).inflate(
            R.layout.related_animation,
            null
        ).apply {
            (this as LottieAnimationView).addAnimateAndRemove(bind.lytAnimation)
        }

        // The like goes through the presenter, keyed by the item's artist id and media id.
        presenter.setLikeStatus(media.artistId, media.id)

    }

    companion object {
        const val LIST_COLUMNS = 2
    }
}
