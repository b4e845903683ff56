/*
 * Runs the search screen as the view half of a presenter contract: it wires a search field, a
 * single results list and a four-tab pager with pull-to-refresh, and passes typing, refresh and
 * paging requests to the presenter. The presenter answers through the show* methods. Each of these
 * switches which of the hint text, the no-results text, the results list or the tab layout is
 * visible, then fills the list or one pager page. Item clicks leave the screen through generated
 * navigation directions. Scroll states of the four pages go into a bundle in onPause and come back
 * 50 ms after onResume.
 */
package com.telnotia.telnotia.ui.search.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.hideKeyboard
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentSearchBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.search.SearchContract
import com.telnotia.telnotia.ui.search.presenter.SearchPresenter
import com.telnotia.telnotia.ui.search.view.adapter.SearchPagerAdapter
import com.telnotia.telnotia.ui.search.view.viewpager.ArtistsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.CollectionsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.CompilationsPageView
import com.telnotia.telnotia.ui.search.view.viewpager.PlaylistsPageView
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import com.telnotia.telnotia.ui.views.extensions.onTextChangeDelayed
import com.telnotia.telnotia.ui.views.extensions.toInteger
import com.telnotia.telnotia.ui.views.extensions.visible

class SearchFragment : BaseFragment(), SearchContract.View {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view method here needs the
     * view to exist.
     */
    private val binding get() = _binding!!

    private val args: SearchFragmentArgs by navArgs()
    /**
     * Read once from the navigation arguments; when null, no search runs on open.
     */
    private val search: String? by lazy { args.search }

    companion object {
        val TAG: String = SearchFragment::class.java.simpleName
    }

    /**
     * Built on first use with the fragment's context at that moment and this fragment as the view.
     */
    val presenter: SearchContract.Presenter by lazy { SearchPresenter(context, this) }
    /**
     * Each click from the most-relevant list goes to the matching handler further down this class.
     */
    private val sectionAdapterCollapsed by lazy {
        SectionAdapterCollapsed(
            onCompilationClick = this::onCompilationSelected,
            onSeeAllClicked = this::onSeeAllClicked,
            onArtistClicked = this::onArtistClicked,
            onPlaylistClicked = this::onPlaylistClicked,
            onCollectionClicked = this::onCollectionClicked,
            onUserClicked = this::onUserClicked,
            onMediaClicked = this::onMediaClicked
        )
    }

    /**
     * Holds the page states only between onPause and onResume of this fragment instance; it is not
     * written to savedInstanceState.
     */
    var mBundleRecyclerViewState: Bundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSearchResults.layoutManager = LinearLayoutManager(context)
        binding.rvSearchResults.adapter = sectionAdapterCollapsed
        // Hides the keyboard on any touch of the list. Returning false leaves the event
        // unconsumed, so the list still scrolls.
        binding.rvSearchResults.setOnTouchListener { _, _ ->
            disableKeyboard()
            false
        }


        // Runs before setListeners, so this setText does not reach the delayed text listener and
        // the search is sent only once, directly.
        search?.let { binding.etSearch.setText(it); presenter.onSearch(it) }

        setListeners()
        setUpLayout()
        presenter.init()

        // A non-empty search state means a search was already done, so the single results list is
        // shown instead of the tabs and pull-to-refresh is turned off.
        if (presenter.getSearchState().isNotEmpty()) {
            binding.tvSearchDescription.gone()
            binding.tvSearchNoResults.gone()
            binding.rvSearchResults.visible()
            binding.lytSearchTabs.gone()

            binding.swrSearch.gone()
            binding.swrSearch.isEnabled = false
        }

    }

    override fun onPause() {
        super.onPause()
        // Pages are found by their type, since child order need not match tab order. With fewer
        // than four children nothing is saved, and a failure is only logged.
        if (binding.vpSearch.childCount >= 4)
            try {
                mBundleRecyclerViewState.putParcelable(
                    "stateArtists",
                    pageOf<ArtistsPageView>()?.getState()
                )
                mBundleRecyclerViewState.putParcelable(
                    "stateCollections",
                    pageOf<CollectionsPageView>()?.getState()
                )
                mBundleRecyclerViewState.putParcelable(
                    "stateCompilatins",
                    pageOf<CompilationsPageView>()?.getState()
                )
                mBundleRecyclerViewState.putParcelable(
                    "statePlaylists",
                    pageOf<PlaylistsPageView>()?.getState()
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    override fun onResume() {
        super.onResume()
        // Restores with the same four keys that onPause wrote; the misspelt compilations key must
        // match in both places. A missing key gives null to restoreState.
        Handler().postDelayed({
            if (binding.vpSearch.childCount >= 4)
                try {
                    pageOf<ArtistsPageView>()?.restoreState(
                        mBundleRecyclerViewState.getParcelable(
                            "stateArtists"
                        )
                    )
                    pageOf<CollectionsPageView>()?.restoreState(
                        mBundleRecyclerViewState.getParcelable(
                            "stateCollections"
                        )
                    )
                    pageOf<CompilationsPageView>()?.restoreState(
                        mBundleRecyclerViewState.getParcelable(
                            "stateCompilatins"
                        )
                    )
                    pageOf<PlaylistsPageView>()?.restoreState(
                        mBundleRecyclerViewState.getParcelable(
                            "statePlaylists"
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }, 50)
    }


    private fun setListeners() {
        // The clear control calls showCancel when it appears and onClearText when the text is
        // cleared.
        binding.etSearch.makeClearableEditText(::showCancel, ::onClearText)
        // Text changes reach the presenter only through this delayed listener, with the fragment
        // passed along as the second argument.
        binding.etSearch.onTextChangeDelayed({ presenter.onSearch(it) }, this)
        // Gaining focus swaps in the white search icon plus the clear icon and returns the screen
        // to the hint state.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_action_search_white_13dp,
                    0,
                    R.drawable.ic_clear_black_13dp,
                    0
                )
                showSearchHint()
            }
        }
        // Covers a tap on a field that is already focused, where the focus listener does not fire
        // again.
        binding.etSearch.setOnClickListener {
            if (binding.etSearch.text?.isEmpty() == true) {
                showSearchHint()
            }
        }
        binding.tvSearchDescription.setOnClickListener { disableSearch(); }

        // Done hides the keyboard and consumes the action. Any other action returns false and gets
        // the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    disableKeyboard()
                    true
                }
                else -> false
            }
        }

        // The presenter restores its last search first, and then the field is reset through
        // disableSearch.
        binding.tvCancel.setOnClickListener {
            presenter.restartLastSearch()
            disableSearch()
        }

        binding.vpSearch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh works only while the pager is idle, so a horizontal swipe
                // between tabs does not start a refresh.
                binding.swrSearch.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

        })

        binding.swrSearch.setOnRefreshListener {
            // Refreshes only the tab that is showing when the pull happens.
            onSearchSelected()
        }
    }

    /**
     * Each call sends an empty exclusion list with isRefresh true and isLoadMore false. A current
     * item outside 0 to 3 sends nothing.
     */
    fun onSearchSelected() {
        // Tab order: 0 compilations, 1 artists, 2 collections, 3 playlists
        when (binding.vpSearch.currentItem) {
            0 -> presenter.getCompilations(
                emptyList(),
                isLoadMore = false,
                isRefresh = true
            )
            1 -> presenter.getArtists(
                emptyList(),
                isLoadMore = false,
                isRefresh = true
            )
            2 -> presenter.getCollections(
                emptyList(),
                isLoadMore = false,
                isRefresh = true
            )
            3 -> presenter.getPlaylists(
                emptyList(),
                isLoadMore = false,
                isRefresh = true
            )
        }

    }

    private fun setUpLayout() {
        // The adapter's onMoreItems goes to loadMore, which uses the same tab indices as
        // onSearchSelected.
        binding.vpSearch.adapter = SearchPagerAdapter(
            context = requireContext(),
            onCompilationClick = ::onCompilationSelected,
            onArtistClicked = ::onArtistClicked,
            onPlaylistClicked = ::onPlaylistClicked,
            onCollectionClicked = ::onCollectionClicked,
            onMoreItems = ::loadMore
        )
        // A limit of 3 keeps all four pages alive. The page lookups in onPause, onResume and the
        // show* methods depend on that.
        binding.vpSearch.offscreenPageLimit = 3
        // The tab strip follows the pager, so selecting a tab changes vpSearch.currentItem.
        binding.tabSearchTabs.setupWithViewPager(binding.vpSearch)
        // A deep-link tab value is applied once and then cleared. For example, "2" opens the
        // collections tab, while 5 fails the check and stays stored on the activity.
        val tabFromDeepLink = (activity as MainActivity).deepLinkExploreTabSelected?.toInteger()
        if (tabFromDeepLink != null && tabFromDeepLink != -1 && tabFromDeepLink <= 3) {
            binding.vpSearch.currentItem = tabFromDeepLink
            (activity as MainActivity).deepLinkExploreTabSelected = null
        }
    }

    /**
     * Returns the field to its idle look: no focus, no text, only the plain search icon, and the
     * cancel text hidden. Through hideCancel, the tabs are shown again.
     */
    private fun disableSearch() {
        disableKeyboard()
        binding.etSearch.clearFocus()
        binding.etSearch.text?.clear()
        binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_action_search_13dp,
            0,
            0,
            0
        )
        binding.etSearch.clearFocus()
        hideCancel()
    }

    /**
     * Shows the tab layout and turns pull-to-refresh back on. This is the reverse of
     * showSearchHint.
     */
    private fun showTabs() {
        binding.tvSearchDescription.gone()
        binding.tvSearchNoResults.gone()
        binding.rvSearchResults.gone()
        binding.lytSearchTabs.visible()

        binding.swrSearch.visible()
        binding.swrSearch.isEnabled = true
    }

    override fun showArtists(artists: List<ArtistModel>, isRefresh: Boolean) {
        // Does nothing if the fragment is detached or the pager has no pages yet. A page that is
        // not found is skipped.
        if (context != null && binding.vpSearch.childCount > 0)
            pageOf<ArtistsPageView>()?.update(artists, isRefresh)
    }

    override fun showCollections(collections: List<CollectionModel>, isRefresh: Boolean) {
        if (context != null && binding.vpSearch.childCount > 0)
            pageOf<CollectionsPageView>()?.update(collections, isRefresh)
    }

    override fun showPlayLists(playlists: List<PlaylistModel>, isRefresh: Boolean) {
        if (context != null && binding.vpSearch.childCount > 0)
            pageOf<PlaylistsPageView>()?.update(playlists, isRefresh)
    }

    /**
     * Unlike the other three tab updates, this one also switches the screen to the tabs, even when
     * the pager has no pages yet.
     */
    override fun showCompilations(
        compilations: List<Pair<CompilationModel, CompilationModel?>>,
        isRefresh: Boolean
    ) {
        if (context != null) {
            showTabs()
            if (binding.vpSearch.childCount > 0) {
                pageOf<CompilationsPageView>()?.update(compilations, isRefresh)
            }
        }
    }


    /**
     * Only the description text stays visible, and refresh is disabled so a pull does nothing
     * while the hint shows.
     */
    private fun showSearchHint() {
        binding.rvSearchResults.gone()
        binding.tvSearchNoResults.gone()
        binding.tvSearchDescription.visible()
        binding.lytSearchTabs.gone()
        binding.swrSearch.gone()
        binding.swrSearch.isEnabled = false
    }

    /**
     * The visibility switch happens even when the fragment is detached. The list is filled only
     * while it is added, because getString needs an attached fragment.
     */
    override fun showMostRelevant(mostRelevants: List<Any>) {
        binding.tvSearchDescription.gone()
        binding.tvSearchNoResults.gone()
        binding.rvSearchResults.visible()
        binding.lytSearchTabs.gone()
        binding.swrSearch.gone()
        binding.swrSearch.isEnabled = false
        if (isAdded) {
            // The list holds a heading string, then the results, then five see-all rows in the
            // order items, artists, collections, playlists, users. With three results it has nine
            // entries.
            val sections = mutableListOf<Any>()
            sections.add(getString(R.string.search_most_relevant))
            sections.addAll(mostRelevants)
            sections.add(SeeAllModel(getString(R.string.search_see_all_items), SeeAllType.ITEMS))
            sections.add(SeeAllModel(getString(R.string.search_see_all_artists), SeeAllType.ARTISTS))
            sections.add(
                SeeAllModel(
                    getString(R.string.search_see_all_collections),
                    SeeAllType.COLLECTIONS
                )
            )
            sections.add(
                SeeAllModel(
                    getString(R.string.search_see_all_playlists),
                    SeeAllType.PLAYLISTS
                )
            )
            sections.add(SeeAllModel(getString(R.string.search_see_all_users), SeeAllType.USERS))

            sectionAdapterCollapsed.onItems(sections)
        }

    }

    /**
     * A non-empty query shows the formatted no-results message. An empty query falls back to the
     * description hint.
     */
    override fun showNoResults(searched: String) {
        binding.rvSearchResults.gone()
        binding.lytSearchTabs.gone()

        binding.swrSearch.gone()
        binding.swrSearch.isEnabled = false

        if (isAdded) {
            if (searched.isNotEmpty()) {
                binding.tvSearchDescription.gone()
                binding.tvSearchNoResults.text = getString(R.string.search_no_results, searched)
                binding.tvSearchNoResults.visible()
            } else {
                binding.tvSearchNoResults.gone()
                binding.tvSearchDescription.visible()
            }
        }

    }


    /**
     * Logs an analytics event with the compilation id and name before navigating.
     */
    fun onCompilationSelected(compilationModel: CompilationModel) {
        AnalyticsManager().logEvent(
            "click_compilation",
            bundle =
            AnalyticsManager().getBundleCompilation(
                compilationModel.id.toString(), compilationModel.name
            )
        )
        val action = SearchFragmentDirections.actionSearchFragmentToCompilationPageFragment(
            compilationId = compilationModel.id,
            compilationName = compilationModel.name
        )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }


    /**
     * All four element types open the same see-all screen with the type as an argument. ITEMS
     * opens a separate media screen instead.
     */
    fun onSeeAllClicked(type: SeeAllType) {
        when (type) {
            SeeAllType.ARTISTS -> navigationToSeeAllElements(SeeAllType.ARTISTS)
            SeeAllType.PLAYLISTS -> navigationToSeeAllElements(SeeAllType.PLAYLISTS)
            SeeAllType.COLLECTIONS -> navigationToSeeAllElements(SeeAllType.COLLECTIONS)
            SeeAllType.USERS -> navigationToSeeAllElements(SeeAllType.USERS)
            SeeAllType.ITEMS -> navigationToSeeAllMedias()
        }
    }

    /**
     * When the artist id equals the stored user id, the user's own artist profile opens; otherwise
     * the public artist page opens. Nothing happens if the fragment is detached.
     */
    fun onArtistClicked(artistModel: ArtistModel) {
        context?.let {
            if (PreferencesManager(it).userId == artistModel.id) {
                val action = SearchFragmentDirections.actionSearchFragmentToMyArtistProfileFragment(
                    fromNavigation = true
                )
                NavigationUtils.navigateWithSingleClick(findNavController(), action)
            } else {
                val action = SearchFragmentDirections.actionSearchFragmentToArtistPageFragment(
                    artistId = artistModel.id,
                )
                NavigationUtils.navigateWithSingleClick(findNavController(), action)
            }
        }
    }

    /**
     * Navigates directly with the nav controller rather than through NavigationUtils.
     */
    fun onPlaylistClicked(playlistModel: PlaylistModel) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToPlaylistFragment(
                playlistId = playlistModel.id,
                userId = playlistModel.userId
            ),
        )
    }

    /**
     * The type is the pager tab index, as in onSearchSelected. The list from the page is passed on
     * unchanged, with isLoadMore true and isRefresh false.
     */
    fun loadMore(type: Int, blackList: List<Int>) {
        when (type) {
            0 -> presenter.getCompilations(
                blackList,
                isLoadMore = true,
                isRefresh = false
            )
            1 -> presenter.getArtists(
                blackList,
                isLoadMore = true,
                isRefresh = false
            )
            2 -> presenter.getCollections(
                blackList,
                isLoadMore = true,
                isRefresh = false
            )
            3 -> presenter.getPlaylists(
                blackList,
                isLoadMore = true,
                isRefresh = false
            )
        }
    }

    fun onCollectionClicked(collectionModel: CollectionModel) {
        val action = SearchFragmentDirections.actionSearchFragmentToCollectionPageFragment(
            collectionId = collectionModel.id,
            artistId = collectionModel.artistId
        )
        NavigationUtils.navigateWithSingleClick(findNavController(), action)
    }

    /**
     * Follows the same rule as onArtistClicked: a match with the stored user id opens the user's
     * own profile, and any other id opens that user's page.
     */
    fun onUserClicked(userModel: UserModel) {
        context?.let {
            if (userModel.id == PreferencesManager(it).userId) {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToMyUserProfileFragment(
                        fromNavigation = true
                    ),
                )
            } else {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToUserPageFragment(
                        userId = userModel.id,
                    ),
                )
            }
        }

    }

    fun onMediaClicked(mediaModel: MediaModel) {

        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToItemPageFragment(
                itemId = mediaModel.id,
                artistId = mediaModel.artistId
            ),
        )
    }

    fun showCancel() {
        binding.tvCancel.visible()
    }

    /**
     * hideCancel shows the tabs, and then showSearchHint hides them again. Because of this order,
     * the hint state wins.
     */
    fun onClearText() {
        presenter.restartLastSearch()
        hideCancel()
        showSearchHint()
    }

    /**
     * Hiding the cancel text always brings the tabs back as well.
     */
    private fun hideCancel() {
        binding.tvCancel.gone()
        showTabs()
    }


    private fun disableKeyboard() {
        (getWSActivity())?.apply { hideKeyboard(this) }

    }

    /**
     * Returns the first pager child of type T, or null when that page has not been created.
     */
    private inline fun <reified T : View> pageOf(): T? =
        binding.vpSearch.children.filterIsInstance<T>().firstOrNull()

    /**
     * One see-all row in the results list. Its type decides the target in onSeeAllClicked.
     */
    inner class SeeAllModel(val text: String, val type: SeeAllType)

    /**
     * Also passed as the elementType navigation argument to the see-all screen.
     */
    enum class SeeAllType {
        ITEMS,
        ARTISTS,
        COLLECTIONS,
        PLAYLISTS,
        USERS,
    }

    private fun navigationToSeeAllElements(type: SeeAllType) {

        // The current field text is passed on as the search for the see-all screen.
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToSeeAllElementsFragment(
                elementType = type,
                search = binding.etSearch.text.toString()
            ),
        )
    }

    private fun navigationToSeeAllMedias() {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToSeeAllMediasFragment(
                search = binding.etSearch.text.toString()
            ),
        )
    }

    /**
     * Logs the message and shows a dialog. Its retry button dismisses the dialog and asks the
     * presenter for the tabs again.
     */
    override fun showError(errorMessage: String) {
        Log.e(TAG, "Search data ERROR: $errorMessage")
        val alertDialog = AlertDialog.Builder(context, R.style.WSDialogTheme)
            .setTitle(getString(R.string.search_section_error_title))
            .setMessage(getString(R.string.search_section_error_description, errorMessage))
            .setPositiveButton(
                getString(R.string.button_retry)
            ) { dialog, _ ->
                dialog.dismiss()
                presenter.getTabs()
            }
            .create()
        alertDialog.show()
    }

    override fun hideSearchProgress() {
        binding.loadingSearch.gone()
    }

    override fun showSearchProgress() {
        binding.loadingSearch.visible()
    }

    override fun hideSwipeRefreshLoading() {
        // Stops only the pull-to-refresh spinner. The separate loading view is handled by
        // hideSearchProgress.
        binding.swrSearch.isRefreshing = false
    }

    override fun showSwipeRefreshLoading() {
        binding.swrSearch.isRefreshing = true
    }
}
