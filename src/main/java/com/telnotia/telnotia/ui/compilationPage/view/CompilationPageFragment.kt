/*
 * Shows a compilation's media in a two-tab ViewPager. Child index 0 is the trending page and index
 * 1 is the latest page, and each is a CompilationPageView. After the view is created, the fragment
 * requests both lists from the presenter. The presenter answers through onShowTrending,
 * onShowLatest and showError, which hand data to the page view at the matching index or offer a
 * retry. Pages ask for further batches through loadMore, and pull-to-refresh reloads only the
 * visible tab. Scroll state and column counts are stashed in a Bundle on pause and reapplied on
 * resume. The binding exists only from onCreateView to onDestroyView.
 */
package com.telnotia.telnotia.ui.compilationPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentCompilationPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.compilationPage.CompilationPageContract
import com.telnotia.telnotia.ui.compilationPage.presenter.CompilationPagePresenter
import com.telnotia.telnotia.ui.compilationPage.view.adapter.CompilationPagerAdapter
import com.telnotia.telnotia.ui.compilationPage.view.viewpager.CompilationPageView
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.views.extensions.setAppPosition

class CompilationPageFragment : BaseFragment(), CompilationPageContract.View {

    private var _binding: FragmentCompilationPageBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so callbacks that can
     * arrive later read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access, which is the initial fetch in onViewCreated, so the context handed
     * over is the attached one.
     */
    val presenter: CompilationPageContract.Presenter by lazy { CompilationPagePresenter(context, this) }

    private val args : CompilationPageFragmentArgs by navArgs()
    /**
     * Both values come from the navigation arguments; when the keys are absent they default to 0
     * and "-".
     */
    private val compilationId: Int by lazy { args.compilationId }
    private val compilationName: String by lazy { args.compilationName }

    /**
     * A fragment field rather than part of the binding, so state stored here outlives a destroyed
     * view and is reapplied when the view is rebuilt.
     */
    var mBundleRecyclerViewState: Bundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompilationPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getWSActivity()?.setSupportActionBar(binding.toolbar.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        setUpLayout()
        // Both tabs are filled up front, with neither flag set and nothing excluded, because both
        // page views stay created.
        presenter.onTrendingClicked(compilationId, false, false, emptyList())
        presenter.onLatestClicked(compilationId, false, false, emptyList())
    }

    override fun onPause() {
        super.onPause()
        // Keep the scroll state and column count of both pages
        if (binding.vpCompilation.childCount >= 2) {
            // With fewer than two children nothing is written, so values saved by an earlier pause
            // are kept.
            Log.d(TAG, "onPause")
            mBundleRecyclerViewState.putParcelable("stateTrending", (binding.vpCompilation[0] as CompilationPageView).getState())
            mBundleRecyclerViewState.putParcelable("stateLatest", (binding.vpCompilation[1] as CompilationPageView).getState())
            mBundleRecyclerViewState.putInt("colsTrending", (binding.vpCompilation[0] as CompilationPageView).getCols())
            mBundleRecyclerViewState.putInt("colsLatest", (binding.vpCompilation[1] as CompilationPageView).getCols())
        }
    }

    override fun onResume() {
        super.onResume()
        // If nothing was saved, the page gets a null state, and its column count falls back to the
        // masonry column count.
        if (binding.vpCompilation.childCount >= 2) {
            (binding.vpCompilation[0] as CompilationPageView).restoreState(
                mBundleRecyclerViewState.getParcelable("stateTrending"),
                mBundleRecyclerViewState.getInt("colsTrending", MediaModel.getNumCols(MediaModel.MediaShowMode.MASONRY))
            )
            (binding.vpCompilation[1] as CompilationPageView).restoreState(
                mBundleRecyclerViewState.getParcelable("stateLatest"),
                mBundleRecyclerViewState.getInt("colsLatest", MediaModel.getNumCols(MediaModel.MediaShowMode.MASONRY))
            )
        }
    }

    /**
     * Callback handed to the pager adapter; item is a page index, and exclude is passed to the
     * presenter unchanged along with the load-more flag. Any index other than 0 or 1 is ignored.
     */
    fun loadMore(item: Int, exclude: List<Int>) {
        when (item) {
            0 -> {
                presenter.onTrendingClicked(compilationId, true, false, exclude)
            }
            1 -> {
                presenter.onLatestClicked(compilationId, true, false, exclude)
            }
        }
    }

    private fun setUpLayout() {
        binding.toolbar.title.text = compilationName

        // The trailing callback casts the host activity, which throws ClassCastException unless it
        // is MainActivity.
        binding.vpCompilation.adapter = CompilationPagerAdapter(requireContext(), this, ::loadMore) {
            (activity as MainActivity).onPLayListClicked()
        }
        // Keeps both pages created, which the index lookups in onPause, onResume and the onShow
        // callbacks rely on.
        binding.vpCompilation.offscreenPageLimit = 2
        binding.tabCompilationPage.setupWithViewPager(binding.vpCompilation)

        binding.swrCompilations.setAppPosition()
        // Only the visible tab is reloaded, with the refresh flag set and nothing excluded; any
        // other page index does nothing.
        binding.swrCompilations.setOnRefreshListener {
            when (binding.vpCompilation.currentItem) {
                0 -> {
                    presenter.onTrendingClicked(compilationId, false, true, emptyList())
                }
                1 -> {
                    presenter.onLatestClicked(compilationId, false, true, emptyList())
                }
                else -> {
                    // Do nothing
                }
            }
        }
        binding.vpCompilation.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is off while the pager is being dragged or settling, so a
                // vertical pull during a page swipe cannot start a reload.
                binding.swrCompilations.isEnabled = (state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                // Do nothing
            }

            override fun onPageSelected(p0: Int) {
                // Do nothing
            }
        })
    }

    override fun onShowTrending(medias: List<MediaModel>, isPullToRefresh: Boolean, requiredSubscription: SubscriptionPlan?) {
        // Results can arrive after onDestroyView. The 0 fallback makes the check fail once the
        // binding is cleared, and the as? cast tolerates a child that is not a page.
        if ((_binding?.vpCompilation?.childCount ?: 0) >= 1) {
            val currentItem = binding.vpCompilation[0] as? CompilationPageView
            currentItem?.update(
                medias,
                compilationId,
                TRENDING,
                R.string.tab_trending_title,
                isPullToRefresh,
                requiredSubscription
            )
        }
    }

    override fun onShowLatest(medias: List<MediaModel>, isPullToRefresh: Boolean, requiredSubscription: SubscriptionPlan?) {
        // The latest page is index 1, so the pager must hold at least two page views.
        if ((_binding?.vpCompilation?.childCount ?: 0) >= 2) {
            val currentItem = binding.vpCompilation[1] as? CompilationPageView
            currentItem?.update(
                medias,
                compilationId,
                LATEST,
                R.string.tab_latest_title3,
                isPullToRefresh,
                requiredSubscription
            )
        }
    }

    /**
     * The error is always logged. The dialog is skipped once the fragment has no context, and type
     * picks which list the retry button reloads.
     */
    override fun showError(errorMessage: String, type: String) {
        Log.e(TAG, "CompilationPageFragment data ERROR: $errorMessage")
        val ctx = context ?: return

        AlertDialog.Builder(ctx, R.style.WSDialogTheme).setTitle(getString(R.string.compilation_section_error_title))
            .setMessage(getString(R.string.compilation_section_error_description, errorMessage))
            .setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                // Any type other than TRENDING retries the latest list. It is fetched again as a
                // refresh, which replaces the tab's list; a plain call would only replay the cache
                // onto the items already shown.
                if (type == TRENDING) {
                    presenter.onTrendingClicked(compilationId, false, true, emptyList())
                } else {
                    presenter.onLatestClicked(compilationId, false, true, emptyList())
                }
            }
            .create().show()
    }

    override fun showSwipeRefreshLoading() {
        // Needs a live view, unlike hideSwipeRefreshLoading, which does nothing once the binding
        // is cleared.
        binding.swrCompilations.isRefreshing = true
    }

    override fun hideSwipeRefreshLoading() {
        _binding?.swrCompilations?.isRefreshing = false
    }

    /**
     * Has no effect for either type.
     */
    override fun showNoResults(type: String) {
    }

    companion object {
        /**
         * These tags tell the page views apart in update calls and pick the retry target in
         * showError.
         */
        const val TRENDING = "trending"
        const val LATEST = "lastest"

        private const val TAG = "CompilationPageFragment"
    }
}
