/*
 * Defines the contract between the search screen and its presenter. The presenter fetches four
 * tabbed lists and a most-relevant list for typed queries. It pushes each one to the view along
 * with search progress, swipe-refresh and error state.
 */
package com.telnotia.telnotia.ui.search

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SearchContract {
    interface View: BaseView {
        fun showError(errorMessage: String)
        fun showSearchProgress()
        fun hideSearchProgress()

        /**
         * After a fetch the presenter passes only the new batch, with isRefresh true after a
         * refresh. On a cache hit it passes the whole cached list with isRefresh false.
         */
        fun showArtists(artists: List<ArtistModel>, isRefresh: Boolean)
        fun showPlayLists(playlists: List<PlaylistModel>, isRefresh: Boolean)
        fun showCollections(collections: List<CollectionModel>, isRefresh: Boolean)
        /**
         * Compilations arrive grouped in pairs, and the second item of a pair may be null.
         */
        fun showCompilations(compilations: List<Pair<CompilationModel, CompilationModel?>>, isRefresh: Boolean)
        fun showNoResults(searched: String)
        /**
         * Items come from several model types, hence the list of Any.
         */
        fun showMostRelevant(mostRelevants: List<Any>)

        fun showSwipeRefreshLoading()
        fun hideSwipeRefreshLoading()

    }

    interface Presenter: BasePresenter {
        fun init()
        fun getSearchState(): String
        fun getTabs()
        /**
         * exclude is forwarded to the API. Either flag bypasses the cached list and picks which
         * progress indicator is used.
         */
        fun getArtists(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean)
        fun getCollections(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean)
        fun getPlaylists(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean)
        fun getCompilations(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean)
        fun onSearch(query: String)
        fun restartLastSearch()
    }
}
