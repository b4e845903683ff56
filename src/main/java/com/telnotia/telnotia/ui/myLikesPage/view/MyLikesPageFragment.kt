/*
 * Shows the user's liked media in a RecyclerView whose layout can switch among list, wide and
 * masonry modes, and sends taps to an item page or to device search for playback.
 * onActivityCreated asks the lazily built presenter for likes, then wires the grid and the mode
 * buttons. showMedias, showPage and showNoResults are the contract's View callbacks that fill the
 * list or swap in the empty state. The chosen mode lives in numCols and modeView, and setModeView
 * keeps the adapter mode, the grid span count and the button icons in step. The binding exists
 * only between onCreateView and onDestroyView, so each use of it goes through a safe call.
 */
package com.telnotia.telnotia.ui.myLikesPage.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentMyLikesPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.myLikesPage.MyLikesPageContract
import com.telnotia.telnotia.ui.myLikesPage.presenter.MyLikesPagePresenter
import com.telnotia.telnotia.ui.myLikesPage.view.adapter.MyLikesPageFragmentAdapter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible

class MyLikesPageFragment: BaseFragment(), MyLikesPageContract.View {

    /**
     * Built on first access with the fragment's current context and this fragment as the view.
     */
    val presenter: MyLikesPageContract.Presenter by lazy {
        MyLikesPagePresenter(context, this)
    }

    private val myLikesPageAdapter: MyLikesPageFragmentAdapter by lazy {
        // The adapter reports item taps through onMediaClicked.
        MyLikesPageFragmentAdapter(::onMediaClicked)
    }

    /**
     * numCols is the grid span count, while modeView is the mode id that setModeSelected maps to
     * icons: 1 list, 2 wide, 3 masonry.
     */
    private var numCols = ONE_COL
    private var modeView = ONE_COL

    private var binding: FragmentMyLikesPageBinding? = null

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyLikesPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.toolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding?.toolbar?.title?.text = getString(R.string.title_my_likes_page)

        presenter.getLikes()

        // The span count comes from numCols, so a recreated view keeps the last chosen column
        // count while this fragment instance lives.
        binding?.rcvMyLikes?.layoutManager =
                StaggeredGridLayoutManager(numCols, RecyclerView.VERTICAL)
        binding?.rcvMyLikes?.adapter = myLikesPageAdapter
        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        // With the current values the mode always matches modeView, so this only refreshes the
        // icons: on first resume (1, 1) highlights the list button.
        setModeView(numCols, modeView)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is unhooked from the old
        // RecyclerView before the binding is released.
        binding?.rcvMyLikes?.adapter = null
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setUpListeners() {
        // Listeners are attached only when a context exists; that context also feeds
        // PreferencesManager for the user id.
        context?.let { context ->
            binding?.listButton?.setOnClickListener {
                setModeView(ONE_COL, ONE_COL)
            }

            binding?.masonryButton?.setOnClickListener {
                // Masonry uses two columns and mode 3.
                setModeView(TWO_COLS, 3)
            }

            binding?.wideButton?.setOnClickListener {
                // Wide keeps one column like list and differs only by the mode id given to the
                // adapter.
                setModeView(ONE_COL, 2)
            }

            binding?.playShowcaseButton?.setOnClickListener {
                (activity as MainActivity).onPLayListClicked()
                // Opens device search set to play the liked items of the stored user.
                findNavController().navigate(MyLikesPageFragmentDirections.actionMyLikesPageFragmentToSearchDevicesBottomSheetFragment(PlayMode.PLAY, PlayType.LIKES, PreferencesManager(context).userId))
            }

        }
    }

    /**
     * Resets all three icons to unselected, then highlights the one for modeView; any value
     * outside 1 to 3 leaves none highlighted.
     */
    fun setModeSelected(){

        context?.let { context ->
            binding?.wideButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mode_wide_unselected
                    )
            )
            binding?.listButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mode_list_unselected
                    )
            )

            binding?.masonryButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mode_masonry_unselected
                    )
            )

            when (modeView) {
                1 -> binding?.listButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_mode_list_selected
                        )
                )
                2 -> binding?.wideButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_mode_wide_selected
                        )
                )
                3 -> binding?.masonryButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_mode_masonry_selected
                        )
                )
            }
        }
    }

    fun setModeView(cols: Int, mode: Int){
        // Tapping the mode already shown, such as list while in list, skips the rebind and only
        // redraws the icons.
        if(mode == modeView) {
            setModeSelected()
            return
        }

        numCols = cols
        modeView = mode
        // The adapter mode and span count change together so the item layout and column count
        // match.
        myLikesPageAdapter.setMode(modeView)
        (binding?.rcvMyLikes?.layoutManager as StaggeredGridLayoutManager).spanCount = numCols
        // A full rebind is needed because every item's layout depends on the mode.
        binding?.rcvMyLikes?.adapter?.notifyDataSetChanged()

        setModeSelected()
    }

    override fun showError(errorMessage: String) {
    }

    private fun onMediaClicked(media: MediaModel) {
        // The item page receives both the media id and its artist id.
        findNavController().navigate(
                MyLikesPageFragmentDirections.actionMyLikesPageFragmentToItemPageFragment(
                        media.id,
                        media.artistId
                )
        )
    }

    override fun showMedias(medias: List<MediaModel>) {
            myLikesPageAdapter.onItems(medias)
    }

    override fun showPage() {
        binding?.lytLikesPage?.visible()
    }

    override fun showNoResults() {
        // The scroll container is hidden and the empty-state text shown; lytLikesPage is left as
        // it is.
        binding?.nestedLikesPage?.gone()
        binding?.tvLikesNoResults?.visible()
    }

    companion object {
        /**
         * ONE_COL also serves as the list mode id, as in setModeView(ONE_COL, ONE_COL).
         */
        const val ONE_COL = 1
        const val TWO_COLS = 2
    }
}
