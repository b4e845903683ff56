/*
 * Shows the medias for a search term, taken from navigation arguments, in a staggered grid titled
 * with that term. Once the activity exists, it wires the grid and asks the presenter for the
 * term's medias. The presenter answers through showMedias, showNoResults, showError or showView.
 * Adapter callbacks open an item page, like an item on double tap with an animation, change the
 * column count, or start playback through a device-picking sheet.
 */
package com.telnotia.telnotia.ui.seeAllMedias.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.databinding.FragmentSeeAllMediasBinding
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.media.MediaContract
import com.telnotia.telnotia.ui.commons.media.MediaPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.seeAllMedias.SeeAllMediasContract
import com.telnotia.telnotia.ui.seeAllMedias.presenter.SeeAllMediasPresenter
import com.telnotia.telnotia.ui.seeAllMedias.view.adapter.SeeAllMediasAdapter
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible

class SeeAllMediasFragment : BaseFragment(), SeeAllMediasContract.View {
    private var binding: FragmentSeeAllMediasBinding? = null

    /**
     * Lazy, so the presenter is first built in onActivityCreated, when context is available; the
     * same instance keeps its fetched list for retries.
     */
    val presenter: SeeAllMediasContract.Presenter by lazy { SeeAllMediasPresenter(context, this) }
    val presenterMedia: MediaContract.Presenter by lazy { MediaPresenter(context, this) }

    private val args: SeeAllMediasFragmentArgs by navArgs()
    private val search by lazy { args.search }

    /**
     * The adapter reports item clicks, play, double taps and column changes through these function
     * references.
     */
    private val seeAllMediasAdapter: SeeAllMediasAdapter by lazy { SeeAllMediasAdapter(::onMediaClicked, ::onPlayClicked, ::onDoubleClicked, ::onChangeCols) }

    /**
     * Starts at LIST_COLUMNS, which is 2; setCols updates both this value and the grid's span
     * count.
     */
    private var numCols = LIST_COLUMNS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSeeAllMediasBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.toolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        binding?.rcvSeeAllMedias?.let {
            it.adapter = seeAllMediasAdapter
            it.layoutManager = StaggeredGridLayoutManager(numCols, StaggeredGridLayoutManager.VERTICAL)
        }

        // For the search abc, the title reads "abc" followed by the localized items text.
        binding?.toolbar?.title?.text = "\"$search\" ${getString(R.string.see_all_medias_items)}"

        // Called after the adapter and layout manager are set, so results arriving in the callback
        // have a grid to fill.
        presenter.getMedias(search)
    }

    /**
     * Changes the span count on the existing layout manager, so it expects the binding and the
     * StaggeredGridLayoutManager set in onActivityCreated.
     */
    private fun setCols(cols: Int) {
        this.numCols = cols
        (binding?.rcvSeeAllMedias?.layoutManager as StaggeredGridLayoutManager).spanCount = this.numCols
    }

    override fun showMedias(medias: List<MediaModel>) {
        // An empty list leaves the screen unchanged; the presenter sends empty results to
        // showNoResults instead.
        if (medias.isNotEmpty()) {
            showLayout()
            seeAllMediasAdapter.onItems(medias)
            seeAllMediasAdapter.notifyDataSetChanged()
        }
    }

    private fun onMediaClicked(media: MediaModel) {
        val directions = SeeAllMediasFragmentDirections.actionSeeAllMediasFragmentToItemPageFragment(media.id, media.artistId)
        NavigationUtils.navigateWithSingleClick(findNavController(), directions)
    }

    private fun onDoubleClicked(media: MediaModel, itemView: View) {
        // Binds to the tapped item's own view to reach its lytAnimation container.
        val binding_ = MediaModelGridBinding.bind(itemView)
        val like = LayoutInflater.from(context).inflate(R.layout.related_animation, null) as LottieAnimationView
        like.addAnimateAndRemove(binding_.lytAnimation)
        // The like request goes to the shared media presenter with the item's artist and media
        // ids.
        presenterMedia.setLikeStatus(media.artistId, media.id)
    }

    private fun onPlayClicked() {
        initPlayer(PlayMode.PLAY)
    }

    private fun initPlayer(playMode: PlayMode) {
        (activity as MainActivity).onPLayListClicked()
        // The sheet receives PLAY mode, the SEEALLSEARCH type and the search term.
        findNavController().navigate(SeeAllMediasFragmentDirections.actionSeeAllMediasFragmentToSearchDevicesBottomSheetFragment(playMode, PlayType.SEEALLSEARCH, search = search))
    }

    override fun showError(errorMessage: String) {
        Log.e(TAG, "SeeAllMedias data ERROR: $errorMessage")
        // The error is logged even when the fragment is detached; the dialog is skipped then,
        // because it needs the fragment's context and strings.
        if (!isAdded) return
        AlertDialog.Builder(context, R.style.WSDialogTheme)
            .setTitle(getString(R.string.see_all_medias_section_error_title))
            .setMessage(getString(R.string.see_all_medias_section_error_description, errorMessage))
            .setPositiveButton(getString(R.string.button_retry)) { di, i ->
                di.dismiss()
                // Retry goes back through the presenter; since an error leaves firstCall set, this
                // fetches again.
                presenter.getMedias(search)
            }.create().show()
    }

    override fun showNoResults(search: String) {
        // The grid is hidden and the message names the term, so the two never show at once.
        binding?.rcvSeeAllMedias?.let { it.gone() }
        binding?.tvSeeAllMediasNoResults?.text = getString(R.string.see_all_medias_no_results, search)
        binding?.tvSeeAllMediasNoResults?.let { it.visible() }
    }

    override fun showView() {
        // Only reveals the grid; showLayout also hides the no-results text.
        binding?.rcvSeeAllMedias?.let { it.visible() }
    }

    private fun showLayout() {
        binding?.rcvSeeAllMedias?.let { it.visible() }
        binding?.tvSeeAllMediasNoResults?.let { it.gone() }
    }

    /**
     * Public entry point the adapter calls when the user picks a new column count.
     */
    fun onChangeCols(cols: Int) {
        setCols(cols)
    }

    companion object {
        private const val TAG = "SeeAllMediasFragment"
        private const val LIST_COLUMNS = 2
    }
}
