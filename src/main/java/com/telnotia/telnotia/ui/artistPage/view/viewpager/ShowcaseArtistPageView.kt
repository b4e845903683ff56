/*
 * Shows an artist's showcase media in a vertical staggered grid inside a FrameLayout, with an
 * adapter whose callbacks route back into this view's handlers. The host supplies items through
 * update and the gating plan through setRequiredSubscription. The column count lives in numCols,
 * which the adapter's column callback, getCols and restoreState all change or read, and which
 * setCols keeps equal to the layout manager's span count. Taps open the item page, double taps
 * play a like animation and send a like request, and play either shows a subscription pop-up or
 * opens device search.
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
import com.telnotia.telnotia.databinding.ViewShowcaseArtistBinding
import com.telnotia.telnotia.ui.artistPage.view.ArtistPageFragmentDirections
import com.telnotia.telnotia.ui.artistPage.view.adapter.ArtistViewShowcaseAdapter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove

class ShowcaseArtistPageView(
    context: Context,
    base: BaseView,
    private val onSeeAll: () -> Unit,
    private val onPlayListClicked: () -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    companion object {
        const val LIST_COLUMNS = 2
    }

    private val binding: ViewShowcaseArtistBinding
    /**
     * Null means playback is not gated; otherwise onPlayClicked compares the user's plan against
     * it.
     */
    private var requiredSubscription: SubscriptionPlan? = null

    /**
     * Each adapter callback is bound to a method of this view. The adapter is first created when
     * init assigns it to the RecyclerView.
     */
    private val adapter: ArtistViewShowcaseAdapter by lazy {
        ArtistViewShowcaseAdapter(
                false,
                this::onMediaClicked,
                this::onPlayClicked,
                this::onDoubleTap,
                this::onChangeCols,
                this::onMySeeAll
        )
    }

    /**
     * Built only on first use, which in this view is a double tap.
     */
    val presenter: MediaContract.Presenter by lazy { MediaPresenter(context, base) }
    /**
     * Stays -1 until update is called, so a play navigation before then passes -1.
     */
    private var artistId: Int = -1
    /**
     * Starts at 2 and is updated only through setCols, which also sets the span count.
     */
    private var numCols = LIST_COLUMNS

    init {
        binding = ViewShowcaseArtistBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )

        binding.rvShowcaseArtist.layoutManager =
                StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
        binding.rvShowcaseArtist.adapter = adapter
    }

    fun getCols(): Int = numCols

    /**
     * Returns only the layout manager's scroll state. Callers pair it with getCols to restore a
     * page.
     */
    fun getState(): Parcelable? {
        val layoutManager =
                binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager
        return layoutManager.onSaveInstanceState()
    }

    fun restoreState(state: Parcelable?, cols: Int) {
        // Applies the column count and scroll state after a short delay.
        Handler().postDelayed({
            // The span count is set before the scroll state is restored. A null state changes only
            // the columns.
            setCols(cols)
            if (state != null) {
                val layoutManager =
                        binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager
                layoutManager.onRestoreInstanceState(state)
            }
        }, 50)
    }

    private fun setCols(cols: Int) {
        numCols = cols
        val layoutManager = binding.rvShowcaseArtist.layoutManager as StaggeredGridLayoutManager
        layoutManager.spanCount = numCols
        // Forces a full rebind so items are laid out again for the new span count.
        binding.rvShowcaseArtist.adapter?.notifyDataSetChanged()
    }

    fun update(media: List<MediaModel>, artistId: Int) {
        this.artistId = artistId
        when {
            // A non-empty list is shown as given. An empty one becomes a single placeholder titled
            // with the showcase tab name, so the grid is never blank.
            media.isNotEmpty() -> {
                adapter.onItems(media)
            }
            else -> {
                val title = context.getString(R.string.tab_showcase_title)
                adapter.onItems(listOf(NoResultsModel(title, false)))
            }
        }
    }

    fun setRequiredSubscription(requiredSubscription: SubscriptionPlan?) {
        this.requiredSubscription = requiredSubscription
        // Also passed to the adapter so the rows see the same plan as the play check.
        adapter.setRequiredSubscription(requiredSubscription)
    }

    fun onMediaClicked(media: MediaModel) {
        val direction: NavDirections = ArtistPageFragmentDirections
                .actionArtistPageFragmentToItemPageFragment(
                        media.id,
                        media.artistId
                )
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    fun onDoubleTap(media: MediaModel, itemView: View) {
        // itemView must be a grid item layout, because bind expects the lytAnimation child.
        val bindingVG = MediaModelGridBinding.bind(itemView)
        val animation = LayoutInflater.from(context)
                .inflate(R.layout.related_animation, null) as LottieAnimationView
        animation.addAnimateAndRemove(bindingVG.lytAnimation)
        // The animation is started before the like request, so it plays without waiting for the
        // presenter.
        presenter.setLikeStatus(media.artistId, media.id)
    }

    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    fun onMySeeAll() {
        onSeeAll()
    }

    fun onPlayClicked() {
        // For example, with a required plan set and a user plan below it, the pop-up opens and the
        // method returns. In that case onPlayListClicked is not called and no navigation happens.
        if (requiredSubscription != null) {
            if (!PreferencesManager(context).userSubscriptionPlan
                            .isAtLeast(requiredSubscription!!)
            ) {
                context.startActivity(PopUpActivity.getStartIntent(context, PopUpType.ARTIST, requiredSubscription))
                return
            }
        }

        // The host callback runs before navigating to the device search sheet with PLAY, SHOWCASE
        // and the stored artistId.
        onPlayListClicked()
        this.findNavController().navigate(
                ArtistPageFragmentDirections.actionArtistPageFragmentToSearchDevicesBottomSheetFragment(
                        PlayMode.PLAY,
                        PlayType.SHOWCASE,
                        artistId
                )
        )
    }
}
